/*
 * Widens the gap between letters by putting a non-breaking space between each pair of characters
 * and stretching each inserted space horizontally. The caller's text is kept in originalText.
 * setText and setSpacing both rerun applySpacing, which builds the spaced SpannableString and
 * passes it to the superclass. getText returns the unspaced text, so callers never see the
 * inserted spaces.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 类的描述: 自定义View, 使文字之间有空格
 */
public class TextViewWithMargin extends AppCompatTextView {

    /** 字间距 */
    private float spacing = Spacing.NORMAL;

    /**
     * The text as given to setText; it stays null until text is first set.
     */
    private CharSequence originalText;

    public TextViewWithMargin(Context context) {
        super(context);
        // Reapplied after the superclass constructor, because field initializers such as spacing
        // only run once super returns.
        applySpacing();
    }

    public TextViewWithMargin(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySpacing();
    }

    public TextViewWithMargin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applySpacing();
    }

    /**
     * 设置间距
     *
     * @param spacing
     *            间距值, 字间空格按 (spacing + 1) / 10 横向缩放
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        // Storing the text and then reapplying means a later setSpacing can rebuild it from the
        // unspaced original.
        applySpacing(); // 每次设置text后都需重新设置进去
    }

    @Override
    public CharSequence getText() {
        // Returns the text without the inserted spaces, or null if no text has been set.
        return originalText;
    }

    /**
     * 处理字符串, 在每两个字符之间插入不间断空格, 并重置span
     */
    private void applySpacing() {

        // Before any text has been set there is nothing to space, so the view is left as it is.
        if (originalText == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        // One character or an empty string has no spaces, so no span is set.
        if (builder.toString().length() > 1) {
            for (int i = 1; i < builder.toString().length(); i += 2) {
                // Each span covers one inserted space at an odd index. With NORMAL (10) the scale
                // is (10 + 1) / 10 = 1.1; with 0 it is 0.1 and with 9 it is 1.0.
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls the superclass directly, so originalText is not overwritten with the spaced text
        // and this method is not re-entered.
        super.setText(finalText, BufferType.SPANNABLE);
    }

    public class Spacing {
        /**
         * The default spacing, which gives each space a scale of 1.1.
         */
        public final static float NORMAL = 10;
    }
}
