// Stand-in for AndroidPicker (cn.qqtheme.framework): a one-wheel picker dialog over a list (items shown by toString()); submit hands the picked item to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {

    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        if (wheel != null) wheel.setValue(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the first item equal to item; one not in the list leaves the selection as it is. */
    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) setSelectedIndex(index);
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeWheelRow();
        wheel = makeWheel(row);
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(String.valueOf(item));
        }
        setWheelValues(wheel, names, selectedIndex);
        selectedIndex = wheel.getValue();
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        return row;
    }

    @Override
    public void onSubmit() {
        if (onItemPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
