// Stand-in for AndroidPicker (cn.qqtheme.framework): a two-wheel picker dialog over two string lists; submit hands both picked positions to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class DoublePicker extends WheelPicker {

    private final List<String> firstData;
    private final List<String> secondData;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private CharSequence firstPrefix, firstSuffix, secondPrefix, secondSuffix;
    private OnPickListener onPickListener;
    private NumberPicker firstWheel, secondWheel;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData == null ? new ArrayList<String>() : firstData;
        this.secondData = secondData == null ? new ArrayList<String>() : secondData;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.selectedFirstIndex = firstIndex;
        this.selectedSecondIndex = secondIndex;
        if (firstWheel != null) {
            firstWheel.setValue(firstIndex);
            secondWheel.setValue(secondIndex);
        }
    }

    /** Text shown before and after the first wheel. */
    public void setFirstLabel(CharSequence prefix, CharSequence suffix) {
        this.firstPrefix = prefix;
        this.firstSuffix = suffix;
    }

    /** Text shown before and after the second wheel. */
    public void setSecondLabel(CharSequence prefix, CharSequence suffix) {
        this.secondPrefix = prefix;
        this.secondSuffix = suffix;
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeWheelRow();
        addLabel(row, firstPrefix);
        firstWheel = makeWheel(row);
        addLabel(row, firstSuffix);
        addLabel(row, secondPrefix);
        secondWheel = makeWheel(row);
        addLabel(row, secondSuffix);
        setWheelValues(firstWheel, firstData, selectedFirstIndex);
        setWheelValues(secondWheel, secondData, selectedSecondIndex);
        selectedFirstIndex = firstWheel.getValue();
        selectedSecondIndex = secondWheel.getValue();
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedFirstIndex = newVal);
        secondWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedSecondIndex = newVal);
        return row;
    }

    @Override
    public void onSubmit() {
        if (onPickListener != null && !firstData.isEmpty() && !secondData.isEmpty()) {
            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
        }
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
