/*
 * Small UI and network helpers shared by screens: toolbar right-side buttons, image picking and
 * preview, login, identity-check and contract-signing gates, styled date and list pickers, WebView
 * setup, permission requests, and fire-and-forget API calls. Each API helper builds an HttpConfig
 * on GlobalConfiguration.sDomain, creates a Retrofit service, runs the call on a new thread, maps
 * it through HandleFunc, recovers errors with HttpResponseFunc, and delivers results to a
 * BaseSubscriber on the main thread. Gate helpers read LoginHelper state and either run the
 * caller's callback or show a DialogUtil prompt that routes through ARouter. Picker helpers apply
 * one shared colour set, derive ranges from "year-month-day" strings, and then call show last.
 */
package com.zenmetro.magicwork.anko

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.picker.DatePicker
import cn.qqtheme.framework.picker.DateTimePicker
import cn.qqtheme.framework.picker.SinglePicker
import cn.qqtheme.framework.util.ConvertUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.MagicWorkApp
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.app.GlobalConfiguration
import com.zenmetro.magicwork.app.http.BaseSubscriber
import com.zenmetro.magicwork.app.http.HandleFunc
import com.zenmetro.magicwork.app.http.HttpConfig
import com.zenmetro.magicwork.app.http.HttpResponseFunc
import com.zenmetro.magicwork.app.http.RetrofitFactory
import com.zenmetro.magicwork.app.http.toCompose
import com.zenmetro.magicwork.common.data.api.service.CommonService
import com.zenmetro.magicwork.common.data.api.service.UserService
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.data.entity.OrderShareInfo
import com.zenmetro.magicwork.common.data.entity.SplashInfo
import com.zenmetro.magicwork.common.data.tag.CommonTag
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.helper.RequestHelper
import com.zenmetro.magicwork.common.utils.AppKits
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.SpUtils
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity
import com.zenmetro.magicwork.mvp.ui.adapter.GridImage2Adapter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.jetbrains.anko.dip
import org.simple.eventbus.EventBus

/**
 * Describe ui补充工具类
 */

fun dip(v: Int): Int {
    // Converts using the application's base context, so callers need no Context. The result is the
    // display's density-scaled pixel count for v dp.
    return MagicWorkApp.instance.baseContext.dip(v)
}

/**
 * Looks up the shared right-icon view inside the toolbar layout, sets the image, makes the view
 * visible, and wires the optional click through onSingleClick. The toolbar layout must contain
 * R.id.iv_toolbar_right, because all three steps are null-safe and would otherwise do nothing.
 */
fun Toolbar.setToolbarRightIcon(@DrawableRes right: Int, click: (() -> Unit)?): ImageView {
    var iv_toolbar_right = findViewById<ImageView>(R.id.iv_toolbar_right)
    iv_toolbar_right?.setImageResource(right)
    iv_toolbar_right?.visibility = View.VISIBLE
    iv_toolbar_right?.onSingleClick {
        click?.invoke()
    }
    return iv_toolbar_right
}

/**
 * Right-side text works the same way as the icon helper, using R.id.tv_toolbar_right. A null right
 * clears the text but still makes the view visible.
 */
fun Toolbar.setToolbarRight(right: String?, click: (() -> Unit)?): TextView {
    var tv_toolbar_right = findViewById<TextView>(R.id.tv_toolbar_right)
    tv_toolbar_right?.text = right
    tv_toolbar_right?.visibility = View.VISIBLE
    tv_toolbar_right?.onSingleClick {
        click?.invoke()
    }
    return tv_toolbar_right
}

fun Toolbar.setToolbarRight(
    right: String?,
    click: (() -> Unit)?,
    color: Int = 0
): TextView {
    // Reuses the two-argument overload for text, visibility and click, then resolves color through
    // getColorByRes against the toolbar's context.
    var tv_toolbar_right = setToolbarRight(right, click)
    tv_toolbar_right.setTextColor(getColorByRes(context, color))
    return tv_toolbar_right
}

/**
 * Compiled, this top-level form would have the same JVM signature as the Toolbar extension
 * (Toolbar, String, Function0). The distinct JVM name keeps the two from clashing.
 */
@JvmName("setToolbarRightOf")
fun setToolbarRight(toolbar: Toolbar, right: String?, click: (() -> Unit)?): TextView = toolbar.setToolbarRight(right, click)

/**
 * Behaves the same as setToolbarRightIcon: it sets the icon, shows it, and wires the click on
 * R.id.iv_toolbar_right.
 */
fun Toolbar.setToolbarRight(
    @DrawableRes icon: Int,
    click: (() -> Unit)?
): ImageView {
    var iv_toolbar_right = findViewById<ImageView>(R.id.iv_toolbar_right)
    iv_toolbar_right?.setImageResource(icon)
    iv_toolbar_right?.visibility = View.VISIBLE
    iv_toolbar_right?.onSingleClick {
        click?.invoke()
    }
    return iv_toolbar_right
}


/** Function  初始化图片选择器
 * @param activity
 * @param mEnvironmentManager
 * @param mEnvironmentAdapter
 * @param mEnvironmentSelectImgList
 * @param rv_pics
 */
