/*
 * Hashes a password with MD5Util after prefixing it with the text of a string resource from the
 * given context.
 */
package com.zenmetro.magicwork.common.helper;

import android.content.Context;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.utils.encrypt.oneway.MD5Util;

public class PassWordHelper {

    public static String MD5(Context context, String password) {
        return MD5Util.md5(context.getString(R.string.login_pwd_secret_md5_text) + password);
    }

}
