// Stand-in for AndroidPicker (cn.qqtheme.framework): base of the pickers, a ConfirmPopup holding scroll wheels (NumberPicker) with labels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.util.ConvertUtils;

public abstract class WheelPicker extends ConfirmPopup<View> {

    protected int textColorFocus = 0xff0288ce;
    protected int textColorNormal = 0xff999999;
    protected int lineColor = 0xff999999;
    protected int labelTextColor = 0xff0288ce;
    protected boolean cycleDisable;
    protected boolean useWeight;
    private int contentLeftRight = -1;
    private int contentTopBottom = -1;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    /** true: the wheels stop at their ends instead of going round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** true: the wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Padding in dp around the wheels. */
    public void setContentPadding(int leftRight, int topBottom) {
        this.contentLeftRight = leftRight;
        this.contentTopBottom = topBottom;
    }

    /** A row for the wheels and labels, padded as set. */
    protected LinearLayout makeWheelRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int lr = ConvertUtils.toPx(activity, contentLeftRight >= 0 ? contentLeftRight : 15);
        int tb = ConvertUtils.toPx(activity, contentTopBottom >= 0 ? contentTopBottom : 8);
        row.setPadding(lr, tb, lr, tb);
        return row;
    }

    protected NumberPicker makeWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorFocus);
        }
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    protected void addLabel(LinearLayout row, CharSequence text) {
        if (text == null || text.length() == 0) return;
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(labelTextColor);
        label.setTextSize(16);
        row.addView(label, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Puts values on the wheel and selects index (clamped). */
    protected void setWheelValues(NumberPicker wheel, List<String> values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        if (!values.isEmpty()) {
            wheel.setDisplayedValues(values.toArray(new String[0]));
        }
        wheel.setValue(Math.max(0, Math.min(index, values.size() - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable && values.size() > 2);
    }
}
