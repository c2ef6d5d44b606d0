/*
 * Shows a searchable list of companies and lets the user apply to join one. Each keystroke, search
 * key press or cancel tap copies the input into searchKey and refreshes the list. On each refresh
 * the list calls the presenter's getList with searchKey, and the presenter answers through
 * getListSuccess, which passes the rows back to the list. Each row's button label and colour come
 * from the item's status. A successful join request triggers another refresh so that the row shows
 * its new status.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setImageUrl
import com.zenmetro.magicwork.anko.setViewEnable
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.CompanySearchInfo
import com.zenmetro.magicwork.di.component.DaggerSearchCompanyComponent
import com.zenmetro.magicwork.di.module.SearchCompanyModule
import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract
import com.zenmetro.magicwork.mvp.presenter.SearchCompanyPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.activity_list_company_search.*

import java.util.ArrayList

class SearchCompanyActivity : MySupportActivity<SearchCompanyPresenter>(), SearchCompanyContract.View {
    /**
     * ARouter injection runs first, then Dagger builds the component with a module bound to this
     * view and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerSearchCompanyComponent.builder().appComponent(appComponent).searchCompanyModule(SearchCompanyModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_company_search
    }

    lateinit var toolbar: Toolbar
    var view_list: ShowListView<CompanySearchInfo>? = null


    /**
     * getdata reads this on every load, so each request uses the most recently copied input text.
     */
    var searchKey = ""

    /**
     * The list is built and attached to rl_content before goRefresh, so the first load runs after
     * the text listeners are in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        initEditText()
        view_list = getShowList()
        rl_content?.addView(view_list)
        view_list?.goRefresh()
    }


    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { killMyself() }
    }


    private fun initEditText() {
        edt_search?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any text change reruns the search at once, which makes the search live as the
                // user types.
                searchKey = edt_search.text.toString()
                view_list?.goRefresh()
            }
        })


        // Handles only the keyboard's search action: it runs the search and then hides the soft
        // keyboard.
        edt_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = edt_search.text.toString()
                view_list?.goRefresh()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs afterwards.
            false
        }


        tv_search_cancel?.onSingleClick {
            // This button reruns the search with whatever text is in the field; it does not clear
            // the field.
            searchKey = edt_search.text.toString()
            view_list?.goRefresh()
        }
    }

    /**
     * The getdata lambda passes the list's argument as a string, together with searchKey, to the
     * presenter. Results come back asynchronously through getListSuccess, not as a return value.
     */
    private fun getShowList(): ShowListView<CompanySearchInfo> {

        return ShowListView<CompanySearchInfo>(this,
                convert = { helper, item ->

                    helper.setText(R.id.tv_worker_name, item.name).apply {

                        //申请加入企业
                        setViewOnsingleClic(setViewEnable(this, R.id.txt_invite, item.status == 2), R.id.txt_invite) {
                            // id and type must be non-null here, because `!!` throws on null.
                            mPresenter?.inviteInCompany(item.id!!, item.type!!)
                        }
                        setViewOnsingleClic(this, R.id.csimg_user) {
                        }
                        //企业名片图片


                        setImageUrl(this, R.id.csimg_user, context = this@SearchCompanyActivity,
                                imgurl = item.path ?: "--", defImg = R.drawable.login_logo_new)

                        // A missing score falls back to 80, and the value is divided by 100. A
                        // null score gives 0.8, and a score of 450 gives 4.5.
                        setRating(R.id.ratingbar_itemCarddetail, (if (item.score == null) 80f else item.score!!.toFloat()) / 100)
                        // The label repeats the same calculation, so it shows the same number as
                        // the rating bar, for example "0.8".
                        setText(R.id.ratingtv_itemCarddetail, ((if (item.score == null) 80f else item.score!!.toFloat()) / 100).toString())

                        // Every branch sets the text, background and text colour of txt_invite.
                        // Statuses 1, 3 and 4 share the grey style, and every other value gets the
                        // yellow style.
                        when (item.status) {
                            //1 此公司的员工 显示灰色
                            1 -> {
                                setText(R.id.txt_invite, "已加入当前公司").setBackgroundRes(R.id.txt_invite, R.drawable.shape_grey_circle_stroke_bg).setTextColor(R.id.txt_invite, resources.getColor(R.color.color_666666))
                            }
                            //3 已邀请 显示灰色
                            3 -> {
                                setText(R.id.txt_invite, "已邀请").setBackgroundRes(R.id.txt_invite, R.drawable.shape_grey_circle_stroke_bg).setTextColor(R.id.txt_invite, resources.getColor(R.color.color_666666))
                            }
                            //4 已申请 显示灰色
                            4 -> {
                                setText(R.id.txt_invite, "已申请,待企业确认").setBackgroundRes(R.id.txt_invite, R.drawable.shape_grey_circle_stroke_bg).setTextColor(R.id.txt_invite, resources.getColor(R.color.color_666666))
                            }
                            //2 及其他 显示黄色
                            else -> {

                                setText(R.id.txt_invite, "申请加入").setBackgroundRes(R.id.txt_invite, R.drawable.shape_yellow_circle_bg).setTextColor(R.id.txt_invite, resources.getColor(R.color.white))
                            }
                        }

                    }


                    Unit
                },
                item_layout = R.layout.item_search_company,
                getdata = { mPresenter.getList(it.toString(), searchKey) },
                dismisDialog = { hideLoading() },
                autoRefresh = false)
    }


    /**
     * The list is refreshed so that the row re-renders with the status returned by the server.
     */
    override fun inviteInCompanySuccess(id: String) {
        showMessage("申请成功")
        view_list?.goRefresh()
    }

    /**
     * This finds the list as child 0 of rl_content, so the list must stay the first child there.
     * Generic type erasure means the cast checks only for ShowListView.
     */
    override fun getListSuccess(result: ArrayList<CompanySearchInfo>?, type: Int) {

        (rl_content.getChildAt(0) as? ShowListView<CompanySearchInfo>)?.setListData(result, type)

    }

}
