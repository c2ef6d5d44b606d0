/*
 * Runs the home screen, which combines an AMap map with a draggable panel holding two paged
 * project lists, "recommended" and "all". A device location fix, a camera stop or an address
 * picked elsewhere each update the shared LocationHelper.currentLocation, cityName, currentAddress
 * and pcd, and then report the coordinates to the presenter through updateLatLng. When the camera
 * stops, the code asks the presenter for nearby markers and starts a reverse geocode, and it only
 * accepts the reply for the latest query point. setCityName caches the location and triggers
 * fistLoadList, so neither list loads until some location is known. The list pages, the work-type
 * filter, push events and the popups all go through HomePresenter, whose results come back through
 * the HomeContract.View callbacks below.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.internal.view.SupportMenu
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.qqtheme.framework.picker.DoublePicker
import cn.qqtheme.framework.picker.SinglePicker
import cn.qqtheme.framework.util.DateUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.MagicWorkApp
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.getStatusColor
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.screenHeight
import com.zenmetro.magicwork.anko.setBgAlphaColor
import com.zenmetro.magicwork.anko.setLinearlayoutMagin
import com.zenmetro.magicwork.anko.setRelativeViewLocation
import com.zenmetro.magicwork.anko.setTextFadeWithHtml
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toSplitStringForBean
import com.zenmetro.magicwork.anko.toStatusName
import com.zenmetro.magicwork.anko.toStatusStyle
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail
import com.zenmetro.magicwork.common.data.entity.DistanceType
import com.zenmetro.magicwork.common.data.entity.LocationInfo
import com.zenmetro.magicwork.common.data.entity.OrderWindow
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail
import com.zenmetro.magicwork.common.data.entity.ProjectInfo
import com.zenmetro.magicwork.common.data.entity.SelectOrder
import com.zenmetro.magicwork.common.data.entity.WorkerType
import com.zenmetro.magicwork.common.data.tag.MainTag
import com.zenmetro.magicwork.common.data.tag.PushTag
import com.zenmetro.magicwork.common.data.tag.SelectAddressTag
import com.zenmetro.magicwork.common.helper.LocationHelper
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.ACache
import com.zenmetro.magicwork.common.utils.AppKits
import com.zenmetro.magicwork.common.utils.ClickUtil
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.SpUtils
import com.zenmetro.magicwork.common.utils.ToastUtil
import com.zenmetro.magicwork.di.component.DaggerHomeComponent
import com.zenmetro.magicwork.di.module.HomeModule
import com.zenmetro.magicwork.mvp.contract.HomeContract
import com.zenmetro.magicwork.mvp.presenter.HomePresenter
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity
import com.zenmetro.magicwork.mvp.ui.activity.WebNewActivity
import com.zenmetro.magicwork.mvp.ui.widget.MyLinearLayout
import com.zenmetro.magicwork.mvp.ui.widget.MySwipeRefreshLayout
import com.zenmetro.magicwork.mvp.ui.widget.SeekJobPop
import com.zenmetro.magicwork.mvp.ui.widget.SelectOrderPicker
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import com.zenmetro.magicwork.mvp.ui.widget.ShowWorkDetailPop
import com.zenmetro.magicwork.mvp.ui.widget.WorkTypeSelectShow

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_home.*

import org.jetbrains.anko.support.v4.dip
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber

import timber.log.Timber

import me.foji.anko.screenWidth

/**
 * Listens for marker clicks, my-location changes and geocode results; initMap registers this
 * instance as each of those listeners on the map and on the GeocodeSearch.
 */
