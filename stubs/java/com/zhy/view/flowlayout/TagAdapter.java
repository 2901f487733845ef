/*
 * Stand-in for FlowLayout's TagAdapter (com.zhy.view.flowlayout): the items of a TagFlowLayout and
 * the view of each.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The positions selected when the adapter is set on a TagFlowLayout.
     */
    public void setSelectedList(Set<Integer> positions) {
        // Null throws here and nothing redraws; the library's version accepts null and refreshes
        // the layout.
        mSelected.clear();
        mSelected.addAll(positions);
    }

    Set<Integer> getPreCheckedList() {
        return mSelected;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
