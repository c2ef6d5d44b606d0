// Stand-in for MVPArms (com.jess.arms): hooks that see every request before it goes out and every response as it comes back.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** httpResult is the response body as text when it is JSON or HTML, else null. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