class HomeFragment : MySupportFragment<HomePresenter>(), HomeContract.View, AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * List type codes passed to mPresenter.getList, and matched again in getListSuccess to pick
     * the page that gets the results.
     */
    companion object {
        val LIST_TYPE_RECOMMEND = "1"
        val LIST_TYPE_ALL = "2"
    }

    /**
     * Builds the Dagger component with a HomeModule bound to this fragment, then injects it, which
     * fills mPresenter before any presenter call below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent?) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this);
    }


    /**
     * Searched by pgaId in removeInviteMention, where only the last matching entry is removed.
     */
    internal var orderWindows = ArrayList<OrderWindow>()
    /**
     * Set to false in onResume and to true in onPause.
     */
    private var pause: Boolean = false
    private var mUiSettings: UiSettings? = null//定义一个UiSettings对象
    internal var mlocationClient: AMapLocationClient? = null
    /**
     * Temporary marker whose info window shows currentAddress; showAddressPop replaces it, and a
     * delayed task removes it after 5 seconds.
     */
    private var addressMarker: Marker? = null
    /**
     * Latest coordinates from a location fix or from the camera target when the camera stops;
     * getLatitude/getLongitude return them, for example to the seek-job popup.
     */
    private var mCurrentLatitude: Double = 0.toDouble()
    private var mCurrentLongitude: Double = 0.toDouble()
    /**
     * Marker pinned by screen pixels at (width/2, height/4), the same point passed to
     * setPointToCenter, so it always sits over the camera target.
     */
    private var locationMarker: Marker? = null
    /**
     * City of the last fix, geocode or picked address, falling back to the province when the city
     * is empty; passed to the address-selection route.
     */
    private var cityName: String? = null
    /**
     * Formatted address of the last fix or geocode; while it is empty, showAddressPop does
     * nothing.
     */
    private var currentAddress = ""
    /**
     * Province + city + district concatenated, with null parts dropped; sent with every
     * updateLatLng call.
     */
    private var pcd = ""
    /**
     * Point of the most recent reverse-geocode request; onRegeocodeSearched discards any reply for
     * a different point, so a slow reply from an earlier camera stop cannot overwrite newer data.
     */
    private var queryLatLonPoint: LatLonPoint? = null
    private var geocoderSearch: GeocodeSearch? = null
    private var changeWagesDialog: PopupWindow? = null
    /**
     * Ids of push payloads already taken from the activity intent, so onResume handles each id at
     * most once per fragment instance.
     */
    private var alreadyShow = ArrayList<String>()

    private var mMapView: MapView? = null

    private var mRootView: View? = null
    internal var aMap: AMap? = null
    private var myLocationStyle: MyLocationStyle? = null
    /**
     * Count shown in the message badge, parsed in getPromptListSuccess.
     */
    private var orderCount: Int = 0

    private var seekJobPop: SeekJobPop? = null

    private var mProjectPop: PopupWindow? = null

    private var workTypeSelectShow: WorkTypeSelectShow? = null
    private var blank: View? = null
    private var leaderInfo: WorkerType?=null
    private var workType: String? = null

    /**
     * Starts true, so the first seek-job request asks the presenter first; checkWorkerTypeBack
     * keeps it true only for the result "1", and any other result makes later requests skip the
     * check.
     */
    private var checkWorkerType = true
    private var workDetailPop : ShowWorkDetailPop? = null
    private var orderInfoListView: ShowListView<PopProjectDetail>? = null
    /**
     * Index 0 is the recommended list and index 1 the full list; this order must match the tab
     * titles, getListView's type and getListSuccess.
     */
    private var showDataViews = ArrayList<ShowListView<ProjectInfo>>()
    /**
     * Work-type filter sent with every getList call; an empty string is sent when the leader id is
     * "-1" or when no second-level type is chosen.
     */
    private var workTypeId = ""
    /**
     * Makes the first refresh of both lists happen once only, and only after a location is known.
     */
    private var hadGetList = false

    /**
     * Enables the options menu so onCreateOptionsMenu runs; the MapView is only found here, and
     * its onCreate call comes later in initData.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        mRootView = inflater.inflate(R.layout.fragment_home, container, false)
        mMapView = mRootView!!.findViewById<MapView>(R.id.map)

        return mRootView
    }

    /**
     * The cached location is restored before initClicklisters, because initListDataShow calls
     * fistLoadList, which can load both lists at once when a cached location exists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val cacheData = ACache.get(MagicWorkApp.instance).getAsObject("acache_key_loaction_info")
        if (cacheData != null && cacheData is LocationInfo) {
            // Rebuilds the shared location from the cached LocationInfo written by setCityName.
            LocationHelper.currentLocation = LatLng(cacheData.latitude!!, cacheData.longitude!!)
        }
        // The MapView must receive onCreate with the saved state before its map is used in
        // initMap.
        mMapView!!.onCreate(savedInstanceState)
        // The view starts hidden, although setUrlSelectShow still attaches its drag handler.
        txt_change.visibility=View.GONE
       initClicklisters()

        // Asks the presenter for location permission; the activity-entry request below answers
        // through getIsShowActivitysSuccess.
        mPresenter.getPermission()
        mPresenter?.getIsShowActivitys()
    }

    /**
     * Wires every listener of the screen: list paging, the panel callbacks, the buttons and the
     * two draggable views; it runs once from initData.
     */
    private fun initClicklisters() {
        initListDataShow()

        // Search needs a known location; without one it starts locating and shows a "getting
        // location" snackbar instead of navigating.
        ll_search_bg?.onSingleClick {
            if (LocationHelper.currentLocation == null) {
                doLocation()
                ArmsUtils.snackbarText("正在获取当前位置信息")
                return@onSingleClick
            }
            ARouter.getInstance().build("/home/project_search").navigation()
        }
        tv_filter?.onSingleClick {
            mPresenter?.showSelectWorkType()
        }

        // A fling on the panel scrolls both list pages back to the top, not only the visible one.
        ll_list_show?.setFlingListener {
            showDataViews.forEach {
                it.scrollToTop()
            }
        }
        // While the panel is fixed at the top, the menu bar loses its 10dp side margins and the
        // title bar gets a solid white background.
        ll_list_show?.setHadFixedTop { hadFixedTop ->
            ll_top_menus?.setLinearlayoutMagin(if(hadFixedTop) 0 else dip(10), 0, if(hadFixedTop) 0 else dip(10), 0)
            if (hadFixedTop) {
                ll_title?.setBackgroundColor(context?.getColorByRes(R.color.white)!!)
            }
        }
        // The alpha value i drives the title background; above 122 the search box switches style,
        // e.g. i=200 gives the grey background, elevation 0 and black_99 text, and i=50 gives the
        // white background, elevation 3 and color_da text.
        ll_list_show?.setTitleAlphaChange { i ->
            ll_title?.setBgAlphaColor("#FFFFFFFF", i)
            ll_search_bg?.setBackgroundResource(
                    if (i > 122) R.drawable.shape_grey_slide_f0_r5_bg else R.drawable.shape_white_r5_bg
            )
            // Elevation exists only from API 21 (Lollipop), so older devices keep the background
            // change alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ll_search_bg?.elevation = if (i > 122) 0f else 3f
            }
            tv_search?.setTextColor(
                    context?.getColorByRes(if (i > 122) R.color.black_99 else R.color.color_da)!!
            )
        }
        // Fades the second panel's background with the same alpha value.
        ll_list_show?.setBgAlphaChange { i ->
            ll_list_show2?.setBgAlphaColor("#FFF5F5F5", i)
        }
        // The left menu column follows the panel's show/hide flag: visible when the flag is true,
        // gone when it is false.
        ll_list_show?.setHideOrShowList {
            ll_left_menus?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Collapses the list panel and brings back the left menus.
        iv_show?.onSingleClick {
            ll_left_menus?.visibility = View.VISIBLE
            ll_list_show?.hideAll()
        }
        // Opening the full list needs a known location; otherwise it starts locating and shows a
        // snackbar.
        iv_show2?.onSingleClick {
            if (LocationHelper.currentLocation == null) {
                doLocation()
                ArmsUtils.snackbarText("正在获取当前位置信息")
                return@onSingleClick
            }
            ll_left_menus?.visibility = View.GONE
            ll_list_show?.showFill()
        }
        // Closes the project-orders panel and restores the menus and the host's tabs through
        // hideAll(false).
        iv_x?.onSingleClick {
            ll_orders_show?.visibility = View.GONE
            hideAll(false)
        }
        ll_top_menus?.onSingleClick {
        }

        // Opens address selection for the map with selectType 0; onAddressSelect uses selectType
        // 1.
        tv_city?.onSingleClick {
            ARouter.getInstance().build("/main/selectAddress")
                .withString("cityName",cityName)
                .withInt("selectType",0)
                .navigation()
        }

        // Attaches the drag-and-tap handlers of the activity icon and of txt_change.
        setActivityShow()
        setUrlSelectShow()

        rl_message?.onSingleClick {
            // The message page opens only when checkLoginStatus passes.
            if (checkLoginStatus(activity!!)) {
                toMessage()
            }
        }

        // All three location buttons run the same recentre logic.
        iv_location?.onSingleClick {
            locationScrolTo()
        }
        iv_location2?.onSingleClick {
            locationScrolTo()
        }
        iv_location3?.onSingleClick {
            locationScrolTo()
        }

    }

    /**
     * Re-requests permission and stops when the stored permission flag is false; with a fix it
     * hides the location notice and animates to it at zoom 15, otherwise it shows a "locating,
     * please wait" snackbar.
     */
    private fun locationScrolTo() {
        if(!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            mPresenter.getPermission()
            return
        }
        if (aMap != null) {
            if (aMap?.myLocation != null) {
                tv_location_mention?.visibility = View.GONE
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(aMap?.myLocation!!.latitude, aMap?.myLocation!!.longitude), 15f))
                return
            }
        }
        ArmsUtils.snackbarText("正在定位中,请稍等...")
    }

    /**
     * The lucky-draw entry is shown only when showStatus is true; a null result, a missing key or
     * false all hide it.
     */
    override fun getIsShowActivitysSuccess(result: JsonObject?) {
                iv_go_luck_draw?.visibility=if(result?.get("showStatus")?.asBoolean==true  ) View.VISIBLE else View.GONE
    }

    /**
     * Makes txt_change draggable: ACTION_DOWN stores the raw and local touch points, and
     * ACTION_MOVE shifts the view by the local offset (dX, dY) from the down point. A move applies
     * only when the new bounds keep left > 0, top > 0, right < screen width and bottom < screen
     * height − 60dp.
     */
    @SuppressLint("ClickableViewAccessibility")
    private  fun setUrlSelectShow(){
        var startX = 0f
        var startY = 0f
        var rawX = 0f
        var rawY = 0f
        var dX =0f
        var dY =0f
        txt_change?.setOnTouchListener (object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent): Boolean {
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        rawX = event.getRawX()
                        rawY = event.getRawY()
                        startX =event.getX()
                        startY =event.getY()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //控件移动的距离
                         dX = event.getX() - startX
                         dY = event.getY() - startY



                        // 限制不可超出屏幕左上
                        //控件本身无法响应点击移动，只得到移动距离，新距离为 （getLeft()+dX)
                        if (txt_change.getLeft() + dX.toInt() > 0 && txt_change.getTop() + dY.toInt() > 0) {
                            // 限制不可超出屏幕右下
                            if(txt_change.getRight() + dX.toInt() < context?.screenWidth()!!) {
                                //减去底部导航栏高度
                                if(txt_change.bottom + dY.toInt() < context?.screenHeight()!! - dip(60)) {

                                // Movement of 10px or less on both raw axes counts as no drag,
                                // e.g. down at rawX=100 and move to 105 keeps the view still,
                                // while a move to 115 shifts it by dX.
                                if (Math.abs(event.getRawX() - rawX).compareTo(10) <=0 && Math.abs((event.getRawY() - rawY)).compareTo(10)<=0 ) {

                                } else {
                                    // Moves the view to its current bounds shifted by the offset.
                                    txt_change?.setRelativeViewLocation(

                                            txt_change.getLeft() + dX.toInt(),
                                            txt_change.getTop() + dY.toInt(),
                                            txt_change.getRight() + dX.toInt(),
                                            txt_change.getBottom() + dY.toInt())
                                }
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_UP ->{
                               if(Math.abs(event.getRawX() - rawX) <=10 ) {
                                   if(Math.abs(event.getRawY() - rawY).compareTo(10)<0 ) {


                                   }
                               }

                    }
                }
                // Returning true consumes every event, so this listener keeps getting the move and
                // up events of the gesture.
                return true
            }
        })
    }


    /**
     * Same drag logic for the activity icon, but its top may go 40dp above 0 and its bottom must
     * stay 70dp above the screen height; a release within 10px of the down point on both raw axes
     * counts as a tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setActivityShow() {

        var startX = 0f
        var startY = 0f
        var rawX = 0f
        var rawY = 0f
        var dX =0f
        var dY =0f
        iv_go_luck_draw?.setOnTouchListener (object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent): Boolean {
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        rawX = event.getRawX()
                        rawY = event.getRawY()
                        startX =event.getX()
                        startY =event.getY()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //控件移动的距离
                         dX = event.getX() - startX
                         dY = event.getY() - startY



                        // 限制不可超出屏幕左上
                        //控件本身无法响应点击移动，只得到移动距离，新距离为 （getLeft()+dX)
                        if (iv_go_luck_draw.getLeft() + dX.toInt() > 0 && iv_go_luck_draw.getTop() + dY.toInt() + dip(40) > 0) {
                            // 限制不可超出屏幕右下
                            if(iv_go_luck_draw.getRight() + dX.toInt() < context?.screenWidth()!!) {
                                //减去底部导航栏高度
                                if(iv_go_luck_draw.bottom + dY.toInt() < context?.screenHeight()!! - dip(70)) {

                                    if (Math.abs(event.getRawX() - rawX).compareTo(10) <=0 && Math.abs((event.getRawY() - rawY)).compareTo(10)<=0 ) {

                                    } else {
                                        iv_go_luck_draw?.setRelativeViewLocation(

                                                iv_go_luck_draw.getLeft() + dX.toInt(),
                                                iv_go_luck_draw.getTop() + dY.toInt(),
                                                iv_go_luck_draw.getRight() + dX.toInt(),
                                                iv_go_luck_draw.getBottom() + dY.toInt())
                                    }
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_UP ->{
                               if(Math.abs(event.getRawX() - rawX) <=10 ) {
                                   if(Math.abs(event.getRawY() - rawY).compareTo(10)<=0 ) {
                                       // A tap opens the common web route with the activity show
                                       // type and a fixed page address.
                                       ARouter.getInstance().build("/order/common_web_new")
                                           .withString("type",WebNewActivity.SHOW_TYPE_ACTIVITY)
                                           .withString("url","http://protocols.company.example/operationalActivitiesH5_app/index.html")
                                           .navigation()
                                   }
                               }

                    }
                }
                return true
            }
        })
    }




    /**
     * Re-requests permission and stops when the stored flag is false; locating starts only once
     * aMap exists, that is after initMap.
     */
    private fun doLocation(){
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            mPresenter.getPermission()
            return
        }
        if (aMap != null) {
            goLocation();
        }

    }

    /**
     * The popup is constructed on each call, with that call's result. Each call registers the listeners,
     * which capture this call's result and usersId. An empty selection shows a message instead of
     * sending invites.
     */
    override fun showWorkerPop(result: PopWorkerDetail,usersId:String) {
         // Dismisses any showing popup first, so only the one rebuilt from this result stays on
         // screen.
         if (workDetailPop?.isShowing == true) {
             workDetailPop!!.dismiss()
         }
         workDetailPop = ShowWorkDetailPop(context,result)

        workDetailPop!!.setClickListener(
            View.OnClickListener { workDetailPop!!.dismiss() },
            object : ShowWorkDetailPop.InviteListBackListener{
                override fun inviteListBack(integers: MutableSet<Int>) {
                    if (integers.size == 0) {
                        showMessage("请选择要邀请的工种")
                    } else {
                        integers.forEach {
                            // Sends one presenter request per selected index, looking each up in
                            // result.list, so two selected work types make two calls.
                            mPresenter.getProjectGroupByWorkTypeId(result.list!![it],workDetailPop,usersId)
                        }
                    }
                }
            }
        )
        workDetailPop!!.showAtLocation(mRootView, Gravity.CENTER, 0, 0)
    }



    /**
     * An empty result only shows a "no recruitment orders yet" snackbar. Opening the panel from
     * hidden first hides the menus and the host tabs. The header comes from the first element, and
     * the list height depends on the item count.
     */
    override fun showProjectInfo(result: ArrayList<PopProjectDetail>?, id: String?) {
          if (result?.size!! <= 0) {
              ArmsUtils.snackbarText("该工程暂未发布招聘订单")
              return
          }
        // The panel is set up only when it goes from hidden to shown; a second call while it is
        // visible keeps the current layout state.
        if (ll_orders_show?.visibility == View.GONE) {
            hideAll(true)
            ll_orders_show?.visibility = View.VISIBLE
        }
        val project = result[0]
        tv_project_name?.text = project?.pName ?: ""
        tv_project_address?.text = (project?.pcd ?: "") + (project?.address ?: "")
        // The previous list view is removed before a new one is added, so the container holds only
        // one.
        if (orderInfoListView != null) {
            ll_orders_list?.removeView(orderInfoListView)

        }
        // The load callback ignores pageIndex and asks for the whole project again by id, so a
        // refresh reloads the same panel.
        orderInfoListView = ShowListView(context!!, projectOrderConvert(),
            R.layout.item_map_project,
            { pageIndex ->
                mPresenter?.showMarkerProjectInfo(id)
            },
            {},
            headView = false, addListener = false, isFirstLoad = false, hasDivider = true)

        orderInfoListView?.setBgTran()
        ll_orders_list?.addView(orderInfoListView)
        orderInfoListView?.setWrapContent()
        val layoutParams = ll_orders_list?.layoutParams
        // Sizes the container: 3 or more items take half the screen height (e.g. 2340px gives
        // 1170px), 2 items take 250dp and 1 item takes 120dp.
        when {
            result.size  >= 3 -> layoutParams?.height = (context?.screenHeight()!! * 1)/2
            result.size  == 2 -> layoutParams?.height = dip(250)
            else -> layoutParams?.height = dip(120)
        }
        ll_orders_list?.layoutParams = layoutParams
        orderInfoListView?.setNewData(result)
    }

    /**
     * Binds one group row of the project panel; null fields become "" or 0.
     */
    private fun projectOrderConvert(): (BaseViewHolder, PopProjectDetail?) -> Unit {
        return action@ {viewHolder: BaseViewHolder, projectInfo: PopProjectDetail? ->
            viewHolder.setText(R.id.tv_start_time,projectInfo?.startTime ?: "")
            viewHolder.setText(R.id.tv_end_time,projectInfo?.endTime ?: "")
            viewHolder.setText(R.id.tv_address,(projectInfo?.pcd ?: "") + (projectInfo?.address ?: ""))
            viewHolder.setText(R.id.tv_man_hour,projectInfo?.wagesH ?: "")
            // Replaces the plain wage text set on the line above with a styled version that has
            // the "/天" suffix.
            viewHolder.setTextFadeWithHtml(R.id.tv_man_hour,projectInfo?.wagesH ?: "","/天")
            viewHolder.setText(R.id.tv_distance,projectInfo?.distance ?: "")
            viewHolder.setText(R.id.tv_marker_work_type_name,projectInfo?.workTypeName ?: "")
            viewHolder.setText(R.id.tv_group_name,"【${projectInfo?.name ?: ""}】小组")
            // Shows joined and needed counts as "joined/needed", e.g. "3/5", with 0 for a missing
            // count.
            viewHolder.setText(R.id.tv_need_num,"${projectInfo?.joinPersonNum ?: 0}/${projectInfo?.needPersonNum ?: 0}")
            viewHolder.setText(R.id.tv_group_address,(projectInfo?.pcd ?: ""))
        }
    }

    /**
     * true hides the left menus, collapses the list and hides the host tabs; false shows the menus
     * and tabs again but leaves the list collapsed. Both branches cast the host activity to
     * MainActivity.
     */
    private fun hideAll(hide: Boolean){
        when {
            hide -> {
                ll_left_menus?.visibility = View.GONE
                ll_list_show?.hideAll()
                (activity as MainActivity).hideTabs(true)
            }
            else -> {
                ll_left_menus?.visibility = View.VISIBLE
                (activity as MainActivity).hideTabs(false)
            }
        }
    }

    /**
     * Builds the two list pages and the tabs, then tries the first load; it runs once from
     * initClicklisters.
     */
    private fun initListDataShow(){
        showDataViews.add(getListView(0))
        showDataViews.add(getListView(1))
        showDataViews[0].setOnRefreshDistanceListener(object : MySwipeRefreshLayout.OnRefreshDistanceListener{
            override fun onDistance(distance: Float, initialDistance: Float) {
                // Pulling down to at least twice the initial distance passes the distance on to
                // the panel, e.g. an initial 100 gives a handoff from 200.
                if (distance >= initialDistance * 2) {
                    ll_list_show?.getPullToOut()?.invoke(distance)
                }
            }
        })
        showDataViews[1].setOnRefreshDistanceListener(object : MySwipeRefreshLayout.OnRefreshDistanceListener{
            override fun onDistance(distance: Float, initialDistance: Float) {
                if (distance >= initialDistance * 2) {
                    ll_list_show?.getPullToOut()?.invoke(distance)
                }
            }
        })

        // Pages are the stored views themselves: each is added on instantiate and removed on
        // destroy, and the identity check matches a view with its own object.
        viewPager?.adapter = object : PagerAdapter(){
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj;
            }

            override fun getCount(): Int {
                return showDataViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = showDataViews[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }

        // Titles follow the showDataViews order: "recommended" first, "all" second.
        val tabTitles = arrayOf("推荐","全部")
        mTabLayout?.setupWithViewPager(viewPager)
        for (i in tabTitles.indices) {
            val tabAt  = mTabLayout!!.getTabAt(i)!!
            tabAt.setCustomView(R.layout.layout_tab_view)

            val tv = tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title)
            tv.text = tabTitles[i]
            // The first tab starts selected (black_33) and the other unselected (black_99), both
            // at 14sp.
            if (i == 0) {
                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 14f
                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.black_33))
            } else {
                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 14f
                (tabAt.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.black_99))
            }
        }
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Every page selection refreshes that page from its first page and restyles both tabs.
            override fun onPageSelected(position: Int) {
                val showDataView = showDataViews[position]
                showDataView.goRefresh()
                for (i in tabTitles.indices) {
                    if (i == position) {
                        (mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 14f
                        (mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.black_33))
                    } else {
                        (mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).textSize = 14f
                        (mTabLayout!!.getTabAt(i)!!.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).setTextColor(resources.getColor(R.color.black_99))
                    }
                }
            }
        })
        fistLoadList()
    }

    /**
     * Refreshes both lists only the first time a location exists; it is also called from
     * setCityName, so the first load waits for the first fix, geocode or cached value.
     */
    private fun fistLoadList(){
        if(!hadGetList && LocationHelper.currentLocation != null){
            showDataViews.forEach {
                it.goRefresh()
            }
            hadGetList = true
        }
    }

    /**
     * Type 0 builds the recommended list and type 1 the full list; both send the page index as a
     * string together with the current workTypeId. Any other type throws.
     */
    private fun getListView(type: Int): ShowListView<ProjectInfo>{
        return when(type){
            0 ->{
                 ShowListView(context!!, projectConvert(),
                    R.layout.item_main_project,
                    { pageIndex ->
                        mPresenter?.getList(pageIndex.toString(),LIST_TYPE_RECOMMEND,workTypeId)
                    },
                     {},
                    isFirstLoad = false, hasDivider = true)
            }
            1 ->{
                 ShowListView(context!!, projectConvert(),
                    R.layout.item_main_project,
                    { pageIndex ->
                        mPresenter?.getList(pageIndex.toString(),LIST_TYPE_ALL,workTypeId)
                    },
                    {},
                    isFirstLoad = false, hasDivider = true)
            }
            else -> throw Exception("error type")
        }
    }

    /**
     * Routes results by type code; results with an unknown type are dropped.
     */
    override fun getListSuccess(result: ArrayList<ProjectInfo>,total:Int, type: String) {
            if(type == LIST_TYPE_RECOMMEND) showDataViews[0].setListData(result,total)
            else if(type == LIST_TYPE_ALL) showDataViews[1].setListData(result,total)
    }

    /**
     * Binds one project row; commas in labels become full-width commas, and the status text,
     * colour and style all come from pgaStatus.
     */
    private fun projectConvert(): (BaseViewHolder, ProjectInfo) -> Unit {
        return action@{ viewHolder: BaseViewHolder, projectInfo: ProjectInfo ->
            viewHolder.setText(R.id.tv_task_name,projectInfo.pName ?: "")
            viewHolder.setText( R.id.tv_tags,projectInfo.labels?.replace(",","，") ?: "")
            viewHolder.setText( R.id.tv_status, projectInfo.pgaStatus?.toStatusName())
            viewHolder.getView<TextView>(R.id.tv_status).setTextColor(getStatusColor(projectInfo.pgaStatus?.toInt(),activity!!))
            viewHolder.getView<TextView>(R.id.tv_status).toStatusStyle(projectInfo.pgaStatus?.toInt(),activity!!)

             viewHolder.setText(R.id.tv_group_name,projectInfo.name ?: "")
            viewHolder.setText(R.id.tv_group_label,projectInfo.ggLabels?.replace(",","，") ?: "")
            viewHolder.setText(R.id.tv_task_time,"${projectInfo.startTime} ~ ${projectInfo.endTime}")
            viewHolder.setText(R.id.tv_task_address,"${projectInfo.address}(距我${projectInfo.distance ?: ""})")
            viewHolder.setText(R.id.tv_task_wages,(projectInfo.wagesH ?: "").toString())
            viewHolder.setTextFadeWithHtml(R.id.tv_task_wages,(projectInfo.wagesH ?: "").toString(),"/天")
            viewHolder.setText(R.id.tv_reputation,projectInfo.ratio ?: "")
            val tvRep = viewHolder.getView<TextView>(R.id.tv_reputation)
            // The reputation text and its right-hand compound drawable (index 2) are both tinted
            // with SupportMenu.CATEGORY_MASK.
            tvRep.setTextColor(SupportMenu.CATEGORY_MASK)
            val drawable = tvRep.compoundDrawables[2]
            val color = SupportMenu.CATEGORY_MASK
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            viewHolder.getView<TextView>(R.id.tvPeopleNum).text = "${projectInfo.joinPersonNum ?: 0}/${projectInfo.needPersonNum ?: 0}"
            viewHolder.getView<TextView>(R.id.tvGoApply).run {
                // The apply button shows only for a null or empty status and for "-1", "0" or "1";
                // "2", which applySuccess sets, hides it.
                visibility = if (projectInfo.pgaStatus.isNullOrEmpty() || projectInfo.pgaStatus == "-1" || projectInfo.pgaStatus == "0" || projectInfo.pgaStatus == "1")
                    View.VISIBLE else View.GONE
            }
            viewHolder.addOnClickListener(R.id.tvGoApply)
            // The position is captured at bind time and passed to applyForProject with the row's
            // project.
            val adapterPosition = viewHolder.adapterPosition
            viewHolder.getView<TextView>(R.id.tvGoApply).onSingleClick {
                mPresenter?.applyForProject(projectInfo, adapterPosition)
            }
        }
    }

    /**
     * Every item with a matching pgjId in both lists is marked "2", which hides its apply button
     * on redraw; the orders panel reloads only when it is visible.
     */
    override fun applySuccess(pgjId: String?) {
        showDataViews.forEach {
            it.getAdapterDatas()?.forEach {
                if (it.pgjId == pgjId) {
                    it.pgaStatus = "2"
                }
            }
            it.notifyData()
        }
        if (ll_orders_show?.visibility == View.VISIBLE) {
            orderInfoListView?.goRefresh()
        }

    }

    /**
     * 底部弹出选择工种
     */
    override fun showSelectWorkType(tabs:ArrayList<WorkerType>) {
        // The blank view comes from the host MainActivity once and is reused for the popup
        // animations.
        if (blank == null) {
            blank = (this.activity as MainActivity).getBlankView();
        }
        // The popup is built once, and later calls only show it again, so tabs passed on later
        // calls are not used.
        if (workTypeSelectShow == null) {
            workTypeSelectShow = WorkTypeSelectShow(context!!,tabs,{leader ->
                leaderInfo = leader
                // Second-level types are fetched only for a user who is not logged in or whose
                // role is "3".
                if ( !LoginHelper.isLogin() || ( LoginHelper.isLogin() && LoginHelper.getRole()  == "3")) {
                    mPresenter.showSecondWorkType(leader)
                }
            },{second,leader ->
                if (LoginHelper.isLogin() && LoginHelper.getRole() == "2") {
                    // Role "2" filters by the leader id, with "-1" sent as ""; other users send
                    // the chosen second-level ids joined by commas, e.g. "5,7". Both lists then
                    // reload.
                    workTypeId = if (leader?.id == "-1") "" else leader?.id!!
                } else {
                    workTypeId = second?.toSplitStringForBean(",") { it.id } ?: ""
                }
                showDataViews.forEach {
                    it.goRefresh()
                }
            },!LoginHelper.isLogin() || (LoginHelper.isLogin() && LoginHelper.getRole() == "3"))
            // On dismiss the popup runs its closing animation on the blank view.
            workTypeSelectShow?.setOnDismissListener(object : PopupWindow.OnDismissListener{
                override fun onDismiss() {
                    workTypeSelectShow?.startAni(false,blank)
                }
            })
        }
        workTypeSelectShow?.showIn(rl_content,blank)
    }

    /**
     * Uses leaderInfo, the leader stored by the last first-level choice, rather than the leader
     * parameter.
     */
    override fun showSecondWorkTypePicker(tabs: ArrayList<WorkerType>, leader: WorkerType) {
        workTypeSelectShow?.setSecondWorkType(leaderInfo,tabs)
    }

    @Subscriber(tag = "selectAddress")
    fun selectAddress(tag: SelectAddressTag) {
        // The city falls back to the province when empty; the picked point becomes the shared
        // location, and the camera moves there.
        cityName = if (TextUtils.isEmpty(tag.poiItem.cityName)) tag.poiItem.provinceName else tag.poiItem.cityName
        setCityName(cityName ?: "")
        pcd = (tag.poiItem.provinceName ?: "") + (tag.poiItem.cityName ?: "") + (tag.poiItem.adName ?: "")
        val point = LatLng(tag.poiItem.latLonPoint.latitude, tag.poiItem.latLonPoint.longitude)
        LocationHelper.currentLocation = point
        // When the camera stops here, its listener reverse-geocodes the new centre, provided a
        // my-location fix exists.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLng(point))
    }

    @Subscriber(tag = "selectAddressForSeekJob")
    fun selectAddressForSeekJob(tag: SelectAddressTag) {
        // Fills the seek-job popup with the picked place's text and coordinates; seekJobPop must
        // already exist.
        seekJobPop!!.setAddress(tag.poiItem.provinceName + tag.poiItem.cityName + tag.poiItem.snippet + tag.poiItem.title)
        seekJobPop!!.setLocation(tag.poiItem.latLonPoint.latitude, tag.poiItem.latLonPoint.longitude)
    }


    fun showShareProject(id: String) {//分享
        // Loads the shared project into the project-orders panel through the presenter.
        mPresenter.showMarkerProjectInfo(id)
    }

    /**
     * While checkWorkerType is true the presenter is asked first and checkWorkerTypeBack shows the
     * popup; otherwise it opens at once.
     */
    private fun checkForShowSeekJobPop() {
        if (checkWorkerType) {
            mPresenter.checkWorkerType()
        } else {
            showSeekJobPop()
        }
    }

    /**
     * Creates the popup once and refreshes its address, its notice and the current coordinates on
     * every show.
     */
    private fun showSeekJobPop() {
        if (seekJobPop == null) {
            seekJobPop = SeekJobPop(this)
        }
        seekJobPop!!.setAddress(currentAddress)
        seekJobPop!!.setNoTypeMentionVisiable(!checkWorkerType)
        seekJobPop!!.setLocation(getLatitude(), getLongitude())
        seekJobPop!!.showAtLocation(mRootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun checkWorkerTypeBack(result: String) {
        // Only the result "1" keeps the check enabled; any other value shows the no-type notice
        // and skips later checks.
        checkWorkerType = "1" == result
        showSeekJobPop()

    }

    /**
     *  DoublePicker(双列选择) - 时间选择
     */
    fun onTimePicker(mWorkDateStart: TextView, edt: TextView, otherTime: String) {
        val hours = ArrayList<String>()
        val minutes = ArrayList<String>()
        for (i in 0..23) {
            hours.add(DateUtils.fillZero(i))
        }
        val s= mWorkDateStart.text.toString()
        if (edt.id == mWorkDateStart.id && !TextUtils.isEmpty(s) && AppKits.Date.isToday(s)) {
            hours.clear()
            for (i in AppKits.Date.getH(System.currentTimeMillis()).toInt()+1..23) {
                hours.add(DateUtils.fillZero(i))
            }
        }
        minutes.add("00")
        minutes.add("30")

        val picker = DoublePicker(_mActivity, hours, minutes)
        picker.setCanceledOnTouchOutside(true)
        picker.setLineColor(-0x666667)
        picker.setTextColor(-0x99999a, -0x666667)
        picker.setLabelTextColor(-0x99999a)
        picker.setCancelTextColor(-0x666667)
        picker.setSubmitTextColor(-0x75ff6)
        picker.setContentPadding(10, 8)
        picker.setFirstLabel("", ":")
        picker.setSecondLabel("", "")
        // With otherTime "09:30", picking 09:30 shows a "start and end time cannot be the same"
        // message and leaves the field unchanged; with an empty otherTime any value is accepted.
        picker.setOnPickListener { i1, i2 ->
            if (TextUtils.isEmpty(otherTime)) {
                edt.text = hours[i1] + ":" + minutes[i2]
            } else {
                if (otherTime == hours[i1] + ":" + minutes[i2]) {
                    showMessage("开始时间和结束时间不可相同，请重新选择")
                } else {
                    edt.text = hours[i1] + ":" + minutes[i2]
                }
            }


        }
        picker.show()
    }


    override fun getCurrentAddress(): String {
        return currentAddress
    }

    @Subscriber(tag = "oprateOrder")
    fun oprateOrder(tag: PushTag) {
        // Any operate-order event reloads the lists in the same way as refreshList.
        refreshList()
    }

    /**
     * Reloads both list pages, and the orders panel when it is visible.
     */
    override fun refreshList() {
        showDataViews.forEach {
            it.goRefresh()
        }
        if (ll_orders_show?.visibility == View.VISIBLE) {
            orderInfoListView?.goRefresh()
        }
    }

    override fun removeInviteMention(pgaId: String) {
        // Only entries with a non-null pgaId can match, and only the last match is removed even
        // when several share the id.
        val rmOrderWindow = orderWindows.lastOrNull { it.pgaId != null && pgaId == it.pgaId }
        rmOrderWindow?.run {
            orderWindows.remove(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Asks again on every start while the stored permission flag is false.
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            mPresenter.getPermission()
        }
    }

    /**
     * Dismisses the first showing popup (seekJobPop before mProjectPop) and returns false; it
     * returns true only when neither is showing.
     */
    fun canBack() = checkDialogOrPop(seekJobPop,mProjectPop)
    private fun checkDialogOrPop(vararg orderDialogs: PopupWindow?): Boolean {
        orderDialogs.forEach {
            if (it != null && it.isShowing) {
                it.dismiss()
                return false
            }
        }
        return true

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
    }

    override fun getPromptListSuccess(sum: String?) {
        // A null count counts as 0; the badge shows only for a count above 0.
        orderCount = Integer.parseInt(sum ?: "0")
            txt_msg_count!!.visibility = if(orderCount > 0) View.VISIBLE else View.GONE
        txt_msg_count!!.text = "" + orderCount.toString()
    }

    /**
     * On success the fix becomes the shared location and sets city (province fallback), address
     * and pcd; setCityName then caches it and may start the first list load.
     */
    private fun goLocation() {
        LocationHelper.getInstance().initLocation().startLocation().setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                if (aMapLocation.errorCode == 0) { //可在其中解析amapLocation获取相应内容。
                    LocationHelper.currentLocation = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    mCurrentLatitude = aMapLocation.latitude
                    mCurrentLongitude = aMapLocation.longitude
                    cityName = if (TextUtils.isEmpty(aMapLocation.city)) aMapLocation.province else aMapLocation.city
                    currentAddress = aMapLocation.address
                    setCityName(cityName ?: "")
                    pcd = (aMapLocation.province ?: "") + (aMapLocation.city ?: "") + (aMapLocation.district ?: "")
                    tv_location_mention?.visibility = View.GONE
                } else if (aMapLocation.errorCode == 12){
                    tv_location_mention?.visibility =View.VISIBLE
                    tv_location_mention?.text = "手机GPS定位权限被关闭，请打开手机GPS定位功能"
                    ToastUtil.showToast(context, "手机GPS定位权限被关闭，请打开手机GPS定位功能")
                } else {
                    tv_location_mention?.visibility =View.VISIBLE
                    tv_location_mention?.text = aMapLocation.locationDetail ?: "定位中..."
                    ToastUtil.showToast(context, aMapLocation.locationDetail)
                }
            }
        })
    }

    /**
     * Gets the map once, registers the geocode, location, marker and camera listeners, styles the
     * location dot and starts locating. It must run after initData's MapView.onCreate, because it
     * reads mMapView.map.
     */
    override fun initMap() {
        if (aMap == null) {
            aMap = mMapView!!.map
        }

        mUiSettings = aMap!!.uiSettings
        geocoderSearch = GeocodeSearch(_mActivity)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        // 自定义系统定位蓝点
        myLocationStyle = MyLocationStyle()
        //定位一次，且将视角移动到地图中心点。
        myLocationStyle!!.myLocationType(1)
        // Location dot update interval in milliseconds.
        myLocationStyle!!.interval(2000)
        // 自定义精度范围的圆形边框宽度
        myLocationStyle!!.strokeWidth(0f)
        // 设置圆形的填充颜色
        myLocationStyle!!.radiusFillColor(0x3386b5f7)
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.uiSettings.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示，非必需设置。
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // Each location-layer update goes to onMyLocationChange, which reports it through
        // updateLatLng.
        aMap!!.setOnMyLocationChangeListener(this)
        mUiSettings!!.isRotateGesturesEnabled = false// 设置地图是否可以旋转
        mUiSettings!!.isZoomControlsEnabled = false//隐藏缩放按钮
        aMap!!.animateCamera(CameraUpdateFactory.zoomTo(15f))

        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapTouchListener { }
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }
            // Brings the left menus back only when they are hidden, the list is hidden and the
            // orders panel is gone; then it bounces the centre pin and stores the new centre.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (ll_left_menus.visibility == View.GONE && ll_list_show.getCurrentStatus() == MyLinearLayout.STATUS_HIDE) {
                    if (ll_orders_show.visibility == View.GONE) {
                        ll_left_menus.visibility = View.VISIBLE
                    }
                }

                startJumpAnimation();
                mCurrentLatitude = cameraPosition.target.latitude
                mCurrentLongitude = cameraPosition.target.longitude
                Timber.e("cameraPosition==" + cameraPosition.target.latitude + "==" + cameraPosition.target.longitude + "==" + aMap?.myLocation)
                // Nearby markers and a 200m reverse geocode start only after the map has a
                // my-location fix; queryLatLonPoint is set first so onRegeocodeSearched can drop
                // older replies.
                if (aMap?.myLocation != null) {
                    queryLatLonPoint = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                    mPresenter.getNearbyMarker(queryLatLonPoint)
                    val query = RegeocodeQuery(queryLatLonPoint, 200f,
                        GeocodeSearch.AMAP)
                    geocoderSearch!!.getFromLocationAsyn(query)
                }
            }
        })
        // Adds the centre pin once the map has loaded.
        aMap!!.setOnMapLoadedListener {

           addMarkerInScreenCenter(null)
        }
        // Tapping a visible info window opens address selection for the map.
        aMap?.setOnInfoWindowClickListener {
            if(it.isVisible) {
                ARouter.getInstance().build("/main/selectAddress")
                    .withString("cityName",cityName)
                    .withInt("selectType",0)
                    .navigation()
            }
        }
        // Every info window is a fresh inflated view that shows the marker's title;
        // getInfoContents returns null, so only the full custom window is used.
        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter{
            override fun getInfoWindow(p0: Marker?): View? {
                val view =View.inflate(context,R.layout.pop_address_show,null)
                view?.run {
                    findViewById<TextView>(R.id.tv_my_address)?.text = p0?.title
                }
                return view
            }

            override fun getInfoContents(p0: Marker?): View? {
              return null
            }
        })
        // Moves the map's centre point to (width/2, height/4), e.g. (540, 585) on 1080×2340, the
        // same pixel where the centre pin is placed.
        aMap?.setPointToCenter(context?.screenWidth()!!/2,context?.screenHeight()!!/4)
        goLocation()
    }

    /**
     * A null name shows a "locating" placeholder. A known location is cached under the key
     * initData reads, and then the first list load is tried.
     */
    override fun setCityName(name: String?) {
    tv_city!!.text = name ?: "定位中..."
        if (LocationHelper.currentLocation != null) {
            ACache.get(MagicWorkApp.instance).put("acache_key_loaction_info", LocationInfo(LocationHelper.currentLocation.latitude, LocationHelper.currentLocation.longitude))
        }
        fistLoadList()
    }

    override fun showSelectOrder(result: ArrayList<SelectOrder>?,userId: String?) {
        when {
            // A null or empty list shows a "no position matches this work type" toast instead of
            // the picker.
            result == null || result.size == 0 -> ToastUtil.showToast(_mActivity,"当前没有职位与该工种匹配")
            else ->{
                // The picker gets a custom header with only cancel and a title, and it cannot be
                // closed by touching outside.
                val headerView = ArmsUtils.inflate(_mActivity, R.layout.picker_header)
                val tvCancel = headerView.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = headerView.findViewById<TextView>(R.id.tv_confirm)
                val tvHeaderContent = headerView.findViewById<TextView>(R.id.tv_header_content)
                val tvTitle = headerView.findViewById<TextView>(com.netease.nim.uikit.R.id.tv_title)
                val orderPicker = SelectOrderPicker(_mActivity, result)
                orderPicker.setHeaderView(headerView)
                orderPicker.setCanceledOnTouchOutside(false)
                tvCancel.text = "取消"
                tvTitle.text = "选择订单"
                tvHeaderContent.visibility = View.GONE
                tvConfirm.visibility = View.GONE
                tvCancel.setOnClickListener(View.OnClickListener { orderPicker.dismiss() })

                orderPicker.setOnInviteListener{ order, position ->
                    if (checkAuth(activity!!)) return@setOnInviteListener

                    mPresenter.joinInviter(order.id,userId,orderPicker)
                }
                orderPicker.show()
            }
        }

    }

    /**
     * Replaces any earlier centre pin with one pinned by pixels at (width/2, height/4), titled
     * with currentAddress at that moment, and raised to z-index 1.
     */
    override fun addMarkerInScreenCenter(locationLatLng: LatLng?) {

        if(locationMarker != null) {locationMarker!!.remove()}
        locationMarker = aMap!!.addMarker(MarkerOptions().title(currentAddress).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_locaion_icon)))
        locationMarker!!.setPositionByPixels(context?.screenWidth()!!/2,context?.screenHeight()!!/4);
        locationMarker!!.setZIndex(1f);
    }

    override fun dismissProjectPop() {
        mProjectPop!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is destroyed together with the fragment; the location client is destroyed
        // only when one was set.
        mMapView!!.onDestroy()
        if (mlocationClient != null) {//如果AMapLocationClient是在当前Activity实例化的，
            mlocationClient!!.onDestroy()//必须要在Activity的onDestroy中作销毁定位客户端的操作。
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the MapView lifecycle in step; the unread prompt count is fetched only for a
        // logged-in user.
        mMapView!!.onResume()
        if (LoginHelper.isLogin()) {
            mPresenter.promptGetList()
        }
        pause = false
        // Parses the host intent's pushTag JSON for id and type; each id is handled once through
        // alreadyShow, and malformed JSON is only printed.
        val pushString = activity!!.intent.getStringExtra("pushTag")
        if (!TextUtils.isEmpty(pushString)) {
            try {
                val jsonObject = JSONObject(pushString)
                val tag = PushTag()
                tag.id = jsonObject.getString("id")
                tag.type = jsonObject.getString("type")
                if (!alreadyShow.contains(jsonObject.getString("id"))) {
                    alreadyShow.add(jsonObject.getString("id"))
                    pushOrder(tag)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // A one-shot flag on MainActivity: it is cleared first, then the dialog shows 200ms later.
        if (MainActivity.showDialog) {
            MainActivity.showDialog = false
            Handler().postDelayed({ showStatusDialog() }, 200)
        }


        // A non-empty MainTag.PROJECT_ID opens that project's panel on every resume while it stays
        // set.
        if (!TextUtils.isEmpty(MainTag.PROJECT_ID)) {
            mPresenter.showMarkerProjectInfo(MainTag.PROJECT_ID)
        }

        // Refreshes only the visible page, and only when both pages exist and a location is known.
        if(showDataViews.size >= 2 && LocationHelper.currentLocation != null){
            showDataViews[viewPager?.currentItem!!].goRefresh()
        }
    }

    /**
     * Shows a one-button notice dialog, then starts locating and reports the first successful fix
     * through updateLatLng; any exception is swallowed.
     */
    fun showStatusDialog() {
        try {
            DialogUtil.showCommonDialog(
                activity!!,
                "提示",
                "恭喜您注册成功", "",
                "我知道了",
                object : DialogUtil.ClickDialog {
                    override fun left() {}
                    override fun right() {}
                },
                false, false)
            LocationHelper.getInstance().initLocation().startLocation().setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation) {
                    if (aMapLocation.errorCode == 0) { //可在其中解析amapLocation获取相应内容
                        mCurrentLatitude = aMapLocation.latitude
                        mCurrentLongitude = aMapLocation.longitude
                        updateLatLng(aMapLocation.latitude, aMapLocation.longitude)
                    } else if (aMapLocation.errorCode == 12){
                        ToastUtil.showToast(context, "手机GPS定位权限被关闭，请打开手机GPS定位功能")
                    } else {
                        ToastUtil.showToast(context, aMapLocation.locationDetail)
                    }
                }
            })
        } catch (e: Exception) {

        }

    }

    override fun onPause() {
        super.onPause()
        // Pauses the MapView in step with the fragment.
        mMapView!!.onPause()
        pause = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its own state into the same bundle.
        mMapView!!.onSaveInstanceState(outState)
    }



    override fun onMarkerClick(marker: Marker): Boolean {
        // Returns false for the centre pin so the map's default marker handling runs; other
        // markers are consumed (true).
        if (marker == locationMarker) {//中心标记
            return false;
        } else {
            // The presenter gets the marker's attached object only when ClickUtil.isFastClick()
            // returns true.
            if (ClickUtil.isFastClick()) {// 防止快速连续点击
                mPresenter.getMarkerInfo(marker.`object`)
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears entries already in the menu before inflating home_menu, so none appear twice.
        menu!!.clear()
        inflater!!.inflate(R.menu.home_menu, menu)
    }


    private fun toMessage() {
        ARouter.getInstance().build("/message/my").navigation()
    }

    /**
     * Bounces the centre pin: the target is 30dp above its screen position, converted back to map
     * coordinates.
     */
    override fun startJumpAnimation() {
        if (locationMarker != null) {
            val latlng = locationMarker!!.position;
            val point =aMap!!.projection.toScreenLocation(latlng);
            point.y -= ArmsUtils.dip2px(_mActivity, 30f);
            val target =aMap!!.projection.fromScreenLocation(point);
            val animation = TranslateAnimation(target);
            // 先升到目标点再落回原位
            animation.setInterpolator(Interpolator { input -> if (input <= 0.5f) input * 2 else (1 - input) * 2 })
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker!!.setAnimation(animation);
            //开始动画
            locationMarker!!.startAnimation()
            // Clicks on the pin are disabled.
            locationMarker?.setClickable(false)
        } else {
            Log.e("amap" , "screenMarker is null")
        }
    }

    /**
     * Shows currentAddress in an info window at the pin for 5 seconds; it returns early when the
     * address is empty.
     */
    private fun showAddressPop() {
        if (currentAddress.isEmpty()) return
        // The timestamp snippet tags this marker, so only the timer of this call removes it; an
        // older timer finds a different snippet and leaves a newer marker in place.
        val snippet = System.currentTimeMillis().toString()
        addressMarker?.remove()
        addressMarker = null
        addressMarker = aMap?.addMarker(
                MarkerOptions().position(locationMarker!!.position).title(currentAddress).snippet(snippet).draggable(true)
        )
        addressMarker?.isClickable = false
        addressMarker?.showInfoWindow()
        mMapView?.postDelayed({
            if (addressMarker?.snippet == snippet) {
                addressMarker?.remove()
                addressMarker = null
            }
        }, (5000).toLong())
    }

    override fun showDistanceTypePop(distanceTypeList: ArrayList<DistanceType>) {
        // The first item starts selected and looping is off; a pick writes the value to the
        // seek-job popup's distance text and the key to its tag.
        val picker = SinglePicker<DistanceType>(_mActivity, distanceTypeList)
        picker.setCanceledOnTouchOutside(false)
        picker.selectedIndex = 0 //默认选中此项
        picker.setCycleDisable(true) //禁用循环
        picker.setLineColor(-0x666667) //分割线颜色
        picker.setTextColor(-0x99999a, -0x666667) //不可见文字颜色，可见文字颜色
        picker.setLabelTextColor(-0x99999a) //标签文字颜色
        picker.setCancelTextColor(-0x666667) //取消按钮颜色
        picker.setSubmitTextColor(-0x75ff6) //提交按钮颜色
        picker.topLineColor = -0x666667 //顶部线条颜色
        picker.setOnItemPickListener(object : SinglePicker.OnItemPickListener<DistanceType> {
            override fun onItemPicked(index: Int, item: DistanceType?) {
                // Picks are ignored when no seek-job popup exists.
                if (seekJobPop != null) {
                    seekJobPop!!.getmDistance().text = item!!.value
                    seekJobPop!!.getmDistance().tag = item.key
                }
            }
        })
        picker.show()
    }

    override fun onMyLocationChange(location: Location) {
        Timber.e("onMyLocationChange==${location.latitude}==${location.longitude}")
        // Reports each location-layer update through updateLatLng.
        updateLatLng(location.latitude,location.longitude)
    }

    /**
     * Only successful replies count; a reply for a point other than queryLatLonPoint is dropped,
     * and so is a null result.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        when (rCode) {
            AMapException.CODE_AMAP_SUCCESS -> {
                if (result == null) return
                if (queryLatLonPoint != null) {
                    if (queryLatLonPoint?.latitude != result.regeocodeQuery.point.latitude) {
                        return
                    } else if (queryLatLonPoint?.longitude != result.regeocodeQuery.point.longitude) {
                        return
                    }
                }
                // The geocoded point becomes the shared location; setCityName caches it and may
                // start the first list load before the address popup is shown and the coordinates
                // are reported.
                LocationHelper.currentLocation = LatLng(result.regeocodeQuery.point.latitude, result.regeocodeQuery.point.longitude)
                cityName = if (TextUtils.isEmpty(result.regeocodeAddress.city)) result.regeocodeAddress.province else result.regeocodeAddress.city
                setCityName(cityName ?: "")
                currentAddress = result.regeocodeAddress.formatAddress
                pcd = (result.regeocodeAddress.province ?: "") + (result.regeocodeAddress.city ?: "") + (result.regeocodeAddress.district ?: "")
                showAddressPop()
                updateLatLng(result.regeocodeQuery.point.latitude, result.regeocodeQuery.point.longitude)
            }
            else -> {
            }
        }
    }

    override fun getLatitude() = mCurrentLatitude

    override fun getLongitude() = mCurrentLongitude

    override fun getAMap()= aMap

    /**
     * Returns "ALL" when workType is empty or equals the string R.string.all; otherwise it returns
     * workType.
     */
    override fun getWorkType()=
            if ((TextUtils.equals(ArmsUtils.getString(_mActivity,R.string.all),workType)) || TextUtils.isEmpty(workType)) "ALL" else workType

    private fun updateLatLng(lat: Double, lng: Double) {
        // Coordinates are formatted with toFormatWith(6) and sent together with the current pcd.
        mPresenter.updateLatLng(lat.toFormatWith(6), lng.toFormatWith(6), pcd)
    }

    @Subscriber(tag = "push")
    fun pushOrder(tag: PushTag) {
        // Types "1" and "8" reload both lists, types "315"–"318" are ignored, and every other type
        // goes to the presenter.
        if ("1" == tag.type || "8" == tag.type) {
            showDataViews.forEach {
                it.goRefresh()
            }
        } else if ("315" != tag.type && "316" != tag.type && "317" != tag.type && "318" != tag.type) {
            mPresenter.swithPushType(tag)
        }
    }

    /**
     * No-op: the only geocode request started here is a reverse one (getFromLocationAsyn).
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}


    override fun showChangeWageDialog(detail: ChangeWageDetail,id:String) {
        // A showing dialog is dismissed before the new one is built, so only the latest adjustment
        // is on screen.
        if (changeWagesDialog != null) {
            if (changeWagesDialog!!.isShowing) {
                changeWagesDialog!!.dismiss()
                changeWagesDialog = null
            }
        }
            // The notice states the company, the old and new daily wages and the start date; the
            // right-hand button opens the adjustment detail for id.
            changeWagesDialog = DialogUtil.showCommonDialog(
                activity!!,
                "调薪通知",
                "您好，您加入的${detail.comName}项目企业进行了薪资调整，原薪资：${detail.wagesH}元/天，调薪后薪资：${detail.wages}" +
                        "元/天，生效时间：${detail.date}。如有任何疑问请及时与企业沟通。",
                "知道了", "查看详情",
                {},
                {
                    ARouter.getInstance().build("/order/change_wage_detail")
                        .withString("id", id)
                        .navigation()
                },
                false, false)
    }

    fun onAddressSelect(){
        // Opens address selection with selectType 1, while the map's city button uses 0.
        ARouter.getInstance().build("/main/selectAddress")
            .withString("cityName",cityName)
            .withInt("selectType",1)
            .navigation()
    }

    /**
     * No-op.
     */
    override fun setData(data: Any?) {}


}
