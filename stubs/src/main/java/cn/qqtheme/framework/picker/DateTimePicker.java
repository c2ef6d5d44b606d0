// Stand-in for AndroidPicker (cn.qqtheme.framework): the date modes of the date picker.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public abstract class DateTimePicker extends WheelPicker {

    /** Year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Year and month wheels only. */
    public static final int YEAR_MONTH = 1;

    public DateTimePicker(Activity activity) {
        super(activity);
    }
}
