/*
 * Lays six equal cells in a row and stacks a transparent, cursorless numeric EditText over them,
 * so taps reach the EditText while only the cells show. After each text change, the cells show one
 * dot per typed digit and the listener receives the text. The listener receives it again through
 * onInputFinish once six digits are in. getPassWord, setPassword and clearPassword all go through
 * the EditText, so the last two trigger the same watcher.
 */
package com.zenmetro.magicwork.mvp.ui.widget.gridpassword;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位数字密码的方格输入框：每格显示一个圆点，输入由覆盖在方格上的透明输入框接收
 */
public class GridPasswordView extends FrameLayout {
    private static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordChangedListener {
        /** 每次输入或删除后的密码 */
        void onTextChanged(String psw);

        /** 输满 6 位时的密码 */
        void onInputFinish(String psw);
    }

    private final EditText input;
    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(1, Color.parseColor("#CCCCCC"));
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setTextSize(20);
            // Each cell gets its own drawable from the shared border's state, so no two cells hold
            // the same drawable instance.
            cell.setBackground(border.getConstantState().newDrawable());
            // A width of 0 with weight 1 gives each cell a sixth of the row.
            grid.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter also caps setText, so setPassword("1234567") keeps 123456.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    // For "123", cells 0 to 2 show a dot and cells 3 to 5 are cleared.
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                // Without a listener, the cells still update.
                if (listener != null) {
                    listener.onTextChanged(psw);
                    // onInputFinish fires on every change that leaves six digits, including a
                    // setPassword call with six digits.
                    if (psw.length() == PASSWORD_LENGTH) {
                        listener.onInputFinish(psw);
                    }
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return input.getText().toString();
    }

    public void setPassword(String password) {
        input.setText(password);
    }

    public void clearPassword() {
        // Clearing runs the watcher, so the listener gets onTextChanged with an empty string.
        input.setText("");
    }
}
