/*
 * Runs a three-state guide screen: a swipeable pager with a row of dot indicators, a jump button
 * that appears on the page at index 2 and opens the main screen, and a popup scheduled 500 ms
 * after each resume. The popup is shown only while the "system" preference "is_agreement_open" is
 * false, and its callback can exit the app, store that flag, or go through the double-back check.
 * Back presses and popup type 2 share mPreTime, so two exit requests within 2 seconds end the app.
 * onResume posts the popup task and onStop removes it, so it only fires while the screen is
 * visible.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.utils.SpUtils
import com.zenmetro.magicwork.mvp.ui.adapter.SplashAdapter
import com.zenmetro.magicwork.mvp.ui.widget.PopAgreementShow

class GuideActivity : MySupportActivity<IPresenter>() {

    /**
     * Back presses never finish this activity directly; they always go through the double-press
     * exit check.
     */
    override fun onBackPressedSupport() {
        checkOutApp()
    }

    /**
     * 两次返回间隔超过2秒时提示，否则退出应用
     */
    private fun checkOutApp() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at t=5000 with mPreTime 0 gives 5000 > 2000, so it shows the toast and
        // stores 5000. A second press at t=6500 gives 1500 ≤ 2000 and exits. Exactly 2000 ms apart
        // also exits.
        if (currentTime - mPreTime > 2000) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.double_click_to_exit))
            mPreTime = currentTime
        } else {
            ArmsUtils.obtainAppComponentFromContext(this).appManager()
                .killAll(GuideActivity::class.java)
            ArmsUtils.exitApp()
        }
    }

    /**
     * Time of the last press that only showed the toast; 0 makes the first request always show the
     * toast.
     */
    private var mPreTime: Long = 0

    override fun setPageName(): String {
        return "引导页"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun setupActivityComponent(appComponent: AppComponent) {}
    private var popAgreementShow: PopAgreementShow? = null
    override fun initData(savedInstanceState: Bundle?) {
        // The jump button stays hidden until the page at index 2 is selected.
        findViewById<TextView>(R.id.tv_jump)!!.visibility = View.GONE
        findViewById<ViewPager>(R.id.vp_splash)!!.adapter = SplashAdapter(this)
        findViewById<ViewPager>(R.id.vp_splash)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Index 2 swaps the dot row for the jump button, and any other index swaps them
                // back, so only one of the two is visible.
                if (position == 2) {
                    findViewById<TextView>(R.id.tv_jump)!!.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_select)!!.visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_select)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_jump)!!.visibility = View.GONE
                }
                // Every child of ll_select must be an ImageView or the cast throws; only the dot
                // whose index equals the selected page gets the highlighted drawable.
                for (i in 0 until findViewById<LinearLayout>(R.id.ll_select)!!.childCount) {
                    (findViewById<LinearLayout>(R.id.ll_select)!!.getChildAt(i) as ImageView).setImageResource(if (i == position)
                        R.drawable.dian_chang_guide
                    else
                        R.drawable.dian_guide)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })

        (findViewById<LinearLayout>(R.id.ll_select)!!.getChildAt(0) as ImageView).setImageResource(R.drawable.dian_chang_guide)

        // Stores "firstOpen" as true before leaving, so the flag is saved even though this
        // activity finishes right after.
        findViewById<TextView>(R.id.tv_jump)?.onSingleClick {
            val spUtils = SpUtils.getInstance("system")
            spUtils.put("firstOpen", true)
            toMain()
        }
    }

    /**
     * A single Runnable instance, so removeCallbacks in onStop matches the one posted in onResume.
     */
    private val agreementTask = Runnable { showAgreeMentPop() }

    private fun showAgreeMentPop() {
        val spUtils = SpUtils.getInstance("system")
        // Once the flag is stored, later resumes skip the popup entirely. The popup object is
        // created once and reused on later resumes.
        if (!spUtils.getBoolean("is_agreement_open",false)){
            if (popAgreementShow == null) {
                popAgreementShow = PopAgreementShow(this) { type: Int ->
                    when (type) {
                        // Type 0 exits immediately, with no double-press check.
                        0 -> {
                            ArmsUtils.obtainAppComponentFromContext(this).appManager()
                                .killAll(GuideActivity::class.java)
                            ArmsUtils.exitApp()
                        }
                        // Type 1 persists acceptance, which stops the check above from passing on
                        // later resumes.
                        1 -> {
                            val spUtils = SpUtils.getInstance("system")
                            spUtils.put("is_agreement_open",true)
                        }
                        // Type 2 exits only if the previous exit request came within 2 seconds;
                        // otherwise it just shows the toast.
                        2 -> {
                            checkOutApp()
                        }
                        else -> {

                        }
                    }
                }
            }
            // The popup is anchored below rl_content.
            popAgreementShow?.showAsDropDown(findViewById<RelativeLayout>(R.id.rl_content))
        }

    }

    override fun onResume() {
        super.onResume()
        // The 500 ms delay is posted on rl_content, so the layout is already attached when the
        // popup anchors to it.
        findViewById<RelativeLayout?>(R.id.rl_content)?.postDelayed(agreementTask, 500)
    }

    override fun onStop() {
        super.onStop()
        // This cancels a pending popup if the screen stops within 500 ms of resuming.
        findViewById<RelativeLayout?>(R.id.rl_content)?.removeCallbacks(agreementTask)
    }
    /**
     * 跳转到主页
     */
    private fun toMain() {
        // The activity finishes after navigating, so back from the main screen does not return to
        // the guide.
        ARouter.getInstance().
        build("/main/map")
            .navigation()
        finish()
    }
}
