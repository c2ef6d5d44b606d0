/*
 * Supplies InputFilters that block emoji, or emoji and punctuation. Each filter tests the whole
 * inserted text against precompiled patterns. On any match it drops the entire insertion, not just
 * the offending characters.
 */
package com.zenmetro.magicwork.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 输入框过滤：禁止输入表情和特殊字符
 */
public class EditTextUtils {
    /**
     * The surrogate-pair ranges cover code points U+1F000 to U+1FBFF, and the last range covers
     * the BMP symbols U+2600 to U+27FF.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * Mixes ASCII and full-width CJK punctuation. The trailing hyphen is literal, and underscore,
     * backslash and double quote are included.
     */
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"_-]");

    /**
     * 禁止输入表情
     */
    public static InputFilter getInputFilterProhibitEmoji() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" replaces the insertion with nothing, while null keeps it as typed,
                // so pasting "ok😀" inserts nothing at all.
                return EMOJI.matcher(source).find() ? "" : null;
            }
        };
    }

    /**
     * 禁止输入表情和特殊字符
     */
    public static class InhibitInputSpeChatFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return EMOJI.matcher(source).find() || SPECIAL.matcher(source).find() ? "" : null;
        }
    }
}
