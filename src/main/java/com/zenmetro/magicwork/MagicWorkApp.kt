/*
 * Application class. attachBaseContext creates the MVPArms AppDelegate, each lifecycle call is
 * then forwarded to it, and getAppComponent reads the component back from it. onCreate stores the
 * instance and, if the "system" preferences already hold the agreement flag, runs lazyInit to
 * start the SDK helpers. Otherwise lazyInit waits for a later explicit call.
 */
package com.zenmetro.magicwork

import android.app.Application
import android.content.Context
import com.jess.arms.base.App
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.common.data.entity.UserInfo
import com.zenmetro.magicwork.common.global.Constants
import com.zenmetro.magicwork.common.helper.ARouterHelper
import com.zenmetro.magicwork.common.helper.BuglyHelper
import com.zenmetro.magicwork.common.helper.FragmentationHelper
import com.zenmetro.magicwork.common.helper.ImHelper
import com.zenmetro.magicwork.common.helper.JpushHelper
import com.zenmetro.magicwork.common.helper.TimerHelper
import com.zenmetro.magicwork.common.helper.UMengHelper
import com.zenmetro.magicwork.common.utils.SpUtils

/**
 * Application：生命周期交给 MVPArms 的 AppDelegate（读取 AndroidManifest 中的 GlobalConfiguration）；
 * 各第三方 SDK 在用户同意隐私协议后才初始化（lazyInit）
 */
class MagicWorkApp : Application(), App {
    private var mAppDelegate: AppLifecycles? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The null check keeps a single delegate. The delegate must exist before onCreate and
        // getAppComponent use it.
        if (mAppDelegate == null) mAppDelegate = AppDelegate(base)
        mAppDelegate?.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the delegate and lazyInit run, so code they start can read instance. Any read
        // before this throws, because the property is lateinit.
        instance = this
        mAppDelegate?.onCreate(this)
        // 之前已同意过隐私协议，启动时即初始化
        if (SpUtils.getInstance("system").getBoolean(Constants.IS_AGREEMENT_OPEN)) {
            lazyInit()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate?.onTerminate(this)
    }

    /**
     * If attachBaseContext has not yet created the delegate, the cast of null to App throws.
     */
    override fun getAppComponent(): AppComponent = (mAppDelegate as App).appComponent

    /**
     * 同意隐私协议后初始化各 SDK
     */
    fun lazyInit() {
        // ARouterHelper runs first, so routes are registered before the later helpers start.
        ARouterHelper.init(this)
        BuglyHelper.init(this)
        JpushHelper.init(this)
        UMengHelper.init(this)
        FragmentationHelper.init(this)
        ImHelper.init(this)
        TimerHelper.init(this)
    }

    companion object {
        lateinit var instance: MagicWorkApp

        /** 登录用户（LoginHelper 读写） */
        @JvmField
        var userInfo: UserInfo? = null

        /** 绑定了隐私号的号码 */
        @JvmField
        val callsPhones: MutableCollection<String> = ArrayList()

        /**
         * Starts as Constants.IS_DEV but is a var, so code can change it at run time.
         */
        @JvmField
        var isDebug: Boolean = Constants.IS_DEV
    }
}
