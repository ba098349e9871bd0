// Stand-in for youth Banner 1.4's click listener (not on Maven Central).
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
