/*
 * Builds every dialog and picker as a static call on the given context. The confirm, tip and input
 * dialogs share one builder, simpleDialog, on one layout, and each variant changes it by hiding
 * views or replacing a click listener before showing it. The list dialog is built in code from
 * string resource ids, and the pickers come from the AndroidPicker library. Choices come back
 * through the callbacks declared here or the library's listeners.
 */
package com.melrimex.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrimex.common.R;

import java.util.ArrayList;
import java.util.Calendar;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

/**
 * The app's small dialogs: loading, confirm (simple), tip, input, a list of choices, and the
 * pickers of a date, of one of some texts and of a place.
 */
public class DialogUitl {

    /**
     * The dialog is passed along so that an input dialog's callback can close it itself.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    public interface StringArrayDialogCallback {
        /**
         * @param tag the string resource of the chosen entry
         */
        void onItemClick(String text, int tag);
    }

    public interface DataPickerCallback {
        /**
         * @param date the picked date, yyyy-MM-dd
         */
        void onConfirmClick(String date);
    }

    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, WordUtil.getString(R.string.loading));
    }

    /**
     * A loading dialog, not shown yet, that the user cannot close.
     */
    public static Dialog loadingDialog(Context context, String text) {
        // Nothing shows until the caller calls show(); the caller also owns dismissing it.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.text)).setText(text);
        // Neither back nor a touch outside closes it, so the caller must dismiss it when the work
        // ends.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        showSimpleDialog(context, true, content, callback);
    }

    /**
     * Asks to confirm content; confirm closes the dialog and calls back.
     */
    public static void showSimpleDialog(Context context, boolean cancelable, String content, SimpleCallback callback) {
        Dialog dialog = simpleDialog(context, null, content, null, null, cancelable, callback);
        dialog.show();
    }

    /**
     * Like showSimpleDialog, with the buttons' texts (an empty text keeps the default).
     */
    public static void showSimpleDialog3(Context context, String content, String confirmText, String cancelText,
                                         SimpleCallback callback) {
        // Only the value shown on the buttons changes; the confirm and cancel listeners stay those
        // of simpleDialog.
        simpleDialog(context, null, content, confirmText, cancelText, true, callback).show();
    }

    /**
     * A tip with one button that closes it.
     */
    public static void showSimpleTipDialogDark(Context context, String title, String content) {
        // A null callback makes confirm only close the tip.
        Dialog dialog = simpleDialog(context, title, content, null, null, true, null);
        // Only the confirm button stays visible.
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.show();
    }

    public static void showBindingDialog(Context context) {
        showSimpleTipDialogDark(context, null, WordUtil.getString(R.string.bind_phone_tip));
    }

    public static void showMoneyNoDialog(Context context) {
        showSimpleTipDialogDark(context, null, WordUtil.getString(R.string.money_not_enough));
    }

    /**
     * Asks for a text titled title; confirm hands the text over and leaves closing to the
     * callback.
     */
    public static void showSimpleInputDialog(Context context, String title, final SimpleCallback callback) {
        // The callback is null here because the confirm listener set by simpleDialog is replaced
        // below.
        final Dialog dialog = simpleDialog(context, title, null, null, null, true, null);
        // The message view is hidden and the input shown in its place on the same layout.
        dialog.findViewById(R.id.content).setVisibility(View.GONE);
        final EditText input = dialog.findViewById(R.id.input);
        input.setVisibility(View.VISIBLE);
        // Replacing the listener drops simpleDialog's dismiss, so the callback receives the open
        // dialog and must dismiss it.
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(
                v -> callback.onConfirmClick(dialog, input.getText().toString().trim()));
        dialog.show();
    }

    /**
     * Shared by every simple variant. A null or empty confirmText or cancelText keeps the layout's
     * own button text.
     */
    private static Dialog simpleDialog(Context context, String title, String content, String confirmText,
                                       String cancelText, boolean cancelable, final SimpleCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_simple);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // With no title, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
        }
        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        TextView confirm = dialog.findViewById(R.id.btn_confirm);
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Confirm dismisses before calling back, so the callback gets a dialog that is already
        // closed.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                // It hands back the content given to the builder, not anything the user typed.
                callback.onConfirmClick(dialog, content);
            }
        });
        return dialog;
    }

    public static void showStringArrayDialog(Context context, Integer[] array, StringArrayDialogCallback callback) {
        getStringArrayDialog(context, array, true, callback).show();
    }

    /**
     * A list of the texts of array (string resources) and a cancel entry, not shown yet.
     */
    public static Dialog getStringArrayDialog(Context context, Integer[] array, boolean cancelable,
                                              final StringArrayDialogCallback callback) {
        // It uses the second dialog style, sits at the bottom of the window, and has a white
        // background.
        final Dialog dialog = new Dialog(context, R.style.dialog2);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // One row per resource id, in array order, with cancel always added last; an empty array
        // gives a list with only cancel.
        for (final Integer res : array) {
            final String text = WordUtil.getString(res);
            list.addView(arrayItem(context, text, v -> {
                dialog.dismiss();
                // The resource id is passed as the tag, so callers can switch on R.string ids
                // rather than on translated text.
                callback.onItemClick(text, res);
            }));
        }
        list.addView(arrayItem(context, WordUtil.getString(R.string.cancel), v -> dialog.dismiss()));
        dialog.setContentView(list);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // The window exists once the dialog is made, so getWindow is not null here.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private static TextView arrayItem(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(0xFF333333);
        // 14 dp on every side, converted to pixels for this screen.
        int padding = DpUtil.dp2px(14);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return item;
    }

    /**
     * Picks a date up to today, starting from date (yyyy-MM-dd) when it is one.
     */
    public static void showDatePickerDialog(Context context, String date, final DataPickerCallback callback) {
        // The context must be an Activity, or this cast throws ClassCastException.
        DatePicker picker = new DatePicker((Activity) context);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // With current year Y, the range is Y-100 to Y, and the start is 1 January of Y-20.
        picker.setYearRange(year - 100, year);
        picker.setSelectedItem(year - 20, 1, 1);
        // A null date gives no parts, so the start set above stays.
        String[] parts = date == null ? new String[0] : date.split("-");
        // "1995-06-15" splits into 1995, 6 and 15 and moves the start there; "1995/06/15" is one
        // part and is ignored.
        if (parts.length == 3) {
            try {
                picker.setSelectedItem(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                // All three numbers are parsed before the call, so a bad one leaves the whole
                // default start in place.
                L.e("DialogUitl", "not a date: " + date);
            }
        }
        picker.setOnDatePickListener((y, m, d) -> callback.onConfirmClick(y + "-" + m + "-" + d));
        picker.show();
    }

    /**
     * Picks one of array.
     */
    public static void showXinZuoDialog(Activity activity, String[] array, OptionPicker.OnOptionPickListener listener) {
        OptionPicker picker = new OptionPicker(activity, array);
        picker.setOnOptionPickListener(listener);
        picker.show();
    }

    /**
     * Picks a province, city and district of list, starting from the ones of these names.
     */
    public static void showCityChooseDialog(Activity activity, ArrayList<Province> list, String province, String city,
                                            String district, AddressPicker.OnAddressPickListener listener) {
        // The picker shows the provinces, cities and districts of list, and setSelectedItem
        // matches them by these names.
        AddressPicker picker = new AddressPicker(activity, list);
        picker.setSelectedItem(province, city, district);
        picker.setOnAddressPickListener(listener);
        picker.show();
    }
}
