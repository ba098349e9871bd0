/*
 * Renders CouponBean rows into item_coupon for a BaseQuickAdapter list and keeps two list-wide
 * settings: the selected coupon serial and whether the use button shows. convert casts each item
 * and fills the row in bindCoupon. Both setters redraw every row with notifyDataSetChanged, so a
 * change reaches rows already on screen.
 */
package com.jalrelor.turtlenew.module.coupon.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.CouponBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter {
  /**
   * Compared with each coupon's sn during binding to decide which row is drawn as selected.
   */
  private String selectedSn = "";
  private boolean showUseButton = true;

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindCoupon(helper, (CouponBean) item);
  }

  public CouponListAdapter(List list) {
    super(R.layout.item_coupon, list);
  }

  protected void bindCoupon(BaseViewHolder baseViewHolder, CouponBean couponBean) {
    baseViewHolder.setText(R.id.tv_money, couponBean.getMoney());
    baseViewHolder.setText(R.id.tv_coupon_range, couponBean.getBindPack());
    baseViewHolder.setText(R.id.tv_name, couponBean.getName());
    // The end time is read as seconds and multiplied by 1000 because millis2String takes
    // milliseconds; the date is printed as year-month-day.
    baseViewHolder.setText(R.id.tv_time, "有效期至：" + TimeUtils.millis2String(Long.valueOf(couponBean.getEndTime()) * 1000, new SimpleDateFormat("yyyy-MM-dd")));
    TextView textView = baseViewHolder.getView(R.id.tv_use);
    baseViewHolder.addOnClickListener(R.id.tv_use);
    // Status 1 is the only usable state: it selects and enables the button. Statuses 2 and 3 only
    // relabel it, and any other status leaves the text unchanged.
    textView.setSelected(couponBean.getStatus() == 1);
    if (couponBean.getStatus() == 1) {
      textView.setText("立即使用");
    } else if (couponBean.getStatus() == 2) {
      textView.setText("已过期");
    } else if (couponBean.getStatus() == 3) {
      textView.setText("已使用");
    }
    baseViewHolder.getView(R.id.tv_use).setEnabled(couponBean.getStatus() == 1);
    baseViewHolder.getView(R.id.tv_use).setSelected(couponBean.getStatus() == 1);
    // setGone shows the view when the flag is true, so the check mark appears only on the row
    // whose sn equals selectedSn. That row's container and both halves also get the selected
    // state.
    baseViewHolder.setGone(R.id.iv_sel, this.selectedSn.equals(couponBean.getSn()));
    baseViewHolder.getView(R.id.fl_container).setSelected(this.selectedSn.equals(couponBean.getSn()));
    baseViewHolder.getView(R.id.ly_left).setSelected(this.selectedSn.equals(couponBean.getSn()));
    baseViewHolder.getView(R.id.ly_right).setSelected(this.selectedSn.equals(couponBean.getSn()));
    // The same setGone rule applies here: the use button is visible when showUseButton is true and
    // removed from layout otherwise.
    baseViewHolder.setGone(R.id.tv_use, this.showUseButton);
  }

  public void setShowUseButton(boolean showUseButton) {
    this.showUseButton = showUseButton;
    notifyDataSetChanged();
  }

  public void setSelectedSn(String selectedSn) {
    this.selectedSn = selectedSn;
    notifyDataSetChanged();
  }

  public String getSelectedSn() {
    return this.selectedSn;
  }
}