fun initSelectPic(
    activity: Activity,
    mEnvironmentManager: GridLayoutManager?,
    mEnvironmentAdapter: GridImage2Adapter?,
    mEnvironmentSelectImgList: ArrayList<LocalMedia>?,
    rv_pics: RecyclerView?
) {
    // Applies the layout manager to the RecyclerView before attaching the adapter, so the grid
    // layout is in place when items are bound.
    ArmsUtils.configRecycleView(rv_pics, mEnvironmentManager)
    rv_pics?.adapter = mEnvironmentAdapter
    // The adapter shares the caller's list, so the caller must pass a non-null list whenever the
    // adapter is non-null.
    mEnvironmentAdapter?.setList(mEnvironmentSelectImgList!!)
    //预览选中图片
    mEnvironmentAdapter?.setOnItemClickListener(object : GridImage2Adapter.OnItemClickListener {
        override fun onItemClick(position: Int, v: View) {
            // Reads the adapter's current list at click time, so the preview reflects images added
            // after setup.
            val size: Int = mEnvironmentAdapter?.dataList?.size!!
            if (size > 0) {
                // 预览图片
                val media: LocalMedia? = mEnvironmentAdapter?.dataList?.get(position)
                // Only items whose type maps to an image open the external preview. Other media
                // types ignore the tap.
                if (PictureMimeType.pictureToVideo(media?.pictureType) == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(activity)
                        .externalPicturePreview(position, mEnvironmentAdapter?.dataList)
                }
            }
        }
    })
}

fun checkAuthStatus(
    activity: Activity,
    onAuth: (() -> Unit)?
) {
    // If the user has identity verification, onAuth runs at once. Otherwise a confirm dialog
    // appears, and only its right button navigates to the certification route; onAuth is not
    // invoked on that path.
    if (!LoginHelper.hadAuth()) {
        DialogUtil.showCommonDialog(activity, "提示", "你还未进行实名认证,是否现在去实名认证？",
            "取消", "确定",
            object : DialogUtil.ClickDialog{
                override fun right() {
                    ARouter.getInstance()
                        .build("/register/certification")
                        .navigation()
                }
                override fun left() {
                    return
                }
            },
            false, true
        )
    } else {
        onAuth?.invoke()
    }
}

/** Function  检查接口数据
 * @param str 数据
 * @param s 数据名
 */
fun checkErrData(
    str: String?, s: String
): Boolean {
    // Null, empty and whitespace-only strings all fail and raise a snackbar naming the field s.
    // Any other string returns true.
    if (str == null || str.isBlank()) {
        ArmsUtils.snackbarText("数据有误!!!  $s 为空")
        return false
    }
    return true
}


//检查登录情况
fun checkLoginStatus(
    activity: Activity
) : Boolean {
    // If the user is not logged in, the dialog is shown and false is returned immediately. The
    // return value never reflects a login that happens after navigating.
    if (!LoginHelper.isLogin()) {
        DialogUtil.showCommonDialog(activity, "提示", "你还处于未登录状态,是否需要登录？",
            "取消", "确定",
            object : DialogUtil.ClickDialog{
                override fun right() {
                    ARouter.getInstance()
                        .build("/user/login")
                        .navigation()
                }
                override fun left() {
                    return
                }
            },
            false, true
        )
        return false
    } else {
        return true
    }
}

//检查登录情况
fun checkLoginStatus(
    activity: Activity,
    onlogin: (() -> Unit)?,
    dismissListener: (() -> Unit)? = null
) {
    // Same gate as above, but in callback form: onlogin runs only when already logged in. Choosing
    // login in the dialog does not trigger it afterwards.
    if (!LoginHelper.isLogin()) {
        DialogUtil.showCommonDialog(activity, "提示", "你还处于未登录状态,是否需要登录？",
            "取消", "确定",
            object : DialogUtil.ClickDialog{
                override fun right() {
                    ARouter.getInstance()
                        .build("/user/login")
                        .navigation()
                }
                override fun left() {
                    return
                }
            },
            false, true,
            PopupWindow.OnDismissListener {
                // dismissListener fires whenever the prompt closes, whichever button was pressed,
                // so callers can clean up in either case.
                dismissListener?.invoke()
            }
        )
    } else {
        onlogin?.invoke()
    }
}

/**
 * The JVM name avoids a clash with checkLoginStatus(Activity), which compiles to the same
 * signature as this extension.
 */
@JvmName("checkLoginStatusSelf")
fun Activity.checkLoginStatus(): Boolean = checkLoginStatus(this)

/**
 * This overload shares the JVM name with the one above. Their parameter lists differ, so the two
 * compiled methods still stay distinct.
 */
@JvmName("checkLoginStatusSelf")
fun Activity.checkLoginStatus(onlogin: (() -> Unit)?, dismissListener: (() -> Unit)? = null) = checkLoginStatus(this, onlogin, dismissListener)


/** Function  展示列表选择弹窗
 * @param title 弹窗抬头
 * @param activity
 * @param requesCode 请求码
 */
