/*
 * Installs the global Fragmentation configuration at startup, with the stack view hidden and debug
 * off.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

@SuppressWarnings("unused")
public class FragmentationHelper {
    public static void init(Application application) {


        Fragmentation.builder()
                // 不显示栈视图
                .stackViewMode(Fragmentation.NONE)
                .debug(false)
                .handleException(new ExceptionHandler() {
                    // The body is empty, so exceptions handed to this handler are dropped without
                    // a log.
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
    }
}
