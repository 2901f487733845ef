/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator): the mark
 * under the selected title of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Library indicators get PositionData lists, not title views.
 */
public interface IPagerIndicator {

    /** The navigator's titles, laid out in the same parent as the indicator. */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset);
}
