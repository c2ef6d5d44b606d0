/*
 * init takes the Application but has an empty body, so calling it does nothing.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;

public class ImHelper {
    public static void init(Application application){
    }
}
