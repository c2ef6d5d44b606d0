/*
 * Shows a web page in a BridgeWebView opened through ARouter with url, title and type extras, and
 * connects it to the presenter. Each finished page load uses type to ask for sign data or activity
 * data, and the presenter's callbacks push the result back into the page by running JavaScript
 * functions. The page calls native code through an object registered as "hg" to get session
 * values, sign, log in, open the invite page, save a QR code or share. Both the toolbar back
 * button and the system back key step back through web history, except on the invite page, where
 * the screen closes.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkIsSignContract
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.initWebView
import com.zenmetro.magicwork.app.GlobalConfiguration
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ActivityJSInfo
import com.zenmetro.magicwork.common.data.entity.ActivityShareInfo
import com.zenmetro.magicwork.common.data.entity.ToSignInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.SpUtils
import com.zenmetro.magicwork.common.utils.UMengShareUtil
import com.zenmetro.magicwork.di.component.DaggerWebNewComponent
import com.zenmetro.magicwork.di.module.WebNewModule
import com.zenmetro.magicwork.mvp.contract.WebNewContract
import com.zenmetro.magicwork.mvp.presenter.WebNewPresenter
import com.zenmetro.magicwork.mvp.ui.widget.jsbridge.BridgeWebView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.net.URLEncoder
import org.json.JSONObject

@Route(path = "/order/common_web_new")
class WebNewActivity : MySupportActivity<WebNewPresenter>(),WebNewContract.View {

    @JvmField
    var url: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var type: String? = null

    lateinit var mToolbar :Toolbar
    /** The page the web view shows now, set on the main thread as it starts loading. */
    @Volatile
    private var pageUrl: String? = null
    /**
     * These are compared with type in initData and onPageFinished; an intent without a type
     * matches neither, so no presenter request is made.
     */
    companion object {
        var SHOW_TYPE_SIGN  = "0"//签字页
        var SHOW_TYPE_ACTIVITY  = "1"//活动
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This injection must come before anything reads url, title or type.
        ARouter.getInstance().inject(this)
        DaggerWebNewComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .webNewModule(WebNewModule(this))
            .build()
            .inject(this)
    }


    /**
     * 初始化数据
     * @param savedInstanceState
     */
    override fun initData(savedInstanceState: Bundle?) {
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        // A blank space stands in when no title extra is given; onReceivedTitle later replaces it
        // with the page's own non-empty title.
        initToolBar(mToolbar,if(title != null) title!! else " " , View.OnClickListener { 

            val url = findViewById<BridgeWebView>(R.id.webview)?.url
            if(url?.endsWith("hg-activity/#/invite") == true){
                killMyself()
            } else{
                if (findViewById<BridgeWebView>(R.id.webview)!!.canGoBack()) {
                    findViewById<BridgeWebView>(R.id.webview)?.goBack()
                } else {
                    killMyself()
                }
            }
        })
        // The clients and the "hg" interface are installed before loadUrl, so the first page
        // already fires onPageStarted and can call the bridge.
        findViewById<BridgeWebView>(R.id.webview).initWebView()
        findViewById<BridgeWebView>(R.id.webview).webChromeClient= getWebChromeClient()
        findViewById<BridgeWebView>(R.id.webview).webViewClient = getWebViewClient()
        findViewById<BridgeWebView>(R.id.webview)?.addJavascriptInterface(AndroidInterface(this), "hg")
        if(type == WebNewActivity.SHOW_TYPE_SIGN) {
           // For the sign type, soleId and jsessionid from SpUtils are appended with "&", so url
           // is expected to carry a query already, e.g. "a?x=1" becomes
           // "a?x=1&soleId=…&jsessionid=…".
           url = url + "&soleId=" + SpUtils.getInstance().getString("soleId") + "&jsessionid=" + SpUtils.getInstance().getString("jsessionid")
        }
        findViewById<BridgeWebView>(R.id.webview)?.loadUrl(url)
    }
    /**
     * This works like the toolbar handler, but when there is no history left it uses the default
     * back handling instead of killMyself.
     */
    override fun onBackPressedSupport() {
        val url = findViewById<BridgeWebView>(R.id.webview)?.url
        if(url?.endsWith("hg-activity/#/invite") == true){
            killMyself()
        } else{
            if (findViewById<BridgeWebView>(R.id.webview)!!.canGoBack()) {
                findViewById<BridgeWebView>(R.id.webview)?.goBack()
            } else {
                super.onBackPressedSupport()
            }
        }
    }
    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recording the URL as loading begins lets getUserInfo check the page now shown,
                // not the URL the screen was opened with.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every finished load, including goBack, so the presenter request
                // is repeated for each page.
                if(type == WebNewActivity.SHOW_TYPE_SIGN) {
                    mPresenter?.getSignInfo()
                } else if(type == WebNewActivity.SHOW_TYPE_ACTIVITY) {
                    mPresenter?.getActivityInfo()
                }

            }
        }
    }
    override fun getSignInfoBack(josn:ToSignInfo?){
        // isShowBtn is forced to "true", then the JSON is URL-encoded as UTF-8 before it becomes
        // the argument of setNativeData.
        josn?.isShowBtn = "true"
        findViewById<BridgeWebView>(R.id.webview)?.loadUrl("javascript:setNativeData(" + URLEncoder.encode(Gson().toJson(josn), "UTF-8") + ")")
    }

    override fun getActivityInfoBack(josn: JsonArray?) {
        // The JSON is wrapped in single quotes before encoding, so setListViewInfo gets a string,
        // while getActivityDetailsBack passes raw JSON as an object literal.
        findViewById<BridgeWebView>(R.id.webview)?.loadUrl("javascript:setListViewInfo(" + URLEncoder.encode("'"+ Gson().toJson(josn)+"'","UTF-8")+")")
    }

    override fun getActivityDetailsBack(josn: JsonObject?) {
        findViewById<BridgeWebView>(R.id.webview)?.loadUrl("javascript:setViewInfo("+Gson().toJson(josn)+")")
    }

    override fun toSignSuccess() {
        // The signed state is stored locally first; closing waits 1000 ms, leaving time for the
        // snackbar.
        LoginHelper.setIsSignContract("1")
        ArmsUtils.snackbarText("文件签署成功")
        findViewById<BridgeWebView>(R.id.webview)?.postDelayed({
            killMyself()
        },1000)
    }


    override fun getShareInfoSuccess(info: ActivityShareInfo?, type: Int) {
        // Code 1 maps to QQ and 2 to WEIXIN; any other value keeps the WEIXIN default. These codes
        // are the ones toShare passes to getShareInfo.
        var shareMedia: SHARE_MEDIA? = SHARE_MEDIA.WEIXIN
        when (type) {
            2 -> {
                shareMedia = SHARE_MEDIA.WEIXIN
            }
            1 -> {
                shareMedia = SHARE_MEDIA.QQ

            }
        }

        share(shareMedia!!,info)
    }
    /*
分享
 */
    fun share(share_media: SHARE_MEDIA,info: ActivityShareInfo?) {
        // A null info makes every share field null.
        val web = UMengShareUtil.init().createShareWeb(this, GlideUtil.checkWebUrl(info?.getUrl()),info?.getContent(),info?.getTitle(),info?.getIcon())//初始化分享内容
        // Only a cancel is reported to the user; result, start and error are ignored.
        UMengShareUtil.init().shareWithUrl(this, share_media, web, object: UMShareListener{
            override fun onResult(share_media: SHARE_MEDIA) {
            }

            override fun onStart(share_media: SHARE_MEDIA) {
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showMessage("取消分享")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            }

        })
    }

    fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Empty titles are skipped, so the toolbar keeps the previous title or the initial
                // blank.
                if (!(!TextUtils.isEmpty(title))) return
                supportActionBar!!.title = title
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
    }


    override fun getActivity(): WebNewActivity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_new
    }

    /**
     * 添加到h5
     */
    inner class AndroidInterface(private val context: Context) {
        /**
         * h5调用native函数
         * 获取用户信息
         */
        @JavascriptInterface
        fun getUserInfo():String {
            // Only a page of the origin this screen was opened with gets the session.
            val page = Uri.parse(pageUrl ?: return "{}")
            val own = Uri.parse(url ?: "")
            if (page.scheme != own.scheme || page.host != own.host || page.port != own.port) return "{}"
            val jsessionid =
                SpUtils.getInstance().getString("jsessionid")
            val soleId =
                SpUtils.getInstance().getString("soleId")
            val inviteCode = SpUtils.getInstance().getString("inviteCode")
            // The stored session values are serialized with Gson and returned to the page
            // synchronously as a JSON string.
            val json = ActivityJSInfo(jsessionid, soleId,inviteCode)
            return Gson().toJson(json)
        }

        /**
         * 去签署
         */
        @JavascriptInterface
        fun toSign(code:String){
            // A result of "1" means the contract is already signed, so the screen closes without
            // calling the presenter; otherwise the presenter signs with the code the page sent.
            checkIsSignContract{
                if(it == "1"){
                    showMessage("签署成功")
                    killMyself()
                } else {
                    mPresenter?.toSign(code)
                }
            }
        }
        /**
         * 去邀请好友
         */
        @JavascriptInterface
        fun toInvite(){
            // This opens a new instance of this screen without a type extra, so its page loads
            // trigger no presenter request.
            ARouter.getInstance().build("/order/common_web_new")
                    .withString("url", GlobalConfiguration.sDomain+"/page/toActivity")
                    .navigation()
        }

        //登录
        @JavascriptInterface
        fun toLogin(){
            ARouter.getInstance().build("/user/login")
                .navigation()
        }

        /**
         * 获取活动信息
         */
        @JavascriptInterface
        fun obtainInfo(theRequest: String){
            // JSONObject and getString throw JSONException if the text is malformed or lacks "id"
            // or "type", and the exception is thrown inside the bridge call.
            val json = JSONObject(theRequest)
            mPresenter?.getActivityDetails(json.getString("id"),json.getString("type"))
        }

        /**
         * 保存二维码
         */

        //下载 二维码
        @JavascriptInterface
        fun saveQrcode(){
            checkLoginStatus(this@WebNewActivity, {
                mPresenter?.getSharePic()
            })
        }

        //分享
        @JavascriptInterface
        fun toShare(type: String) {
            // Only "1" and "2" are handled and other values do nothing; the app install check runs
            // before the presenter is asked.
            checkLoginStatus(this@WebNewActivity, {
                when(type){
                    "1" -> {//qq
                        if (!UMShareAPI.get(this@WebNewActivity).isInstall(this@WebNewActivity, SHARE_MEDIA.QQ)) {
                            showMessage("请先安装QQ")
                        } else {
                            mPresenter?.getShareInfo(1)
                        }
                    }
                    "2" -> {//微信
                        if (!UMShareAPI.get(this@WebNewActivity).isInstall(this@WebNewActivity, SHARE_MEDIA.WEIXIN)) {
                            showMessage("请先安装微信")
                        } else {
                            mPresenter?.getShareInfo(2)
                        }
                    }
                }
            })
        }
    }
}
