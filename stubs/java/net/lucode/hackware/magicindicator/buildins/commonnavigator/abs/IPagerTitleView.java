/*
 * Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator): a title of a
 * CommonNavigator, told how far its page is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Library titles get onSelected, onDeselected, onEnter and onLeave instead.
 */
public interface IPagerTitleView {

    /** 1 when its page is in view, 0 when not, in between while the pager scrolls to or from it. */
    void onSelectionChanged(float selection);
}