fun showListSelectDialogUI(
    title: String,
    activity: Activity,
    requesCode: Int,
    vararg items: String
) {

    val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
    builder.setTitle(title)
    // The item index, not the label, chooses the action. Index 0 opens the camera and index 1
    // opens the gallery, each with a maximum of 1 and no existing count. Any further items close
    // the dialog and do nothing.
    builder.setItems(items) { di: DialogInterface?, i: Int ->
        when (i) {
            0 -> {
                toPhotoGraph(activity, requesCode, 1)
            }
            1 -> {
                toAlum(activity, 0, requesCode, 1)
            }
        }
    }
    builder.create()
    builder.show()
}

/** Function  展示列表选择弹窗
 * @param title 弹窗抬头
 * @param activity
 * @param mEnvironmentAdapter 目标列表数据适配器
 * @param requesCode 请求码
 */
fun showListSelectDialogUI(
    title: String,
    activity: Activity,
    mEnvironmentAdapter: GridImage2Adapter?,
    items: Array<String>,
    requesCode: Int
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
    builder.setTitle(title)
    builder.setItems(items) { di: DialogInterface?, i: Int ->
        when (i) {
            0 -> {
                // The camera cap is the adapter's whole maxCount, not the space that remains. The
                // adapter must be non-null here.
                toPhotoGraph(activity, requesCode, mEnvironmentAdapter?.maxCount!!)
            }
            1 -> {
                // 多选图片
                val currentSize: Int = mEnvironmentAdapter?.dataList?.size!!
                // toAlum caps the gallery at maxCount minus the images already shown. For example,
                // maxCount 9 with 3 already in the list allows 6 more.
                toAlum(activity, currentSize, requesCode, mEnvironmentAdapter.maxCount)
            }
        }
    }
    builder.create()
    builder.show()
}

//选择照片
fun toPhotoGraph(
    activity: Activity, requesCode: Int, maxCount: Int
) {
    // Opens the camera limited to images, requiring at least 1. The result returns to the activity
    // under requesCode.
    PictureSelector.create(activity)
        .openCamera(PictureMimeType.ofImage())
        .theme(R.style.picture_default_style)// 主题样式
        .maxSelectNum(maxCount)// 最大图片选择数量 int
        .minSelectNum(1)// 最小图片选择数量 int
        .forResult(requesCode)

}

//选择相册
fun toAlum(
    activity: Activity, currentSize: Int, requesCode: Int, maxCount: Int
) {
    // 多选图片
    PictureSelector
        .create(activity)
        .openGallery(PictureMimeType.ofImage())
        .theme(R.style.picture_default_style)// 主题样式
        .maxSelectNum(maxCount - currentSize)// 最大图片选择数量 int
        .minSelectNum(1)// 最小图片选择数量 int
        .imageSpanCount(4)// 每行显示个数 int
        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 int
        .previewImage(true)// 是否可预览图片 true or false
        .previewVideo(false)
        .enablePreviewAudio(false) // 是否可播放音频 true or false
        .isCamera(true)// 是否显示拍照按钮 true or false
        .isZoomAnim(true)
        .enableCrop(false)// 是否裁剪 true or false
        .compress(true)// 是否压缩 true or false
        .glideOverride(160, 160)
        .hideBottomControls(true)//是否显示uCrop工具栏，默认不显示 true or false
        // 是否显示gif图片 true or false
        .isGif(false)
        .freeStyleCropEnabled(true)

        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
        .showCropFrame(false)
        .showCropGrid(false)
        .openClickSound(true)// 是否开启点击声音 true or false
        .previewEggs(true)
        .cropCompressQuality(50)
        .forResult(requesCode)
}

