// Stand-in for AndroidPicker (cn.qqtheme.framework): a year-month(-day) picker dialog within a date range; submit hands the pick to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.util.DateUtils;

public class DatePicker extends DateTimePicker {

    private final int mode;
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private boolean resetWhileWheel = true;

    private OnYearMonthDayPickListener onYearMonthDayPickListener;
    private OnYearMonthPickListener onYearMonthPickListener;
    private OnWheelListener onWheelListener;

    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, daysOf(year, month));
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        if (yearWheel != null) refreshWheels();
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    /** true: turning the year (month) wheel goes back to the first month (day) of the range. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onYearMonthDayPickListener = listener;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.onYearMonthPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return DateUtils.fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return DateUtils.fillZero(selectedDay);
    }

    @Override
    protected View makeCenterView() {
        if (endYear * 10000 + endMonth * 100 + endDay < startYear * 10000 + startMonth * 100 + startDay) {
            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
        }
        LinearLayout row = makeWheelRow();
        yearWheel = makeWheel(row);
        addLabel(row, "年");
        monthWheel = makeWheel(row);
        addLabel(row, "月");
        if (mode != YEAR_MONTH) {
            dayWheel = makeWheel(row);
            addLabel(row, "日");
        }
        refreshWheels();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = startYear + newVal;
            if (resetWhileWheel) {
                selectedMonth = firstMonth();
                selectedDay = firstDay();
            }
            refreshWheels();
            if (onWheelListener != null) onWheelListener.onYearWheeled(newVal, getSelectedYear());
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = firstMonth() + newVal;
            if (resetWhileWheel) {
                selectedDay = firstDay();
            }
            refreshWheels();
            if (onWheelListener != null) onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
        });
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                selectedDay = firstDay() + newVal;
                if (onWheelListener != null) onWheelListener.onDayWheeled(newVal, getSelectedDay());
            });
        }
        return row;
    }

    /** Clamps the selection into the range and puts the matching values on the wheels. */
    private void refreshWheels() {
        selectedYear = clamp(selectedYear, startYear, endYear);
        selectedMonth = clamp(selectedMonth, firstMonth(), lastMonth());
        selectedDay = clamp(selectedDay, firstDay(), lastDay());
        setWheelValues(yearWheel, numbers(startYear, endYear, false), selectedYear - startYear);
        setWheelValues(monthWheel, numbers(firstMonth(), lastMonth(), true), selectedMonth - firstMonth());
        if (dayWheel != null) {
            setWheelValues(dayWheel, numbers(firstDay(), lastDay(), true), selectedDay - firstDay());
        }
    }

    private int firstMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int lastDay() {
        int days = daysOf(selectedYear, selectedMonth);
        return selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, days) : days;
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(twoDigits ? DateUtils.fillZero(i) : String.valueOf(i));
        }
        return values;
    }

    @Override
    public void onSubmit() {
        if (mode == YEAR_MONTH) {
            if (onYearMonthPickListener != null) {
                onYearMonthPickListener.onDatePicked(getSelectedYear(), getSelectedMonth());
            }
        } else if (onYearMonthDayPickListener != null) {
            onYearMonthDayPickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
