/*
 * Drives the form for creating or editing one work-experience record: company, trade, industry,
 * start and end dates, a description, an achievement image grid (up to 9) and a skill-certificate
 * grid (up to 3). Routing extras choose the mode: doWhat "update" loads the record through the
 * presenter into getDataSuccess, and canUpdate false makes it read-only; fromWhere sets createType
 * and whether the skill grid shows. Adding an image runs requestPermissions, showListSelectDialog,
 * camera or album, onActivityResult, commitImage and finally showImage with the new id. Each grid
 * keeps parallel id lists so that saving sends only newly uploaded ids and removed original ids.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.WorkExperience;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.di.component.DaggerCreateWorkHistoryNormalComponent;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryNormalModule;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryNormalPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.GridImageAdapter;
import com.zenmetro.magicwork.mvp.ui.widget.MDatePicker;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CreateWorkHistoryNormalActivity extends MySupportActivity<CreateWorkHistoryNormalPresenter> implements CreateWorkHistoryNormalContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.edt_create_name)
    EditText edtCreateName;
    @BindView(R.id.edt_create_ll_work)
    LinearLayout llWorkType;
    @BindView(R.id.edt_create_type)
    EditText edtCreateType;
    @BindView(R.id.edt_create_business)
    EditText edtCreateBusiness;
    @BindView(R.id.edt_create_start)
    AppCompatEditText edtCreateStart;
    @BindView(R.id.edt_create_end)
    AppCompatEditText edtCreateEnd;
    @BindView(R.id.edt_create_detail)
    EditText edtCreateDetail;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.tv_work_save)
    Button tvWorkSave;
    @BindView(R.id.layout_rv_result_rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_skill)
    RecyclerView rvSkill;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;

    /**
     * Route path of the opening page; the two paths compared in initData set createType to "1" and
     * lock the trade field, and saveSuccess also navigates onward when it is "/user/myWorkType".
     */
    @Autowired(name = "fromWhere")
    String fromWhere = "";
    /**
     * Only the value "update" matters: it loads historyId, relabels the title and buttons, and
     * enables the canUpdate lock; any other value creates a new record.
     */
    @Autowired(name = "doWhat")
    String doWhat = "";
    @Autowired(name = "workTypeName")
    String workTypeName = "";
    @Autowired(name = "workTypeId")
    String workTypeId = "";
    /**
     * Passed to getHistoryData, delete and create alike; in create mode it is whatever the extra
     * held.
     */
    @Autowired(name = "historyId")
    String historyId = "";
    @Autowired(name = "canUpdate")
    boolean canUpdate = false; //是否可编辑，已发布且在审核中的数据不能编辑且删除按钮隐藏
    /**
     * Sent with each save; initData always replaces "0" with "1" (opened from one of the two
     * work-type pages) or "2" (any other page).
     */
    String createType = "0";

    private GridLayoutManager mLayoutManager;
    private GridImageAdapter mResultAdapter;
    private List<LocalMedia> mResultData;
    private List<LocalMedia> mResultPicked = new ArrayList<>(); //本次选择待上传的图片
    private ArrayList<String> mResultIds; //新增的id
    private ArrayList<String> mResultDelIds; //初始携带的id中被删除的id
    private ArrayList<String> mResultDeleteIds; //初始携带的id
    /**
     * Must stay in the same order as the result grid's images, because onDel reads the id at the
     * swiped image's position; getDataSuccess and showImage append to both together.
     */
    private ArrayList<String> mResultTotalIds; //新增和原始的所有的id
    private GridImageAdapter mSkillAdapter;
    private List<LocalMedia> mSkillData;
    private List<LocalMedia> mSkillPicked = new ArrayList<>();
    /**
     * The mSkill lists play the same roles for the skill-certificate grid, tagged by request code
     * 555 instead of 999.
     */
    private ArrayList<String> mSkillIds;
    private ArrayList<String> mSkillDelIds;
    private ArrayList<String> mSkillDeleteIds;
    private ArrayList<String> mSkillTotalIds;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Autowired fields from the Intent before the Dagger build; setPageName and
        // initData read doWhat, canUpdate and fromWhere, so they depend on this having run.
        ARouter.getInstance().inject(this);
        DaggerCreateWorkHistoryNormalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createWorkHistoryNormalModule(new CreateWorkHistoryNormalModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String setPageName() {
        return doWhat.equals("update") ? "我的经历详情" : "创建工作经历";
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_work_history_normal; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title matches setPageName; the navigation icon just finishes the page.
        initToolBar(toolbar, doWhat.equals("update") ? "我的经历详情" : "创建工作经历", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        BindLayout();
        initRecyclerView();
        edtCreateDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters on every edit, so 37 typed characters show "37/100".
                tvLength.setText(s.toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Read-only edit mode: the overlay is shown here, and the save and delete buttons are
        // hidden at the end of initData.
        if (doWhat.equals("update") && !canUpdate) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        if (doWhat.equals("update")) {
            tvToolbarRight.setText("删除");
            tvWorkSave.setText("确定");
            // getDataSuccess is the view callback that receives the loaded WorkExperience and
            // fills the form and both grids.
            mPresenter.getHistoryData(historyId);
        }
        // Opened from a work-type page, the trade comes from the workTypeName extra and the field
        // is disabled; from anywhere else the skill grid is hidden, so only result images can be
        // added.
        if (fromWhere.equals("/user/myWorkType") || fromWhere.equals("/user/myWorkTypeDetailList")) {
            createType = "1";
            llWorkType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选择工种
                }
            });
            edtCreateType.setText(workTypeName);
            edtCreateType.setEnabled(false);
        } else {
            createType = "2";
            llSkill.setVisibility(View.GONE);
        }
        // A trade name ending in 组长 is shown whatever the source page, but the field stays
        // editable unless the branch above disabled it.
        if (workTypeName != null && workTypeName.endsWith("组长")) {
            edtCreateType.setText(workTypeName);
        }
        if (doWhat.equals("update") && !canUpdate) {
            tvWorkSave.setVisibility(View.GONE);
            tvToolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the adapters and the empty id lists that initRecyclerView and getDataSuccess use, so
     * it must run before both.
     */
    private void BindLayout() {
        mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setAutoMeasureEnabled(true); //解决RV内部的高度问题
        mResultAdapter = new GridImageAdapter(this);
        mSkillAdapter = new GridImageAdapter(this);
        Log.i(TAG, "canUpdate: " + canUpdate);
        // Delete controls are hidden whenever canUpdate is false, independent of doWhat.
        mResultAdapter.setNeedHideDel(!canUpdate);
        mSkillAdapter.setNeedHideDel(!canUpdate);
        mResultData = new ArrayList<>();
        mResultIds = new ArrayList<>();
        mResultDeleteIds = new ArrayList<>();
        mResultDelIds = new ArrayList<>();
        mResultTotalIds = new ArrayList<>();
        mSkillData = new ArrayList<>();
        mSkillIds = new ArrayList<>();
        mSkillDeleteIds = new ArrayList<>();
        mSkillDelIds = new ArrayList<>();
        mSkillTotalIds = new ArrayList<>();
    }

    /**
     * Wires both grids: the result grid (request code 999, 3 columns, max 9) and the skill grid
     * (code 555, 3 columns, max 3); the codes are how later callbacks tell the grids apart.
     */
    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvResult, mLayoutManager);
        rvResult.setAdapter(mResultAdapter);
        rvResult.setNestedScrollingEnabled(false);
        mResultAdapter.setList(mResultData);
        mResultAdapter.setSelectMax(9);
        // Opens the full-screen preview only for media that PictureMimeType classifies as type 1;
        // other types do nothing.
        mResultAdapter.setOnItemClickListener((position, v) -> {
            // Guards against an empty list before reading by position.
            if (mResultAdapter.getDataList().size() > 0) {
                LocalMedia media = mResultAdapter.getDataList().get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mediaType == 1) {
                    //外部预览
                    PictureSelector.create(_activity).externalPicturePreview(position, mResultAdapter.getDataList());
                }
            }
        });
        mResultAdapter.setOnSwipeListener(new GridImageAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // Example: loaded ids 11 and 12 plus uploaded 30 give total [11, 12, 30] and
                // mResultIds [30]; swiping position 1 finds 12 among the original ids, so it goes
                // to mResultDelIds and total becomes [11, 30]; swiping position 1 again finds 30,
                // drops it from mResultIds, and total becomes [11]. A save then sends no new ids
                // and "12" to delete.
                String id = mResultTotalIds.get(position);
                //滑动删除、保存要删除的时候，分两种情况，一种是点击添加或者已保存的删除，一种是在原始数据基础上删除。且注意两种情况下的传参不同
                if (mResultIds.contains(id)) { //添加或已保存的图片，直接删除文件id即可
                    mResultIds.remove(id);
                } else if (mResultDeleteIds.contains(id)) { //删除的是初始加载的图片，单独添加删除id
                    mResultDelIds.add(id);
                }
                // remove(int) drops by position, unlike remove(id) above, which drops by value;
                // this keeps the list aligned with the grid.
                mResultTotalIds.remove(position);
            }

            @Override
            public void onAdd(int position) {
                // 999 marks this as a result-grid request; showListSelectDialog, onActivityResult,
                // commitImage and showImage all branch on it.
                mPresenter.requestPermissions(999);
            }
        });
        rvSkill.setAdapter(mSkillAdapter);
        rvSkill.setLayoutManager(new GridLayoutManager(_activity, 3));
        rvSkill.setNestedScrollingEnabled(false);
        mSkillAdapter.setList(mSkillData);
        mSkillAdapter.setSelectMax(3);
        mSkillAdapter.setOnItemClickListener((position, v) -> {
            if (mSkillAdapter.getDataList().size() > 0) {
                LocalMedia media = mSkillAdapter.getDataList().get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mediaType == 1) {
                    //外部预览
                    PictureSelector.create(_activity).externalPicturePreview(position, mSkillAdapter.getDataList());
                }
            }
        });
        mSkillAdapter.setOnSwipeListener(new GridImageAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // Same bookkeeping as the result grid, on the mSkill lists.
                String id = mSkillTotalIds.get(position);
                if (mSkillIds.contains(id)) {
                    mSkillIds.remove(id);
                } else if (mSkillDeleteIds.contains(id)) {
                    mSkillDelIds.add(id);
                }
                mSkillTotalIds.remove(position);
            }

            @Override
            public void onAdd(int position) {
                mPresenter.requestPermissions(555);
            }
        });
    }

    /**
     * Fills the form from a loaded record and appends its images to both grids, recording each
     * image's id as an original (the Delete lists) and in display order (the Total lists), so
     * later swipes can tell them from new uploads.
     */
    @Override
    public void getDataSuccess(WorkExperience data) {
        edtCreateName.setText(data.getCompanyName());
        edtCreateBusiness.setText(data.getIndustry());
        edtCreateDetail.setText(data.getJobContent());
        edtCreateStart.setText(data.getTimeStar());
        edtCreateEnd.setText(data.getTimeEnd());
        edtCreateType.setText(data.getWorkTypeName());
        List<WorkExperience.WorkAchievementsBean> images = data.getWorkAchievements();
        //成果附件
        if (images != null) {
            for (int index = 0; index < images.size(); index++) {
                LocalMedia image = new LocalMedia();
                image.setPath(GlobalConfiguration.IMAGE_URL + images.get(index).getUrl());
                mResultData.add(image);
                // getId() + "" turns the id into the string form the id lists and the join calls
                // use.
                mResultDeleteIds.add(images.get(index).getId() + "");
                mResultTotalIds.add(images.get(index).getId() + "");
            }
        }
        mResultAdapter.notifyDataSetChanged();
        //实操
        List<WorkExperience.WorkAchievementsBean> skillImages = data.getSkillsCertificates();
        if (skillImages != null) {
            for (int index = 0; index < skillImages.size(); index++) {
                LocalMedia image = new LocalMedia();
                image.setPath(GlobalConfiguration.IMAGE_URL + skillImages.get(index).getUrl());
                mSkillData.add(image);
                mSkillDeleteIds.add(skillImages.get(index).getId() + "");
                mSkillTotalIds.add(skillImages.get(index).getId() + "");
            }
        }
        mSkillAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveSuccess() {
        showMessage(doWhat.equals("update") ? "更新成功" : "创建成功");
        // Only the "/user/myWorkType" source opens the detail list for the same trade with status
        // "3"; every path then finishes this page.
        if (fromWhere.equals("/user/myWorkType")) {
            ARouter.getInstance().build("/user/myWorkTypeDetailList")
                    .withString("workTypeId", workTypeId)
                    .withString("workTypeName", workTypeName)
                    .withString("status", "3")
                    .navigation();
        }
        killMyself();
    }

    @Override
    public void deleteSuccess() {
        killMyself();
    }

    @Override
    public void showListSelectDialog(String title, String[] items, int requestCode) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(_activity);
        listDialog.setTitle(title);
        listDialog.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    mPresenter.toPhotoGraph(_activity, requestCode);
                    break;
                case 1:
                    // The album gets the number of images already in the matching grid, e.g. 4 for
                    // a result grid holding 4 images.
                    mPresenter.toAlum(_activity, requestCode, requestCode == 555 ? mSkillAdapter.getDataList().size() : mResultAdapter.getDataList().size());
                    break;
                default:
                    break;
            }
        });
        listDialog.create();
        listDialog.show();
    }

    @Override
    public Activity getActivity() {
        return _activity;
    }

    @Override
    public void showImage(LocalMedia image, String imageId, int requestCode) {
        switch (requestCode) {
            case 555:
                mSkillAdapter.addItem(image);
                mSkillAdapter.notifyDataSetChanged();
                mSkillIds.add(imageId);
                mSkillTotalIds.add(imageId);
                break;
            case 999:
                mResultAdapter.addItem(image);
                mResultAdapter.notifyDataSetChanged();
                mResultIds.add(imageId);
                mResultTotalIds.add(imageId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave both grids unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case 555:
                    // Replaces the picked list, then starts uploading from index 0; this expects
                    // at least one picked item.
                    mSkillPicked = PictureSelector.obtainMultipleResult(data);
                    commitImage(mSkillPicked.get(0), requestCode, 0);
                    break;
                case 999:
                    mResultPicked = PictureSelector.obtainMultipleResult(data);
                    commitImage(mResultPicked.get(0), requestCode, 0);
                    break;
            }
        }
    }

    @Override
    public void commitImage(LocalMedia media, int requestCode, int position) {
        switch (requestCode) {
            case 555:
                //循环上传
                if (mSkillPicked.size() > position) {
                    mPresenter.commitImage(mSkillPicked.get(position), requestCode, position);
                }
                break;
            case 999:
                //循环上传
                if (mResultPicked.size() > position) {
                    mPresenter.commitImage(mResultPicked.get(position), requestCode, position);
                }
                break;
        }
    }

    private void commitImage(LocalMedia media, int requestCode) {
        mPresenter.commitImage(media, requestCode);
    }

    /**
     * 选择日期
     *
     * @param targetTextView
     */
    public void onYearMonthDayPicker(EditText targetTextView, String currentChoose, String type) {
        // currentChoose must be three dash-separated numbers, e.g. "2019-05-20" gives 2019, 5 and
        // 20; an empty string leaves all three at 0, and they then go unused.
        int choseYear = 0;
        int choseMonth = 0;
        int choseDay = 0;
        if (!TextUtils.isEmpty(currentChoose)) {
            String[] split = currentChoose.split("-");
            choseYear = Integer.parseInt(split[0]);
            choseMonth = Integer.parseInt(split[1]);
            choseDay = Integer.parseInt(split[2]);
        }
        MDatePicker picker = new MDatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true); //所有item项平分宽度
        picker.setLineColor(0xff999999);
        picker.setTextColor(0xff666666, 0xff999999);
        picker.setLabelTextColor(0xff666666);
        picker.setCancelTextColor(0xff999999);
        picker.setSubmitTextColor(0xfff8a00a);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // Type "start": today is passed as range start and currentChoose (or 2000-01-01 when
        // empty) as range end. Any other type: currentChoose (or today when empty) as range start
        // and 2000-01-01 as range end.
        if (type.equals("start")) { //currentChoose 为已选的开始日期
            picker.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()));//当前日期
            if (!TextUtils.isEmpty(currentChoose)) {
                picker.setRangeEnd(choseYear, choseMonth, choseDay);
            } else {
                picker.setRangeEnd(2000, 1, 1);
            }
        } else {
            if (TextUtils.isEmpty(currentChoose)) {
                picker.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()));
            } else {
                picker.setRangeStart(choseYear, choseMonth, choseDay);
            }
            picker.setRangeEnd(2000, 1, 1);
        }

        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new MDatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's year, month and day strings are joined with dashes, the same shape
                // this method parses from currentChoose.
                targetTextView.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new MDatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel change mirrors the current selection into the title as
                // year-month-day.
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

    /**
     * Library DatePicker variant limited to 2000-01-01 through today, writing the chosen date into
     * targetTextView in the same dash-joined form.
     */
    public void onYearMonthDayPicker(EditText targetTextView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true); //所有item项平分宽度
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()));
        picker.setRangeStart(2000, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                targetTextView.setText(year + "-" + month + "-" + day);
            }
        });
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

    @OnClick({R.id.tv_toolbar_right, R.id.tv_work_save, R.id.edt_create_start, R.id.edt_create_end})
    public void onViewClicked(View view) {
        // Delete and save are refused with a message in read-only edit mode; otherwise they go to
        // the presenter.
        switch (view.getId()) {
            case R.id.tv_toolbar_right:
                if (doWhat.equals("update") && !canUpdate) {
                    showMessage("经历正在审核中，不可删除");
                } else {
                    mPresenter.delete(historyId);
                }
                break;
            case R.id.tv_work_save:
                if (doWhat.equals("update") && !canUpdate) {
                    showMessage("经历正在审核中，不可修改");
                } else {
                    // Sends the form text, the new result ids, the new skill ids, and the removed
                    // original ids of both grids in one string, plus workTypeId, createType and
                    // historyId.
                    mPresenter.create(getName(), getWorkTypeName(), getContent(), getEndTime(), getIndustry(), getStartTime(), getResultIds(), getSkillIds(), getResultDeleteIds(), workTypeId, createType, historyId);
                }
                break;
            case R.id.edt_create_start: //选择开始时间
                // The start field opens the picker with the end field's text and type "end", so
                // its range start is the end date (or today when none is chosen) and its range end
                // is 2000-01-01.
                onYearMonthDayPicker(edtCreateStart, edtCreateEnd.getText().toString(), "end");
                break;
            case R.id.edt_create_end: //选择结束时间
                // The end date needs a start date first; its picker then ranges from today to the
                // chosen start date.
                if (TextUtils.isEmpty(edtCreateStart.getText().toString())) {
                    showMessage("请先选择开始日期");
                } else {
                    onYearMonthDayPicker(edtCreateEnd, edtCreateStart.getText().toString(), "start");
                }
                break;
        }
    }

    /**
     * 企业名称
     *
     * @return
     */
    String getName() {
        return edtCreateName.getText().toString();
    }

    /**
     * 所属行业
     *
     * @return
     */
    String getIndustry() {
        return edtCreateBusiness.getText().toString();
    }

    /**
     * 开始时间
     */
    String getStartTime() {
        return edtCreateStart.getText().toString();
    }

    /**
     * 结束时间
     *
     * @return
     */
    String getEndTime() {
        return edtCreateEnd.getText().toString();
    }

    /**
     * 工种
     *
     * @return
     */
    String getWorkTypeName() {
        return edtCreateType.getText().toString();
    }

    /**
     * 工作内容详情
     *
     * @return
     */
    String getContent() {
        return edtCreateDetail.getText().toString();
    }

    /**
     * 实操图片凭证 id 集合
     *
     * @return
     */
    String getSkillIds() {
        // Only ids uploaded this session and not swiped away; original skill images are not
        // resent.
        return StringUtils.join(mSkillIds, ",");
    }

    /**
     * 需要删除的图片id集合
     *
     * @return
     */
    String getResultDeleteIds() {
        // Removed original ids from both grids go into one comma-separated string, result ids
        // first: [12] and [40] give "12,40", and two empty lists give an empty string.
        List<String> ids = new ArrayList<>();
        ids.addAll(mResultDelIds);
        ids.addAll(mSkillDelIds);
        return StringUtils.join(ids, ",");
    }

    /**
     * 新增加的图片id集合
     *
     * @return
     */
    String getResultIds() {
        // Comma-separated ids uploaded to the result grid this session, e.g. [30, 31] gives
        // "30,31".
        return StringUtils.join(mResultIds, ",");
    }
}
