/*
 * Runs the launch screen: it shows a splash image, gets the user to accept the agreement, then
 * moves on after a timed delay. initData shows the cached image URL at once, then asks getSplash
 * for a fresh path and caches it. Each onResume posts agreementTask 1 s later on the image view,
 * and onStop cancels it. The task either shows the agreement popup or calls showGo straight away;
 * showGo starts one 2000 ms timer that ends in toMain, and onDestroy dismisses the popup and
 * disposes the timer.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.zenmetro.magicwork.MagicWorkApp
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getSplash
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.utils.ACache
import com.zenmetro.magicwork.common.utils.SpUtils
import com.zenmetro.magicwork.mvp.ui.widget.PopAgreementShow
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SplashActivity : MySupportActivity<IPresenter>() {
    companion object {
        /**
         * The delay in milliseconds between the agreement check passing and leaving the screen.
         */
        private var DURATION_DEFAULT_SPLASH = 2000
    }

    override fun setPageName(): String = "开屏页"

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    private var disposable: Disposable? = null
    /**
     * This is true between onStop and the next onResume, and while it is set showImg starts no
     * image loads.
     */
    private var isStop: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        val showImg = findViewById<ImageView>(R.id.img_show)
        // The image from the previous launch is shown before the new fetch finishes.
        val img = ACache.get(this@SplashActivity).getAsString("acache_key_pic_splash")
        if (!TextUtils.isEmpty(img)) {
            showImg.visibility = View.VISIBLE
            showImg(showImg, img)
        }
        getSplash { path ->
            if(!TextUtils.isEmpty(path)) {
                showImg.visibility = View.VISIBLE
                ACache.get(this@SplashActivity).put("acache_key_pic_splash", path)
                showImg(showImg, path!!)
            }
        }
    }

    private var popAgreementShow: PopAgreementShow? = null

    private val agreementTask = Runnable { showAgreeMentPop() }

    private fun showAgreeMentPop() {
        val agreementOpen = SpUtils.getInstance("system").getBoolean("is_agreement_open", false)
        if (!agreementOpen) {
            // The popup is built once and reused whenever the task runs again after a later
            // resume.
            if(popAgreementShow == null) {
                popAgreementShow = PopAgreementShow(this) {
                    when(it) {
                        // Code 1 means accept: deferred app setup runs, the flag is stored so
                        // later launches skip the popup, and the timer starts. Code 2 only closes
                        // this screen. Code 0 closes every activity except MainActivity and exits.
                        1 -> {
                            MagicWorkApp.instance.lazyInit()
                            SpUtils.getInstance("system").put("is_agreement_open", true)
                            showGo()
                        }
                        2 -> finish()
                        0 -> {
                            ArmsUtils.obtainAppComponentFromContext(this@SplashActivity).appManager()
                                .killAll(MainActivity::class.java)
                            ArmsUtils.exitApp()
                        }
                    }
                }
            }
            popAgreementShow?.showAsDropDown(findViewById<RelativeLayout>(R.id.rl_content))
        } else showGo()
    }

    private fun showGo() {
        // If a timer is still pending, it is kept instead of a second one being started, so toMain
        // runs only once.
        if (disposable == null || disposable!!.isDisposed) {
            disposable = Observable.timer(DURATION_DEFAULT_SPLASH.toLong(), TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe {
                    toMain()
                }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the task keeps the popup from opening while the screen is stopped; onResume
        // posts it again.
        findViewById<ImageView>(R.id.img_show)?.removeCallbacks(agreementTask)
        isStop = true
    }

    override fun onResume() {
        super.onResume()
        val imgShow = findViewById<ImageView>(R.id.img_show)
        if (imgShow != null) {
            imgShow?.postDelayed(agreementTask, 1000)

        }
        isStop = false
    }

    private fun showImg(img: ImageView, pic: String) {
        if (isStop) return
        Glide.with(this).load(pic).listener(object : RequestListener<Drawable> {
            // Returning true stops Glide from handling the failure further, and the image view is
            // hidden.
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                img.visibility = View.GONE
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide put the loaded drawable into the view as usual.
                return false
            }
        }).into(img)
    }

    private fun toMain() {
        // The guide screen opens unless the "firstOpen" flag reads true; otherwise navigation goes
        // to the map route. In both cases the splash screen is finished.
        if (!SpUtils.getInstance("system").getBoolean("firstOpen")) {
            startActivity(Intent(this, GuideActivity::class.java))
        } else ARouter.getInstance().build("/main/map").navigation()
        finish()
    }

    override fun onDestroy() {
        // The popup window is dismissed before the activity goes away, so the popup does not
        // outlive it.
        if (popAgreementShow != null && popAgreementShow!!.isShowing) popAgreementShow?.dismiss()
        if(disposable != null) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }
}
