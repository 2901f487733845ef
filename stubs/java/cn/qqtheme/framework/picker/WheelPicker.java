/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: the base of its
 * pickers, here a dialog at the bottom of the screen with cancel and confirm and one or more
 * columns of items side by side, where a tap selects an item.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Columns here are plain tap lists in scroll views, unlike AndroidPicker's scrolling wheel views,
 * so the picked item is marked only by colour and is never scrolled into view.
 */
public abstract class WheelPicker {

    private static final ColorStateList ITEM_COLORS = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFF5A8C, 0xFF999999});

    protected final Activity activity;
    private final Dialog mDialog;
    private final LinearLayout mColumns;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button("取消", v -> mDialog.dismiss()));
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", v -> {
            mDialog.dismiss();
            onSubmit();
        }));
        root.addView(bar);
        mColumns = new LinearLayout(activity);
        root.addView(mColumns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        onShow();
        mDialog.show();
    }

    /**
     * Fills the columns.
     */
    protected abstract void onShow();

    /**
     * The item at position of column was tapped.
     */
    protected abstract void onItemPicked(int column, int position);

    protected abstract void onSubmit();

    /**
     * Shows items in column (columns are added as needed), items[selected] selected.
     */
    protected void setColumn(final int column, List<String> items, int selected) {
        while (mColumns.getChildCount() <= column) {
            ScrollView scroll = new ScrollView(activity);
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            mColumns.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout list = (LinearLayout) ((ScrollView) mColumns.getChildAt(column)).getChildAt(0);
        list.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextColor(ITEM_COLORS);
            item.setPadding(0, dp(10), 0, dp(10));
            item.setSelected(i == selected);
            item.setOnClickListener(v -> {
                for (int j = 0; j < list.getChildCount(); j++) {
                    list.getChildAt(j).setSelected(j == position);
                }
                onItemPicked(column, position);
            });
            list.addView(item);
        }
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(0xFF333333);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setOnClickListener(listener);
        return button;
    }

    private int dp(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
