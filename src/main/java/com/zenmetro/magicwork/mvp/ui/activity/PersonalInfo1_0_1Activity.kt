/*
 * Shows a user's résumé screen: a collapsing header with avatar, name and counts over a two-tab
 * parallax ViewPager holding an info page and a praises page. setupActivityComponent fills userId
 * through ARouter and builds the presenter, then initData wires the views, builds the pager and
 * asks the presenter to load data for userId. The presenter answers through the show* and update*
 * callbacks, which fill the header or forward results to the matching fragment. The fragments ask
 * for data and post edits through lambdas set in setupAdapter, which call the presenter with
 * userId. Tapping the avatar leads from the permission request through a camera/album choice, and
 * each picked image is passed to the presenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter
import com.desmond.parallaxviewpager.slidingTab.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.ParallaxViewPagerBaseActivity
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.ToastUtil
import com.zenmetro.magicwork.di.component.DaggerPersonalInfo1_0_1Component
import com.zenmetro.magicwork.di.module.PersonalInfo1_0_1Module
import com.zenmetro.magicwork.mvp.contract.PersonalInfo1_0_1Contract
import com.zenmetro.magicwork.mvp.presenter.PersonalInfo1_0_1Presenter
import com.zenmetro.magicwork.mvp.ui.fragment.PersonalInfoFragment
import com.zenmetro.magicwork.mvp.ui.fragment.PersonalPraisesFragment
import org.jetbrains.anko.dip
import kotlin.math.max

/**
 * 个人信息
 */
class PersonalInfo1_0_1Activity : ParallaxViewPagerBaseActivity<PersonalInfo1_0_1Presenter>(), PersonalInfo1_0_1Contract.View {


    /**
     * Both fragments are created in setupAdapter; scrollHeader dereferences praisefragment with
     * !!, so it must not run before setupAdapter.
     */
    private var infofragment: com.zenmetro.magicwork.mvp.ui.fragment.PersonalInfoFragment? = null
    private var praisefragment: PersonalPraisesFragment? = null

    @JvmField
    public var userId: String? = null

