/*
 * Runs startup setup, which makes sure a random id from RandomUtil.get32UUID is stored under
 * SOLEID.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;
import android.text.TextUtils;

import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.utils.RandomUtil;
import com.zenmetro.magicwork.common.utils.SpUtils;

public class AppConfigHelper {
    public static void init(Application application) {
        initSoleId(application);
    }

    private static void initSoleId(Application application) {
        // 初始化唯一标识
        String soleStr = SpUtils.getInstance().getString(Constants.SOLEID);
        // An empty or missing value is replaced once; later calls find it set and keep the same
        // id.
        if (TextUtils.isEmpty(soleStr)) {
            SpUtils.getInstance().put(Constants.SOLEID, RandomUtil.get32UUID());
        }
    }
}
