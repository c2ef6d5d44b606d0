// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): text view helpers.
package com.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class StringUtils {

    private StringUtils() {
    }

    /** Puts drawable on the side index names (0 left, 1 top, 2 right, 3 bottom) of the text. */
    public static void modifyTextViewDrawable(TextView v, Drawable drawable, int index) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] sides = new Drawable[4];
        sides[index] = drawable;
        v.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
