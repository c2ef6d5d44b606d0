/*
 * Renders a clock-in card whose button is enabled only when the device's location fix lies within
 * a set distance of a target point. Construction inflates the layout, wires the two click handlers
 * and requests a location fix through getAddress. Each successful fix stores the location,
 * recomputes isOutOfDistance from clockPosition and clockRange, and re-renders through showStatus
 * with the last stored status. A failed fix goes to toGetP for the permission flow, whose granted
 * callback calls getAddress again. showStatus hides the optional views first, then each status
 * shows its own; statuses 1 and 2 also start the ticking clock and the range check.
 */
package com.zenmetro.magicwork.mvp.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.zenmetro.magicwork.MagicWorkApp
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.checkLocationP
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setDrawableInTxt
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.helper.LocationHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.SpUtils
import kotlinx.android.synthetic.main.view_clock_in.view.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.jetbrains.anko.toast

class ClockInView : LinearLayout {
	/**
	 * Status codes for showStatus; any other value matches no branch, so every optional view stays
	 * hidden and the button stays disabled.
	 */
	companion object {
		val STATUS_CLOCK_IN_REST = 0//休息
		val STATUS_CLOCK_IN_UP = 1//上班打卡
		val STATUS_CLOCK_IN_DOWN = 2//下班打卡
		val STATUS_CLOCK_IN_PROJECT_OVER = 3//项目已经结束
		val STATUS_CLOCK_IN_NO_PROJECT = 4//暂无项目
	}

	internal var mMapLocation: AMapLocation? = null
	/**
	 * Each location callback re-renders with this value, so it must hold the status the caller
	 * last showed.
	 */
	internal var mStatus: Int = STATUS_CLOCK_IN_NO_PROJECT
	/**
	 * Starts as true, so the button stays disabled until a fix proves the device is in range.
	 */
	internal var isOutOfDistance = true
	var clockPosition: LatLng? = null
	/**
	 * A null value falls back to 100 metres in getIsOutOfDistance.
	 */
	var clockRange: Int? = null//单位米
	/**
	 * Receives the target clockPosition, not the device location.
	 */
	var clockDo: ((LatLng?) -> Unit)? = null