//时间选择器 年月日
fun onYearMonthDayPicker(
    picker: DatePicker?,
    otherTime: String?,
    endOrStart: String?,
    listener: DatePicker.OnYearMonthDayPickListener?,
    selectTime: String? = ""
) {
    // Zero stays in these values only when otherTime is empty, and in that case they are never
    // used.
    var maxYear = 0
    var maxMonth = 0
    var maxDay = 0
    if (!TextUtils.isEmpty(otherTime)) {
        // Expects exactly "year-month-day" with integer fields. Fewer than three parts or
        // non-numeric text throws while parsing.
        val yyyymmdi: List<String> = otherTime!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
        maxYear = yyyymmdi[0].toInt()
        maxMonth = yyyymmdi[1].toInt()
        maxDay = yyyymmdi[2].toInt()
    }
    var selectYear = 0
    var selectMonth = 0
    var selectDay = 0
    // Parsed separately so a preselected date can differ from the range bound taken from
    // otherTime.
    if (!TextUtils.isEmpty(selectTime)) {
        val yyyymmdi = selectTime!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
        selectYear = yyyymmdi[0].toInt()
        selectMonth = yyyymmdi[1].toInt()
        selectDay = yyyymmdi[2].toInt()
    }
    picker?.setCanceledOnTouchOutside(true)
    picker?.setUseWeight(true)
    picker?.setLineColor(0xff999999.toInt())
    picker?.setTextColor(0xff666666.toInt(), 0xff999999.toInt())
    picker?.setLabelTextColor(0xff666666.toInt())
    picker?.setCancelTextColor(0xff999999.toInt())
    picker?.setSubmitTextColor(0xfff8a00a.toInt())
    picker?.setTopPadding(ConvertUtils.toPx(picker?.context!!, 10f))

    // With "start", otherTime (or today, if it is empty) becomes the earliest allowed date, and
    // the end is fixed at 2111-1-1. Any other value, including null, makes today the earliest date
    // and otherTime (or 2111-1-1) the latest.
    if (endOrStart == "start") {
        if (TextUtils.isEmpty(otherTime)) {
            picker?.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis())) //起始日期
        } else {
            picker?.setRangeStart(maxYear, maxMonth, maxDay)
        }
        picker?.setRangeEnd(2111, 1, 1)
    } else {
        // Today is computed from three separate currentTimeMillis reads, one each for year, month
        // and day.
        picker?.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis())) //起始日期
        if (TextUtils.isEmpty(otherTime)) {
            picker?.setRangeEnd(2111, 1, 1)
        } else {
            picker?.setRangeEnd(maxYear, maxMonth, maxDay)
        }
    }
    // Without selectTime the wheels keep the picker's own default position.
    if (!TextUtils.isEmpty(selectTime)) {
        picker?.setSelectedItem(selectYear, selectMonth, selectDay)
    }
    // Disables the picker's reset-while-wheel behaviour. The listener receives the confirmed date.
    picker?.setResetWhileWheel(false)
    picker?.setOnDatePickListener(listener)
    // Each wheel callback rebuilds the title as year-month-day. It combines the value just wheeled
    // with the picker's current selection for the other two fields.
    picker?.setOnWheelListener(object : DatePicker.OnWheelListener {
        override fun onYearWheeled(index: Int, year: String) {
            picker?.setTitleText(year + "-" + picker.selectedMonth + "-" + picker.selectedDay)
        }

        override fun onMonthWheeled(index: Int, month: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + month + "-" + picker.selectedDay)
        }

        override fun onDayWheeled(index: Int, day: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + picker.selectedMonth + "-" + day)
        }
    })
    picker?.show()
}

//时间选择器 年月日
fun onYearMonthDayPicker(
    picker: DatePicker?,
    listener: DatePicker.OnYearMonthDayPickListener?,
    startTime: String = ""
) {
    // This variant always allows only today or later. startTime sets the initial selection and can
    // widen the end year.
    picker?.setCanceledOnTouchOutside(true)
    picker?.setUseWeight(true)
    picker?.setLineColor(0xff999999.toInt())
    picker?.setTextColor(0xff666666.toInt(), 0xff999999.toInt())
    picker?.setLabelTextColor(0xff666666.toInt())
    picker?.setCancelTextColor(0xff999999.toInt())
    picker?.setSubmitTextColor(0xfff8a00a.toInt())
    picker?.setTopPadding(ConvertUtils.toPx(picker?.context!!, 10f))

    // Today's fields are captured once. They serve as both the range start and the fallback
    // selection.
    val year = AppKits.Date.getYear(System.currentTimeMillis())
    val month = AppKits.Date.getMonth(System.currentTimeMillis())
    val day = AppKits.Date.getDay(System.currentTimeMillis())
    picker?.setRangeStart(year, month, day) //起始日期
    // startTime split on "-" must give at least three integer parts.
    if (!TextUtils.isEmpty(startTime)) {
        val yyyymmdi: List<String> = startTime.split("-")
        // The end stays at year 2111, January 1, unless the start year is beyond 2111. In that
        // case the end moves 100 years past it; for example, start year 2200 gives end year 2300.
        picker?.setRangeEnd(
            if (yyyymmdi[0].toInt() > 2111) yyyymmdi[0].toInt() + 100 else 2111,
            1,
            1
        ) //结束日期
        // Compares startTime with today field by field. Month matters only when the years are
        // equal, and day only when both year and month are equal. The check passes when startTime
        // is today or later.
        if (yyyymmdi[0].toInt() >= year
            && (if (yyyymmdi[0].toInt() == year) yyyymmdi[1].toInt() >= month else true)
            && (if (yyyymmdi[0].toInt() == year && yyyymmdi[1].toInt() == month) yyyymmdi[2].toInt() >= day else true)
        ) {
            picker?.setSelectedItem(yyyymmdi[0].toInt(), yyyymmdi[1].toInt(), yyyymmdi[2].toInt())
        } else {
            // A startTime earlier than today would lie outside the range, so today is selected
            // instead.
            picker?.setSelectedItem(year, month, day)
        }
    } else {
        // With no startTime the picker opens on today, within today through 2111-1-1.
        picker?.setRangeEnd(2111, 1, 1) //结束日期
        picker?.setSelectedItem(year, month, day)
    }
    picker?.setResetWhileWheel(false)
    picker?.setOnDatePickListener(listener)
    picker?.setOnWheelListener(object : DatePicker.OnWheelListener {
        override fun onYearWheeled(index: Int, year: String) {
            picker?.setTitleText(year + "-" + picker.selectedMonth + "-" + picker.selectedDay)
        }

        override fun onMonthWheeled(index: Int, month: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + month + "-" + picker.selectedDay)
        }

        override fun onDayWheeled(index: Int, day: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + picker.selectedMonth + "-" + day)
        }
    })
    picker?.show()
}

