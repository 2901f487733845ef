/*
 * Shows a list of tags as ImpressTextViews in a FlowLayout, and each showData call replaces the
 * tags it showed before.
 */
package com.melrimex.one.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melrimex.one.R;
import com.melrimex.one.bean.ImpressBean;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * The impression tags of a list, one ImpressTextView each, wrapping into rows. It keeps the list
 * it shows for getImpressBeanList.
 */
public class ImpressGroup extends FlowLayout {

    private List<ImpressBean> mImpressBeanList;

    public ImpressGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showData(List<ImpressBean> list) {
        // Stored before the null check, so getImpressBeanList returns null after showData(null).
        mImpressBeanList = list;
        // Clearing first makes repeated calls replace the tags rather than append to them; a null
        // list leaves the group empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ImpressBean bean : list) {
            // With attachToRoot false, addView does the attaching; the item layout's root must be
            // an ImpressTextView or this cast fails.
            ImpressTextView textView = (ImpressTextView) inflater.inflate(R.layout.view_impress_item_3, this, false);
            textView.setText(bean.getName());
            addView(textView);
        }
    }

    public List<ImpressBean> getImpressBeanList() {
        return mImpressBeanList;
    }
}