	constructor(context: Context) : super(context) {
		View.inflate(context, R.layout.view_clock_in, this)
		// The refresh icon spins first; without the stored permission flag the permission flow
		// runs instead of a direct fix.
		ll_clock_location_refresh?.onSingleClick {
			startFreshAni(true)
			//查找定位相关
			if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
				toGetP()
			} else {
				getAddress()
			}
		}
		ll_clock_in?.onSingleClick {
			clockDo?.invoke(clockPosition)
		}
		// A fix is requested at construction whatever the stored permission flag says.
		getAddress()
	}

	/**
	 * Builds the rotation once and attaches it to iv_refresh, then reuses it; one turn takes 400
	 * ms and repeats until it is cancelled with false.
	 */
	internal fun startFreshAni(isStart: Boolean) {
		val imageView1 = iv_refresh
		val refresh_animation =
			if (imageView1.animation == null) RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).also {
				imageView1.animation = it
			}.apply {
				duration = 400
				repeatMode = Animation.INFINITE//从后面重新开始
				fillAfter = true
				repeatCount = Animation.INFINITE
				interpolator = LinearInterpolator()
			} else iv_refresh.animation
		if (isStart) {
			// The hasEnded check keeps a running spin from being restarted.
			if (refresh_animation.hasEnded()) refresh_animation.start()//如果ImageView的动画已经结束，重新调用一次
		} else refresh_animation.cancel()
	}


	/**
	 * Each call re-initialises and starts LocationHelper and sets a new listener for its fixes.
	 */
	private fun getAddress() {
		//获取当前GPS位置
		LocationHelper.getInstance().initLocation().startLocation()
			.setLocationListener(object : AMapLocationListener {
				override fun onLocationChanged(aMapLocation: AMapLocation) {
					// An AMap error code of 0 means the fix succeeded.
					if (aMapLocation.errorCode == 0) {
						mMapLocation = aMapLocation
						tv_clock_address?.setDrawableInTxt(aMapLocation.address, R.drawable.location_blue, 40, 50, 0)
						isOutOfDistance = getIsOutOfDistance(mMapLocation)
						showStatus(mStatus)
						// The spin stops half a second after a good fix arrives.
						iv_refresh?.postDelayed({
							startFreshAni(false)
						}, 500)
					} else {
						// Any nonzero error code leads to the permission flow.
						if (aMapLocation.errorCode == 12) {
							toGetP()
						} else {
							toGetP()
						}
					}
				}
			})
	}


	/**
	 * Casts the view's context to Activity; the last callback shows a dialog whose left button
	 * opens this app's system settings page.
	 */
	internal fun toGetP() {
		val handler = RxErrorHandler.builder().responseErrorListener(object : ResponseErrorListener {
			override fun handleResponseError(context: Context, e: Throwable) {
				context.toast(e.message.toString())
			}
		}).with(context).build()
		(context as Activity).checkLocationP(handler, {
			getAddress()
		}, {
			context.toast("定位权限被拒绝")
		}, {
			DialogUtil.showCommonDialog(context as Activity, "提示", "为了更好地给您提供服务，应用需要获取手机定位权限；请前往设置->应用->${MagicWorkApp.instance.getString(R.string.app_name)}->权限，开启手机定位权限", "确定", "取消", object : DialogUtil.ClickDialog {
				override fun left() {
					//打开系统设置
					val uri = Uri.parse("package:" + MagicWorkApp.instance.packageName)
					val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
					context.startActivity(intent)
				}

				override fun right() {

				}
			}, false, true)
		})
	}

	fun showStatus(status: Int) {
		// Stored first, because startTimeBack and showClockInStatus read mStatus.
		mStatus = status
		// Reset: the branches below turn back on only what each status needs.
		tv_clock_time?.visibility = View.GONE
		tv_clock_mention?.visibility = View.GONE
		tv_clock_address?.visibility = View.GONE
		ll_clock_location_refresh?.visibility = View.GONE
		ll_clock_in?.isEnabled = false
		when (status) {
			STATUS_CLOCK_IN_REST -> {
				ll_clock_in?.setBackgroundResource(R.drawable.shape_clockin_grey_bg)
				tv_clock_des?.text = "今日休息"
				tv_clock_mention?.visibility = View.VISIBLE
				tv_clock_mention?.setTextColor(context.getColorByRes(R.color.black_33))
				tv_clock_mention?.text = "由班组长设置上工状态\n如有疑问，请联系班组长"
			}
			STATUS_CLOCK_IN_UP -> {
				tv_clock_des?.text = "上工打卡"
				//显示当前时间
				tv_clock_time?.visibility = View.VISIBLE
				startTimeBack()
				//1.上工打卡
				showClockInStatus()
			}
			STATUS_CLOCK_IN_DOWN -> {
				tv_clock_des?.text = "下工打卡"
				//显示当前时间
				tv_clock_time?.visibility = View.VISIBLE
				startTimeBack()
				//2.下工打卡
				showClockInStatus()
			}
			STATUS_CLOCK_IN_PROJECT_OVER -> {
				tv_clock_des?.text = "项目已结束"
				tv_clock_mention?.visibility = View.VISIBLE
				tv_clock_mention?.setTextColor(context.getColorByRes(R.color.black_33))
				tv_clock_mention?.text = "如有疑问，请联系班组长"
				ll_clock_in?.setBackgroundResource(R.drawable.shape_clockin_grey_bg)
			}
			STATUS_CLOCK_IN_NO_PROJECT -> {
				tv_clock_des?.text = "暂无项目"
				tv_clock_mention?.visibility = View.VISIBLE
				tv_clock_mention?.setTextColor(context.getColorByRes(R.color.black_33))
				tv_clock_mention?.text = "通过招工订单或由班组长邀请加入项目\n如有疑问请联系班组长/客服"
				ll_clock_in?.setBackgroundResource(R.drawable.shape_clockin_grey_bg)
			}
		}

	}

	/**
	 * Reposts itself every 1000 ms while the status is 1 or 2; once the status changes, the next
	 * tick stops the chain.
	 */
	private fun startTimeBack() {
		if (mStatus == STATUS_CLOCK_IN_UP || mStatus == STATUS_CLOCK_IN_DOWN) {
			tv_clock_time?.text = System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_HHmmss)
			tv_clock_time?.postDelayed({
				startTimeBack()
			}, 1000)
		}
	}

	private fun showClockInStatus() {
		tv_clock_address?.visibility = View.VISIBLE
		// This placeholder stays unless the range or permission checks below overwrite it.
		tv_clock_mention?.text = "打卡范围:-----"
		if (isOutOfDistance) {
			ll_clock_in?.setBackgroundResource(R.drawable.shape_clockin_grey_bg)
			ll_clock_in?.isEnabled = false
			tv_clock_mention?.visibility = View.VISIBLE
			tv_clock_time?.setTextColor(context.getColorByRes(R.color.white))
			tv_clock_mention?.setTextColor(context.getColorByRes(R.color.red_BD021D))
			tv_clock_mention?.text = "当前不在打卡范围"
			if (mStatus == STATUS_CLOCK_IN_UP || mStatus == STATUS_CLOCK_IN_DOWN) {
				//刷新出来
				ll_clock_location_refresh?.visibility = View.VISIBLE
			}
		} else {
			ll_clock_location_refresh?.visibility = View.GONE
			tv_clock_time?.setTextColor(context.getColorByRes(R.color.blue_cee9fe))
			ll_clock_in?.setBackgroundResource(R.drawable.shape_clockin_blue_bg)
			ll_clock_in?.isEnabled = true
		}
		//未开启定位权限
		if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
			tv_clock_mention?.visibility = View.VISIBLE
			tv_clock_mention?.setTextColor(context.getColorByRes(R.color.red_BD021D))
			tv_clock_mention?.text = "定位权限未开启,请先打开GPS定位"
		}
	}

	/**
	 * Example: with clockRange 50 and the device 80 m from clockPosition, 80 > 50 gives true and
	 * the button stays disabled. A null location is measured from 0.0, 0.0.
	 */
	internal fun getIsOutOfDistance(mMapLocation: AMapLocation?): Boolean {
		if (clockPosition == null || clockPosition?.latitude == 0.0) {
			//打卡点为空或为零
			return true
		} else {
			val distance = AMapUtils.calculateLineDistance(clockPosition, LatLng(mMapLocation?.latitude ?: 0.0, mMapLocation?.longitude ?: 0.0))
			// A distance equal to the range counts as inside.
			return distance > (clockRange ?: 100)
		}
	}

	/**
	 * Null or empty input is ignored; a non-numeric value throws inside toInt and is caught, which
	 * leaves clockRange unchanged and requests no fix. For example, "200" sets 200 metres and
	 * requests a new fix that re-checks the distance.
	 */
	fun setRange(clockRangeG: String?) {
		if (!clockRangeG.isNullOrEmpty()) {
			try {
				clockRange = clockRangeG?.toInt()
				getAddress()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

}