//时间选择器 年月
fun onYearMonthPicker(
    activity: Activity,
    listener: DatePicker.OnYearMonthPickListener?,
    selectTime: String? = "",
    startTime: String? = "",
    endTime: String? = ""
) {
    // Here the helper creates its own picker in year-month mode, so callers pass only the
    // activity.
    val picker = DatePicker(activity, DateTimePicker.YEAR_MONTH)
    picker.setCanceledOnTouchOutside(true)
    picker.setUseWeight(true)
    picker.setLineColor(0xff999999.toInt())
    picker.setTextColor(0xff666666.toInt(), 0xff999999.toInt())
    picker.setLabelTextColor(0xff666666.toInt())
    picker.setCancelTextColor(0xff999999.toInt())
    picker.setSubmitTextColor(0xfff8a00a.toInt())
    picker.setTopPadding(ConvertUtils.toPx(picker.context, 10f))

    // startTime "year-month" sets the lower bound. An empty value falls back to 1970, month 1.
    if (!TextUtils.isEmpty(startTime)) {
        val yyyymmdi: List<String> = startTime!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
        val startYear = yyyymmdi[0].toInt()
        val startMonth = yyyymmdi[1].toInt()
        picker.setRangeStart(startYear, startMonth) //起始日期
    } else {
        picker.setRangeStart(1970, 1)
    }

    var selectYear = 0
    var selectMonth = 0
    // Only the first two fields are read, so a "year-month-day" string also works here.
    if (!TextUtils.isEmpty(selectTime)) {
        val yyyymi = selectTime!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
        selectYear = yyyymi[0].toInt()
        selectMonth = yyyymi[1].toInt()
    }

    // endTime sets the upper bound. An empty value falls back to 2111, month 1.
    if (!TextUtils.isEmpty(endTime)) {
        val yyyymdi = endTime!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
        val endYear = yyyymdi[0].toInt()
        val endMonth = yyyymdi[1].toInt()
        picker.setRangeEnd(endYear, endMonth) //结束日期
    } else {
        picker.setRangeEnd(2111, 1)
    }

    // Preselects only before the picker is showing. The picker is freshly created here, so in
    // practice this depends only on selectTime.
    if (!TextUtils.isEmpty(selectTime) && !picker.isShowing) {
        picker.setSelectedItem(selectYear, selectMonth)
    }
    picker.setResetWhileWheel(false)
    picker.setOnDatePickListener(listener)
    picker.setOnWheelListener(object : DatePicker.OnWheelListener {
        override fun onYearWheeled(index: Int, year: String) {
            picker.setTitleText(year + "-" + picker.selectedMonth)
        }

        override fun onMonthWheeled(index: Int, month: String) {
            picker.setTitleText(picker.selectedYear.toString() + "-" + month)
        }

        // Left empty because year-month mode has no day wheel.
        override fun onDayWheeled(index: Int, day: String) {

        }
    })
    picker.show()
}

//发布数据给接收页面处理
fun sendEvent(data1: Any? = null, data2: Any? = null, type: String?) {
    // Wraps both payloads in one CommonTag and posts it under the type tag. Only subscribers
    // registered for that tag receive it, and a null type posts under the bus's default tag.
    EventBus.getDefault().post(
        CommonTag(
            data1,
            data2
        ), type
    )
}

/**
 * Defaults to the receiver, but any WebView can be passed in to configure it instead.
 */
