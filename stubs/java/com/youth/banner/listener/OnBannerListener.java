/*
 * Stand-in for youth Banner's OnBannerListener (com.youth.banner): told which banner item was
 * tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
