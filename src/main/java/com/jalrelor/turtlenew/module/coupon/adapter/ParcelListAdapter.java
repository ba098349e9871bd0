/*
 * Fills item_gift_package rows from ParcelBean items: the amount in a condensed custom font, the
 * expiry date, name, code and usage condition. It also registers click hooks for the copy icon and
 * the description toggle. The expanded state comes from the bean's isClick flag, so the tv_des
 * click handler has to flip that flag and refresh the row for the description to open or close.
 */
package com.jalrelor.turtlenew.module.coupon.adapter;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.ParcelBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ParcelListAdapter extends BaseQuickAdapter {
  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindParcel(helper, (ParcelBean) item);
  }

  public ParcelListAdapter(List list) {
    super(R.layout.item_gift_package, list);
  }

  protected void bindParcel(BaseViewHolder baseViewHolder, ParcelBean parcelBean) {
    // The end time in seconds, multiplied by 1000, gives the milliseconds that millis2String
    // expects.
    String endDate = TimeUtils.millis2String(Long.valueOf(parcelBean.getEndTime()) * 1000, new SimpleDateFormat("yyyy-MM-dd"));
    Typeface font = ResourcesCompat.getFont(this.mContext, R.font.dincondensedc_2);
    ((TextView) baseViewHolder.getView(R.id.tv_money)).setTypeface(font);
    baseViewHolder.setText(R.id.tv_money, parcelBean.getMoney());
    baseViewHolder.setText(R.id.tv_coupon_range, "有效期至：" + endDate);
    baseViewHolder.setText(R.id.tv_name, parcelBean.getName());
    baseViewHolder.setText(R.id.tv_code, parcelBean.getCode());
    baseViewHolder.setText(R.id.tv_condition, "使用方法：" + parcelBean.getCondition());
    baseViewHolder.addOnClickListener(R.id.iv_copy);
    baseViewHolder.addOnClickListener(R.id.tv_des);
    baseViewHolder.setGone(R.id.ll_des, parcelBean.isClick());
    baseViewHolder.getView(R.id.tv_des).setSelected(parcelBean.isClick());
  }
}
