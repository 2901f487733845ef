/*
 * Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework): year, month and day columns.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    private int mStartYear = 1900;
    private int mEndYear = Calendar.getInstance().get(Calendar.YEAR);
    private int mYear = mEndYear;
    private int mMonth = 1;
    private int mDay = 1;
    private OnYearMonthDayPickListener mListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setYearRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onShow() {
        mYear = Math.max(mStartYear, Math.min(mEndYear, mYear));
        setColumn(0, numbers(mStartYear, mEndYear, "年"), mYear - mStartYear);
        setColumn(1, numbers(1, 12, "月"), mMonth - 1);
        showDays();
    }

    private void showDays() {
        int days = new GregorianCalendar(mYear, mMonth - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = Math.min(mDay, days);
        setColumn(2, numbers(1, days, "日"), mDay - 1);
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    @Override
    protected void onItemPicked(int column, int position) {
        if (column == 0) {
            mYear = mStartYear + position;
            showDays();
        } else if (column == 1) {
            mMonth = position + 1;
            showDays();
        } else {
            mDay = position + 1;
        }
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            mListener.onDatePicked(String.valueOf(mYear), String.format(Locale.US, "%02d", mMonth),
                    String.format(Locale.US, "%02d", mDay));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
