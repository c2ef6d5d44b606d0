/*
 * Lists a project group's attendance records for one day. initData defaults the day to today,
 * shows it in a toolbar text view and asks the presenter for the list. getProjectGroupId and
 * getDate expose the group and the day, and results arrive in getLogSuccess, which replaces the
 * adapter's content. Tapping the toolbar date opens a date picker limited to today or earlier, and
 * picking a day updates date and reloads. The empty view's refresh action also reloads.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.TextViewKt;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.AttendanceLog;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.di.component.DaggerAttendanceLogComponent;
import com.zenmetro.magicwork.di.module.AttendanceLogModule;
import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicwork.mvp.presenter.AttendanceLogPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.AttendanceLogAdapter;

import java.util.ArrayList;

/**
 * 考勤记录
 */
public class AttendanceLogActivity extends MySupportActivity<AttendanceLogPresenter> implements AttendanceLogContract.View {

    Toolbar toolbar;
    /**
     * Not bound from the layout: setToolbarRight creates it in initData, and it is kept for the
     * picker callback.
     */
    TextView tvTime;
    RecyclerView rvLog;
    private AttendanceLogAdapter mAdapter;
    private ArrayList<AttendanceLog> mData;
    /**
     * Filled from the Intent extra by the ARouter injector, hence package-visible.
     */
    String projectGroupId;
    /**
     * Day as year-month-day text; null until initData sets today or a picker choice replaces it.
     */
    private String date;

    @Override
    protected String setPageName() {
        return "考勤记录";
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerAttendanceLogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attendanceLogModule(new AttendanceLogModule(this)) //请将AttendanceLogModule()第一个大写字母改为小写
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_attendance_log; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "考勤记录", view -> killMyself());
        // The callback must return a value, so the lambda returns null after opening the picker.
        // It reads the tvTime field, which is assigned by the time any tap arrives.
        tvTime = UIUtilsKt.setToolbarRight(toolbar, "-", () -> {
            onYearMonthDayPicker(tvTime);
            return null;
        });
        TextViewKt.setTextViewDrawable(tvTime, R.drawable.time_img_01);

        initRecyclerView();
        // Keeps an existing date if initData runs again; otherwise uses today.
        if (date == null)
            date = AppKits.Date.getYmd(System.currentTimeMillis());
        tvTime.setText(date);
        // Called after date is set, so getDate is non-null for this request.
        mPresenter.getLogList();
    }


    private void initRecyclerView() {
        mData = new ArrayList<>();
        mAdapter = new AttendanceLogAdapter(mData);
        rvLog.setAdapter(mAdapter);
        // Shown while the list is empty; its refresh repeats the same request.
        mAdapter.setEmptyView(mEmptyView);
        mEmptyView.setRefreshListener(() -> mPresenter.getLogList());
        ArmsUtils.configRecycleView(rvLog, new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void getLogSuccess(ArrayList<AttendanceLog> list) {
        // A null result leaves the previous records on screen, while a non-null one replaces them,
        // even when it is empty.
        if (list != null) {
            mAdapter.getData().clear();
            mAdapter.addData(list);
        }
    }

    @Override
    public String getProjectGroupId() {
        return projectGroupId;
    }

    @Override
    public void changeDate() {

    }

    @Override
    public String getDate() {
        return date;
    }

    /**
     * Takes the label to update; initData passes the tvTime field.
     */
    public void onYearMonthDayPicker(TextView tvTime1) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        long currentTime = System.currentTimeMillis();
        AppKits.Date.getYear(currentTime);
        picker.setLabelTextColor(0xFF666666);
        picker.setLineColor(0xFF999999);
        picker.setTextColor(0xFF666666, 0xFF999999);
        picker.setCancelTextColor(0xFF999999);
        picker.setSubmitTextColor(0xFFF8A00A);
        // The latest selectable day is today, and the wheels start on today.
        picker.setRangeEnd(AppKits.Date.getYear(currentTime), AppKits.Date.getMonth(currentTime), AppKits.Date.getDay(currentTime));
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(AppKits.Date.getYear(currentTime), AppKits.Date.getMonth(currentTime), AppKits.Date.getDay(currentTime));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The label and date get the same year-month-day string built from the picker's
                // values, then the list reloads for that day.
                tvTime1.setText(year + "-" + month + "-" + day);
                date = year + "-" + month + "-" + day;
                mPresenter.getLogList();
            }
        });
        // Each wheel updates the title with the value being rolled plus the other two selected
        // parts, so the title previews the full date before confirming.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }
}
