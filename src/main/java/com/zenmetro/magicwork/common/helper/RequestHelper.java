/*
 * Builds request parameters from the soleId and jsessionid stored in SpUtils, either as a map or
 * as a query string. Each builder calls AppConfigHelper.init with the app context when soleId is
 * empty, then reads both values fresh.
 */
package com.zenmetro.magicwork.common.helper;

import android.text.TextUtils;

import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicwork.common.utils.SpUtils;

import java.util.HashMap;

public class RequestHelper {
    public static HashMap<String, String> getParams() {
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))) {
            AppConfigHelper.init(MyAppLifecycles.getContext());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("soleId", SpUtils.getInstance().getString("soleId"));
        params.put("jsessionid", SpUtils.getInstance().getString("jsessionid"));
        return params;
    }

    public static String getGetParams(){
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))) {
            AppConfigHelper.init(MyAppLifecycles.getContext());
        }
        StringBuffer params = new StringBuffer();
        // For example, soleId "a1" and jsessionid "s9" give "?soleId=a1&jsessionid=s9". The values
        // are appended without URL encoding.
        params.append("?soleId=").append(SpUtils.getInstance().getString("soleId")+"&").append("jsessionid=").append(SpUtils.getInstance().getString("jsessionid"));
        return params.toString();
    }

    /**
     * Same content as getParams, but Object-valued so callers can add values that are not strings.
     */
    public static HashMap<String, Object> getParams2() {
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))) {
            AppConfigHelper.init(MyAppLifecycles.getContext());
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("soleId", SpUtils.getInstance().getString("soleId"));
        params.put("jsessionid", SpUtils.getInstance().getString("jsessionid"));
        return params;
    }

    /**
     * Holds no session fields, for requests that send none.
     */
    public static HashMap<String, String> getEmptyRequestMap() {
        return new HashMap<>();
    }
}