fun WebView.initWebView(webView: WebView = this) {
    webView.settings.domStorageEnabled = true
    // MIXED_CONTENT_NEVER_ALLOW blocks http resources on https pages. The setting exists only from
    // API 21, hence the version check.
    if (android.os.Build.VERSION.SDK_INT >= 21) {
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    // These file-URL settings appeared in API 16. Both are turned off so that pages loaded from
    // file URLs cannot reach other origins or files.
    if (android.os.Build.VERSION.SDK_INT >= 16) {
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowFileAccessFromFileURLs = false
    }
    webView.settings.javaScriptEnabled = true
    //设置此方法可在js中调用window.open()
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    //将图片调整到合适的大小
    webView.settings.useWideViewPort = true
    //设置此属性，设置缩放不出现滚动条
    webView.settings.loadWithOverviewMode = true
    //设置定位
    webView.settings.setGeolocationEnabled(true)
    webView.settings.useWideViewPort = true
    //支持缩放
    webView.settings.setSupportZoom(true)
    webView.settings.allowFileAccess = true // 允许访问文件
    // 支持通过JS打开新窗口
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    //自动加载图片
    webView.settings.loadsImagesAutomatically = true

    // true also deletes disk-cached files, so every page configured here loads without earlier
    // cached content.
    webView.clearCache(true)
}


/** Function  获取开屏页图片
 * @param onSuccess 成功回调
 */
fun getSplash(onSuccess: ((path: String?) -> Unit)?) {
    // The splash request, unlike the other calls in this file, sends an empty header map rather
    // than RequestHelper's parameters.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(HashMap())
        .isNeedSSL(false)
        .build()
    val map = RequestHelper.getParams()
    // The screen size is sent as xAxis and yAxis, presumably so the server can match the image to
    // the device.
    map["xAxis"] = screenWidth(MagicWorkApp.instance.baseContext).toString()
    map["yAxis"] = screenHeight(MagicWorkApp.instance.baseContext).toString()
    // Fixed type value sent with every splash request.
    map["type"] = "4"
    // Runs the request off the main thread and converts results and errors through HandleFunc and
    // HttpResponseFunc. It then switches to the main thread, so onSuccess may touch views.
    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
        .getSplash(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<SplashInfo>?>(
                null,
                {
                    // Only the image path is passed on. It is null if the body or result is
                    // missing, and failures never call onSuccess.
                    onSuccess?.invoke(it?.result?.path)
                },
                null,
                null
            )
        )
}

/** Function
 * @param phone 号码
 * @param onSuccess 成功回调
 */
fun getCallPhoneNumAndCall(
    phone: String,
    onStart: (() -> Unit)?,
    onError: ((msg: String?) -> Unit)?,
    onCompeleted: (() -> Unit)?,
    onSuccess: ((phone: String?) -> Unit)?
) {
    // Each phase of the subscriber is forwarded to an optional caller callback. The error code is
    // dropped and only the message is passed on.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(RequestHelper.getParams())
        .isNeedSSL(false)
        .build()
    // The number travels as "mobile" alongside RequestHelper's common parameters.
    val map = RequestHelper.getParams()
    map["mobile"] = phone
    // No dialling happens here. The string returned by the server is handed to onSuccess, and the
    // caller decides what to do with it.
    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
        .getPrivatePhones(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<String>?>(
                onStart = {
                    onStart?.invoke()
                },
                onNext = {
                    onSuccess?.invoke(it?.result)
                },
                onError = { code, msg ->
                    onError?.invoke(msg)
                },
                onCompleted = {
                    onCompeleted?.invoke()
                }
            )
        )
}

/** Function
 * @param id 目标对象id
 * @param usersId 当前登录人id
 * @param type 目标对象种类
 * @param onSuccess 成功回调
 */
fun getOrderStatus(
    id: String,
    type: String,
    usersId: String,
    onStart: (() -> Unit)? = null,
    onError: ((msg: String?) -> Unit)? = null,
    onCompeleted: (() -> Unit)? = null,
    onSuccess: ((info: JsonObject?) -> Unit)?
) {
    // Same request pipeline as the phone lookup. The server's result comes back as a raw
    // JsonObject for the caller to read.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(RequestHelper.getParams())
        .isNeedSSL(false)
        .build()
    // Three keys are added to the common parameters: usersId, id and type.
    val map = RequestHelper.getParams()
    map["usersId"] = usersId
    map["id"] = id
    map["type"] = type
    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
        .getOrderStatus(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<JsonObject>?>(
                onStart = {
                    onStart?.invoke()
                },
                onNext = {
                    onSuccess?.invoke(it?.result)
                },
                onError = { code, msg ->
                    onError?.invoke(msg)
                },
                onCompleted = {
                    onCompeleted?.invoke()
                }
            )
        )
}

/** Function 解绑线上以及呼出号码
 * @param phone
 */
fun outLinePhoneNum(phone: String) {
    // Fire-and-forget call with no caller callbacks.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(RequestHelper.getParams())
        .isNeedSSL(false)
        .build()

    val map = RequestHelper.getParams()
    map["phone"] = phone

    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
        .unbindPhone(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<String>?>(
                {},
                {
                    // The number leaves MagicWorkApp.callsPhones only on success. Errors are
                    // swallowed, so a failed call leaves the entry in place.
                    MagicWorkApp.callsPhones.remove(phone)
                },
                { _, _ -> },
                {}
            )
        )
}

// 判断用户是否已签订合同
fun checkIsSignContract(back: ((isSignContractStr: String?) -> Unit)?) {
    // No extra parameters beyond RequestHelper's common set.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(RequestHelper.getParams())
        .isNeedSSL(false)
        .build()

    val map = RequestHelper.getParams()

    RetrofitFactory.getRetrofit(config!!).create(UserService::class)
        .checkIsSignContract(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<String>>(
                {},
                {
                    // Only a successful response updates LoginHelper and invokes back, and it does
                    // so in that order. Callers reading LoginHelper inside back therefore see the
                    // new value.
                    if(it?.isSuccess!!){
                        LoginHelper.setIsSignContract(it?.result)
                        back?.invoke(it?.result)
                    }
                },
                { _, _ -> },
                {}
            )
        )
}

/**
 * Launches an installed app when found. Otherwise it opens a download page in a browser or market
 * app for the given package name.
 */
fun goOrInstallApk(
    context: Context,
    packageName: String
) {
    // 点击后先判断有没有安装，
    // 有了开起来，
    // 没有跳转到应用宝的下载路径。
    if (isApkInstalled(context, packageName)) {
        val intent = Intent()
        intent.setClassName(
            "com.zenmetro.magicworkep",
            "com.zenmetro.magicworkep.mvp.ui.activity.MainActivity"
        )
        context.startActivity(intent)
    } else {
        // The package name is appended unencoded as a query parameter.
        val uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + packageName)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

//  动态申请相机 读写权限
fun checkCameraP(
    activity: Activity,
    mErrorHandler: RxErrorHandler? = null,
    mRootView: IView,
    pass: (() -> Unit)?
) {
    // Requests storage write, camera and storage read together. pass runs only when all three are
    // granted.
    PermissionUtil.requestPermission(
        object : PermissionUtil.RequestPermission {

            override fun onRequestPermissionSuccess() {
                //request permission success, do something.
                pass?.invoke()
            }

            // Denial and denial with "never ask again" show the same message through mRootView,
            // and pass is not called in either case.
            override fun onRequestPermissionFailure(permissions: List<String>) {
                mRootView.showMessage(activity.getString(R.string.text_permission_failure))
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                mRootView.showMessage(activity.getString(R.string.text_permission_failure))
            }
        }, RxPermissions(activity), mErrorHandler,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}

//  动态申请定位权限
fun Activity.checkLocationP(
    mErrorHandler: RxErrorHandler? = null,
    success: (() -> Unit)?,
    fail: (() -> Unit)?,
    never: (() -> Unit)?
) {
    PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {

        override fun onRequestPermissionSuccess() {
            // Records the outcome under "ACCESS_COARSE_LOCATION" in SpUtils before calling back,
            // so code elsewhere can read the last result.
            SpUtils.getInstance().put("ACCESS_COARSE_LOCATION",true)
            success?.invoke()
            //request permission success, do something.
        }

        override fun onRequestPermissionFailure(permissions: List<String>) {
            SpUtils.getInstance().put("ACCESS_COARSE_LOCATION",false)
            fail?.invoke()
        }

        // This path also stores false, but calls never instead of fail, letting the caller tell a
        // permanent denial apart.
        override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
            SpUtils.getInstance().put("ACCESS_COARSE_LOCATION",false)
            never?.invoke()
        }
    }, RxPermissions(this), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

/**
 * 检查是否安装了某个应用程序
 */
fun isApkInstalled(
    context: Context,
    packageName: String
): Boolean {
    // An empty or null-equivalent name counts as not installed, without asking PackageManager.
    if (TextUtils.isEmpty(packageName)) {
        return false
    }
    val packageManager: PackageManager = context.getPackageManager()
    try {
        // Flag 0 requests no extra data. Only the existence of the package matters.
        packageManager.getApplicationInfo(packageName,
            0
        )
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        // A missing package is an expected case here. It is logged and reported as false.
        e.printStackTrace()
        return false
    }
}

//检查实名信息
fun checkAuth(
    activity: Activity
): Boolean {
    // Captures the status before showing the dialog. The return value is the state at call time,
    // whatever the user then chooses.
    val b = LoginHelper.hadAuth()
    if (!b) {
        // The left button label is empty, so the dialog offers only the certify action. Navigation
        // passes isFromRegister false.
        DialogUtil.showCommonDialog(
            activity,
            "温馨提示",
            "您还未进行实名认证",
            "", "去认证",
            object : DialogUtil.ClickDialog {
                override fun right() {
                    ARouter.getInstance()
                        .build("/register/certification")
                        .withBoolean("isFromRegister", false)
                        .navigation()
                }
                override fun left() {
                    return
                }
            },
            false, true
        )
    }
    return b
}

@JvmName("checkAuthSelf")
fun Activity.checkAuth(): Boolean = checkAuth(this)

/** Function 检查是否签署合同
 */
fun Activity.checkIsSignContract(
    activity: Activity = this,
    msg: String? = "您还未签订劳务合同"
): Boolean {
    // When no contract is signed, a prompt offers the signing web page. The activity parameter
    // defaults to the receiver, and msg defaults to a fixed message, with null shown as empty
    // text.
    if (!LoginHelper.isSignContract()) {
        DialogUtil.showCommonDialog(
            activity,
            "温馨提示",
            msg?:"",
            "稍后", "立即签署",
            object : DialogUtil.ClickDialog {
                override fun right() {
                    ARouter
                        .getInstance()
                        .build("/order/common_web_new")
                        .withString("url","http://protocols.company.example/signH5_app/index.html?isShowBtn=true")
                        .withString("type", WebNewActivity.SHOW_TYPE_SIGN)
                        .navigation()
                }
                override fun left() {
                    return
                }
            },
            false, true
        )
    }
    // Reads LoginHelper again rather than caching the value. Right after the dialog is shown this
    // is still false, because signing happens on another screen.
    return LoginHelper.isSignContract()
}

/** Function
 * @param context
 * @param tag
 * @param style
 * @param color
 * @param layout
 * @param txtSize
 */
fun getTags(
    context: Context?,
    tag: String,
    @DrawableRes style: Int,
    @ColorRes color: Int,
    @LayoutRes layout: Int = R.layout.txt_worktype_normal,
    txtSize: Float = 12f
): View {
    // The layout must contain a TextView with R.id.item_work_type_kind_txt. If it does not, the
    // view comes back unstyled.
    val view = View.inflate(context, layout, null)
    val itemType = view.findViewById<TextView>(R.id.item_work_type_kind_txt)
    itemType?.text = tag
    itemType?.textSize = txtSize
    // getColorByRes needs a non-null context whenever the text view exists.
    itemType?.setTextColor(getColorByRes(context!!, color))
    itemType?.setBackgroundResource(style)

    return view
}

/**
 * The extension form would compile to the same JVM signature as the top-level getTags, so it gets
 * its own JVM name.
 */
@JvmName("getTagsOf")
fun Context?.getTags(tag: String, @DrawableRes style: Int, @ColorRes color: Int, @LayoutRes layout: Int = R.layout.txt_worktype_normal,
                     txtSize: Float = 12f): View = getTags(this, tag, style, color, layout, txtSize)

/** Function
 * @param timeS
 * @param timeE
 */
fun getDiffHs(timeS: String?, timeE: String?): String {
    // Takes "HH:mm" strings and returns the hour difference as text, rounded to half hours. A null
    // or empty argument returns "0".
    if (timeS.isNullOrEmpty() || timeE.isNullOrEmpty()) return "0"

    // Both strings need a colon. A string like "8" returns "0" instead of throwing.
    if (timeS.contains(":") && timeE.contains(":")) {
        val timestartarray = timeS.split(":")
        val timeEndarray = timeE.split(":")
        // Hours and minutes are subtracted separately and combined below. Non-numeric parts throw
        // NumberFormatException.
        val hd = timeEndarray[0].toInt() - timestartarray[0].toInt()
        val hmd = timeEndarray[1].toInt() - timestartarray[1].toInt()
        // Any positive minute difference counts as a half hour. For example, 08:00 to 17:30 gives
        // 9 hours plus 30 minutes, returned as "9.5".
        if (hmd > 0) return "$hd.5"
        // A negative minute difference borrows an hour. For example, 08:30 to 17:00 gives 9 hours
        // minus 30 minutes, returned as "8.5"; equal minutes give a whole number such as "9".
        if (hmd < 0) return "${hd - 1}.5"
        return "$hd"
    }
    return "0"
}

/** Function  极光推送注册id
 * @param id 注册id
 */
fun setJpushRegisterId(id: String? = "0") {
    // Fire-and-forget registration with all subscriber callbacks null, so neither success nor
    // failure is reported.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(RequestHelper.getParams())
        .isNeedSSL(false)
        .build()
    val map = RequestHelper.getParams()
    // Sent under the key "registorId". The default "0" is used when no id is passed.
    map["registorId"] = id
    RetrofitFactory.getRetrofit(config!!).create(UserService::class)
        .setRegistrationId(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<*>>(
                null,
                null,
                null,
                null
            )
        )
}

/** Function
 * @param pgId
 * @param projectGroupJobId
 * @param back
 * @param finalBack
 */
fun getShareInfo(
    pgId: String?,
    projectGroupJobId: String?,
    back: ((shareInfo: OrderShareInfo?) -> Unit)?,
    finalBack: (() -> Unit)?
) {
    // Fetches the share data for a project group and job. The result goes to back, and finalBack
    // is tied to the completion callback.
    val config = HttpConfig.Builder()
        .setRootUrl(GlobalConfiguration.sDomain)
        .setHeader(RequestHelper.getParams())
        .isNeedSSL(false)
        .build()
    val map = RequestHelper.getParams()
    map["id"] = pgId
    // Fixed type value for this request. The two ids are added as given, including null.
    map["type"] = "4"
    map["projectGroupJobId"] = projectGroupJobId
    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
        .getShareInfo(map)
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(null)
        .subscribe(
            BaseSubscriber<BaseJson<OrderShareInfo>?>(
                {}
                ,{json ->
                    back?.invoke(json?.result)
                }
                ,{ _, _ -> }
                ,{
                    // Errors are swallowed by the empty error handler, so back is not called on
                    // failure.
                    finalBack?.invoke()
                }
            )
        )
}

/**
 * Shows a single-column wheel over list. It starts at index 0 and moves to select when select is
 * non-null, and the picked index and item go to selectBack.
 */
fun <T> showMenusPop(activity: Activity, list: ArrayList<T>, select: T?, selectBack: ((index: Int, item: T) -> Unit)?) {
    val picker = SinglePicker<T>(activity, list)
    picker.setCanceledOnTouchOutside(false)
    // Index 0 is set first, so a null select, or one the picker cannot find, still opens on the
    // first entry.
    picker.setSelectedIndex(0)
    picker.setCycleDisable(true)
    picker.setLineColor(0xff999999.toInt())
    picker.setTextColor(0xff666666.toInt(),0xff999999.toInt())
    picker.setLabelTextColor(0xff666666.toInt())
    picker.setCancelTextColor(0xff999999.toInt())
    picker.setSubmitTextColor(0xfff8a00a.toInt())
    picker.setTopLineColor(0xff999999.toInt())
    // Choosing select is left to SinglePicker, which locates it within list.
    if(select != null){
        picker.setSelectedItem(select)
    }
    picker.setOnItemPickListener(object : SinglePicker.OnItemPickListener<T> {
        override fun onItemPicked(index: Int, item: T) {
            selectBack?.invoke(index,item)
        }
    })
    picker.show()
}
