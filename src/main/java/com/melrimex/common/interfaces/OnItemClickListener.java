/*
 * Generic row-click callback that carries the row's bean and its position in the list.
 */
package com.melrimex.common.interfaces;

/**
 * A click on one row of a list.
 */
public interface OnItemClickListener<T> {

    void onItemClick(T bean, int position);
}