    /**
     * List order sets page indexes: 0 is the info page and 1 is the praises page. This must match
     * getPageTitle and the position check in onPageSelected.
     */
    private val fragments = arrayListOf<Fragment>()
    private var img_head: HeadImageView? = null
    private var mNavigBar:SlidingTabLayout?=null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger build and initData, so userId is already set when
        // presenter.initData receives it.
        ARouter.getInstance().inject(this)
        DaggerPersonalInfo1_0_1Component
                .builder()
                .appComponent(appComponent)
                .personalInfo1_0_1Module(PersonalInfo1_0_1Module(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Header dimensions must be loaded before setupAdapter and any scrollHeader call reads
        // them.
        initValues()
        findViewById<ImageView>(R.id.img_back)?.onSingleClick { killMyself() }
        findViewById<TextView>(R.id.txt_title)?.text = "个人简历"
        // These casts throw if the layout lacks the views or they have other types.
        mViewPager = findViewById<View>(R.id.view_pager) as ViewPager
        mNavigBar = findViewById<View>(R.id.navig_tab) as SlidingTabLayout
        mHeader = findViewById(R.id.header)//处理头部导航栏
        img_head = findViewById(com.netease.nim.uikit.R.id.img_head)
        img_head?.onSingleClick {
            mPresenter.requestPermissions()
        }
        setupAdapter()
        // userId is passed as is, including null when no extra was supplied.
        mPresenter.initData(userId)
    }

    override fun showPersonalInfo(personalInfo: PersonInfoHead) {
        GlideUtil.setImage(_activity, personalInfo.pic, R.drawable.login_logo_new, img_head)
        // Only isAuth == 1 shows the real name; the click dialog below opens only for isAuth == 0,
        // so any other value does neither.
        findViewById<TextView>(R.id.txt_name).text = if (personalInfo.isAuth == 1) personalInfo.usersName else "未实名认证"
        findViewById<TextView>(R.id.txt_info).text = "性别：${personalInfo.sex ?: "--"}     年龄：${personalInfo.age}岁"
        findViewById<TextView>(R.id.txt_orders).text = personalInfo.ordersDay ?: "0"
        findViewById<TextView>(R.id.txt_times).text = personalInfo.workDay ?: "0"
        // Each call replaces the click listener, so it always uses the latest personalInfo.
        findViewById<LinearLayout>(R.id.ll_info).onSingleClick {
            if (personalInfo.isAuth == 0) {
                // The left button has an empty label and does nothing; the right button opens
                // certification with isFromRegister false.
                showDialog("温馨提示", "您还未进行实名认证", "", "现在就去", object : DialogUtil.ClickDialog {
                    override fun right() {
                        ARouter.getInstance().build("/register/certification")//实名认证
                                .withBoolean("isFromRegister", false)
                                .navigation()
                    }

                    override fun left() {
                    }
                })
            }
        }
    }

    override fun showListSelectDialog(title: String, vararg items: String) {
        AlertDialog.Builder(_activity).apply {
            setTitle(title)
            // which indexes items: 0 opens the camera, 1 opens the album, and others are ignored.
            // Both use request code 999, which onActivityResult matches.
            setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        mPresenter.toPhotoGraph(this@PersonalInfo1_0_1Activity, 999)
                    }
                    1 -> {
                        mPresenter.toAlum(this@PersonalInfo1_0_1Activity, 999)
                    }
                    else -> {
                    }
                }
            }
            create()
            show()
        }

    }

    override fun showImage(path: String) {
        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // img_head is set in initData; if the layout has no such view, this throws.
        Glide.with(this).load(path).apply(options).into(img_head!!)
        hideLoading()
    }

    override fun showUpdateHeadPicSuccess() {
        ToastUtil.showToast(_activity, getString(R.string.text_update_head_pic_success))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                999 -> {
                    // Each selected item is committed separately, so picking several triggers
                    // several uploads.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (i in selectList) {
                        mPresenter.commitImage(i)
                    }
                }
            }
        }
    }

    override fun initValues() {
        val tabHeight = resources.getDimensionPixelSize(R.dimen.tab_height)
        mMinHeaderHeight = resources.getDimensionPixelSize(R.dimen.min_header_height)
        mHeaderHeight = resources.getDimensionPixelSize(R.dimen.header_height)
        // The farthest the header may slide up. For example, with a min header of 200px and a tab
        // of 48px this is -152, which leaves the tab strip visible.
        mMinHeaderTranslation = -mMinHeaderHeight + tabHeight
        // Must equal the number of fragments added in setupAdapter.
        mNumFragments = 2
    }

    override fun scrollHeader(scrollY: Int) {
        // max keeps the smaller upward shift: with the limit -152, scrollY 100 gives -100 and
        // scrollY 300 is clamped to -152.
        val headerTranslationY = max(-scrollY, mMinHeaderTranslation).toFloat()
        mHeader!!.translationY = headerTranslationY
        // Tells the praises page where the visible header ends; for example, a 250px header
        // translated by -100 gives 150.
        praisefragment!!.setSignMagin((mHeaderHeight + headerTranslationY).toInt())
        // The toolbar title appears once 40dp or less of the header remains visible.
        findViewById<TextView>(R.id.txt_title)?.visibility = if (mHeaderHeight + headerTranslationY <= dip(40)) View.VISIBLE else View.GONE
    }

    override fun setupAdapter() {
        infofragment = com.zenmetro.magicwork.mvp.ui.fragment.PersonalInfoFragment.newInstance(0, true, false)
        praisefragment = PersonalPraisesFragment.newInstance(1)
        fragments.add(infofragment!!)
        fragments.add(praisefragment!!)
        if (mAdapter == null) {
            mAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        }
        mViewPager.adapter = mAdapter
        // Keeps both pages alive, so their callbacks and setSignMagin keep working off-screen.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // On switching to the praises tab, if that fragment reports needToput, the header
                // resets to fully expanded.
                if (position == 1 && praisefragment != null) {
                    if (praisefragment?.needToput() ?: throw  NullPointerException()) {
                        scrollHeader(0)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The tab strip forwards page changes to the base class's viewPagerChangeListener and
        // follows mViewPager.
        mNavigBar!!.setOnPageChangeListener(viewPagerChangeListener)
        mNavigBar!!.setViewPager(mViewPager)
        // The second argument tags the edit type ("5" address, "1" introduce), and that same type
        // returns to updateUserInfoSuccess.
        infofragment?.setAddress = {
            mPresenter?.updateInfo(it, "5")
        }
        infofragment?.setIntroduce = {
            mPresenter?.updateInfo(it, "1")
        }
        infofragment?.getData = {
            mPresenter?.getUserInfo(userId)
        }
        // z, i and p are passed to getPraiseInfo unchanged, together with userId.
        praisefragment?.setGetData { z, i, p ->
            mPresenter?.getPraiseInfo(userId, z, i, p)
        }
    }

    override fun showLPersonalInfo(personalInfo: PersonalInfoLeft?) {
        infofragment?.setInfo(personalInfo)
    }

    override fun showPersonalPraiseInfo(personalInfo: ArrayList<EvaluateInfo>, isRefresh: Boolean) {
        praisefragment?.setData(personalInfo, isRefresh)
    }

    override fun updateUserInfoSuccess(type: String) {
        showMessage("修改成功")
        infofragment?.updateUserInfoSuccess(type)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_info_new
    }

    /**
     * The page count is fixed from the list size at construction; getItem returns the list's own
     * instances.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : ParallaxFragmentPagerAdapter(fm, fragments.size) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "基本信息"
                1 -> "我的评价"
                else -> throw IllegalArgumentException("wrong position for the fragment in vehicle page")
            }
        }

    }

}
