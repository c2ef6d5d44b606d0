/*
 * Checks that an error handed to the app's RxErrorHandler ends as a toast with a fixed text for
 * each kind of error, and that a JSON parse failure also adds one row to the server store's
 * errorReports table. shown() passes each error through a new ErrorHandleSubscriber and then reads
 * the latest toast, so each assertion sees only the toast for the error passed just before it.
 */
package com.zenmetro.magicwork;

import static org.junit.Assert.assertEquals;

import com.jess.arms.utils.ArmsUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/** Request errors reach the user through the app's ResponseErrorListener. */
public class ResponseErrorTest extends AppTest {
    private String shown(Throwable error) {
        RxErrorHandler handler = ArmsUtils.obtainAppComponentFromContext(MagicWorkApp.instance).rxErrorHandler();
        new ErrorHandleSubscriber<Object>(handler) {
            @Override
            public void onNext(Object o) {
            }
        }.onError(error);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void errorsAreShownInWordsAndParseErrorsReported() {
        assertEquals("无法连接到服务器，请检查您的网络环境", shown(new ConnectException()));
        assertEquals("请求网络超时", shown(new SocketTimeoutException()));
        assertEquals("请求地址不存在", shown(new HttpException(
                Response.error(404, ResponseBody.create(MediaType.get("text/plain"), "")))));

        // The count is taken just before the parse error, so the wait below needs exactly one new
        // report, whatever earlier cases or seed rows left in the table.
        int reports = server().store().table("errorReports").size();
        assertEquals("数据解析错误", shown(new JsonParseException("bad")));
        idleUntil(() -> server().store().table("errorReports").size() == reports + 1);
    }
}
