/*
 * Only forwards the context and attributes to WebView's constructors and adds no behaviour of its
 * own, so all bridging is set up by the code that uses it.
 */
package com.zenmetro.magicwork.mvp.ui.widget.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 与 H5 交互的 WebView：页面调用的原生方法由页面以 addJavascriptInterface 加入，原生调用页面以 loadUrl("javascript:...")
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
