package com.youth.banner.listener;

/**
 * Stand-in for banner 1.x's click listener, which the app implements. Positions count from 1.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
