/*
 * Screen for creating, viewing and updating, or deleting one work-history entry for a worker type,
 * with a grid of up to nine achievement images and up to three skill-certificate images. Route
 * extras fill the @Autowired fields, doWhat picks create or update mode in initData, and the
 * presenter reads the form back through the getters. Images pass from the picture selector through
 * onActivityResult to the presenter's upload and back into showImage, which adds them to a grid
 * and to parallel id lists. Removing a tile uses those lists to drop a new upload id or to queue a
 * stored id for deletion.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.WorkExperience;
import com.zenmetro.magicwork.common.data.entity.WorkerType;
import com.zenmetro.magicwork.common.data.tag.WorkHistoryTag;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.di.component.DaggerCreateWorkHistoryComponent;
import com.zenmetro.magicwork.di.module.CreateWorkHistoryModule;
import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkHistoryPrestener;
import com.zenmetro.magicwork.mvp.ui.adapter.GridImageAdapter;
import com.zenmetro.magicwork.mvp.ui.widget.MDatePicker;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

public class CreateWorkHistoryActivity extends MySupportActivity<CreateWorkHistoryPrestener> implements CreateWorkHistoryContract.View {

    @BindView(R.id.edt_name)
    AppCompatEditText edtName;
    @BindView(R.id.edt_type)
    AppCompatEditText edtType;
    @BindView(R.id.edt_business)
    AppCompatEditText edtBusiness;
    @BindView(R.id.edt_start)
    AppCompatEditText edtStart;
    @BindView(R.id.edt_end)
    AppCompatEditText edtEnd;
    @BindView(R.id.edt_detail)
    AppCompatEditText edtDetail;
    @BindView(R.id.rv_work_result)
    RecyclerView rvWorkResult;
    @BindView(R.id.rv_work_skill)
    RecyclerView rvWorkSkill;
    @BindView(R.id.tv_create_history)
    TextView tvCreateHistory;
    @BindView(R.id.tv_work_delete)
    TextView tvWorkDelete;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    private GridLayoutManager mResultManager;
    private GridImageAdapter mSkillAdapter;
    /**
     * Upload queue for the achievement grid: first given to the adapter, then replaced by each
     * picker result, whose entries commitImage uploads by position.
     */
    private List<LocalMedia> mResultSelectImgList;
    private List<LocalMedia> mSkillImgList;
    /**
     * Ids of achievement images uploaded on this screen, joined by getfileIds for the request.
     */
    private ArrayList<String> mResultIds;
    /**
     * Ids of skill images uploaded on this screen, joined by getSkillPicId.
     */
    private ArrayList<String> mSkillIds;
    /**
     * Id of each skill tile in adapter order, both stored and new, so that a swipe position maps
     * to an id.
     */
    private ArrayList<String> mSkillTotalIds = new ArrayList<>();
    /**
     * Ids of images already stored on the server, loaded in getWorkExperienceSuccess; only these
     * can move into mDelIds.
     */
    private ArrayList<String> mDeleteIds;
    /**
     * Stored image ids that the user removed, sent as a comma list through getDelIds.
     */
    private ArrayList<String> mDelIds;
    /**
     * Id of each achievement tile in adapter order, kept index-aligned with the grid so onDel can
     * turn a position into an id.
     */
    private ArrayList<String> mTotalIds;
    private WorkExperience mWorkExprience;

    private GridImageAdapter mResultAdapter;

    //判断是否展示dialog
    @Autowired
    boolean showDialog ;

    @Autowired
    public String mworkHistoryId;

    @Autowired
    public String category;

    @Autowired
    public String fromWhere;

    @Autowired
    public String doWhat;

    @Autowired
    public WorkerType mWorkerType;

    @Autowired
    public UserInfo userInfo;

    @Autowired
    String type;


    @OnClick(R.id.go_back)
    void goBack() {
        killMyself();
    }

    /**
     * Chooses by the label that initData set. "创建工作经历" means create mode and calls saveWorkHistory
     * with the user's soleId and session id; the update label "工作经历详情" leads to updateWorkHistory.
     * Changing either label string changes this choice.
     */
    @OnClick(R.id.tv_create_history)
    void saveHistory() {
        //判断创建还是更新
        if (tvCreateHistory.getText().toString().equals("创建工作经历")) {
            mPresenter.saveWorkHistory(getSoleId(), getJsessionid());
        } else {
            mPresenter.updateWorkHistory();
        }
    }

    @OnClick(R.id.tv_work_delete)
    public void onDeleteHistory() {
        mPresenter.deleteWorkHistory();
    }

    /**
     * The start picker is bounded by the current end date, if there is one. The end picker below
     * requires a start date first and is bounded by it. The last argument names the field the
     * bound came from.
     */
    @OnClick(R.id.edt_start)
    public void onEdtStartClicked() {
        onYearMonthDayPicker(edtStart,edtEnd.getText().toString(),"end");
    }

    @OnClick(R.id.edt_end)
    public void onEdtEndClicked() {
        if (TextUtils.isEmpty(edtStart.getText().toString())){
            showMessage("请先选择开始日期");
        }else {
            onYearMonthDayPicker(edtEnd,edtStart.getText().toString(),"start");
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_work_history;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerCreateWorkHistoryComponent
                .builder()
                .appComponent(appComponent)
                .createWorkHistoryModule(new CreateWorkHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void toMain() {

    }

    @Override
    public void selectSuccess(UserInfo userInfo) {

    }

    /**
     * Any doWhat other than "update" is create mode, which hides the delete button. Update mode
     * asks the presenter for the stored entry, whose data comes back in getWorkExperienceSuccess.
     * The type field is fixed to the worker type's name plus "组长".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //创建或更新
        if (!doWhat.equals("update")) {
            tvCreateHistory.setText("创建工作经历");
            tvWorkDelete.setVisibility(View.GONE);
        } else {
            tvCreateHistory.setText("工作经历详情");
            mPresenter.getWorkExperience();
        }
        llSkill.setVisibility(View.VISIBLE);
        edtType.setText(mWorkerType.getName() + "组长");
        edtType.setEnabled(false);

        // BindLayout creates the lists and adapters that initRecyclerView then attaches, so this
        // order is required.
        BindLayout();
        initRecyclerView();
    }

    private void BindLayout() {
        //成果展示的list
        mResultManager = new GridLayoutManager(this, 3);
        mResultManager.setAutoMeasureEnabled(true);
        mResultSelectImgList = new ArrayList<>();
        mResultAdapter = new GridImageAdapter(this);

        //创建3个技能证书展示的list
        mSkillImgList = new ArrayList<>();
        mSkillAdapter = new GridImageAdapter(this);
        mResultIds = new ArrayList<>();
        mSkillIds = new ArrayList<>();
        mDeleteIds = new ArrayList<>();
        mTotalIds = new ArrayList<>();
        mDelIds =new ArrayList<>();


    }

    /**
     * Both grids are wired the same way. Tapping a tile previews it only when pictureToVideo gives
     * 1 (an image). Swiping handles removal. The add tile asks for permissions with the grid's
     * request code (999 for achievements, 555 for skill certificates), and that code later decides
     * where results land.
     */
    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvWorkResult, mResultManager);
        rvWorkResult.setAdapter(mResultAdapter);
        rvWorkResult.setNestedScrollingEnabled(false);
        mResultAdapter.setList(mResultSelectImgList);
        mResultAdapter.setSelectMax(9);
        mResultAdapter.setOnItemClickListener((position, v) -> {
            // Guards against an empty data list before indexing by position.
            if (mResultAdapter.getDataList().size() > 0) {
                LocalMedia media = mResultAdapter.getDataList().get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mediaType == 1) {                 // 预览图片
                    PictureSelector.create(_activity).externalPicturePreview(position, mResultAdapter.getDataList());
                }
            }
        });
        mResultAdapter.setOnSwipeListener(new GridImageAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // The id is read before the index is removed so the lists stay aligned. For
                // example, with tiles [A stored, B new] and mTotalIds [A, B], deleting position 1
                // drops B from mResultIds, while deleting position 0 adds A to mDelIds.
                String id = mTotalIds.get(position);
                if (mResultIds.contains(id)){
                    mResultIds.remove(id);
                }else if (mDeleteIds.contains(id)){
                    // 已保存在服务端的图片，记录待删除的id
                    mDelIds.add(id);
                }
                mTotalIds.remove(position);
            }

            @Override
            public void onAdd(int position) {
                mPresenter.requestPermissions(999);
            }
        });

        rvWorkSkill.setAdapter(mSkillAdapter);
        rvWorkSkill.setLayoutManager(new GridLayoutManager(_activity, 3));
        rvWorkSkill.setNestedScrollingEnabled(false);
        mSkillAdapter.setList(mSkillImgList);
        mSkillAdapter.setSelectMax(3);
        mSkillAdapter.setOnItemClickListener((position, v) -> {
            if (mSkillAdapter.getDataList().size() > 0) {
                LocalMedia media = mSkillAdapter.getDataList().get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mediaType == 1) {                 // 预览图片
                    PictureSelector.create(_activity).externalPicturePreview(position, mSkillAdapter.getDataList());
                }
            }
        });
        mSkillAdapter.setOnSwipeListener(new GridImageAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // Same rule as the achievement grid, but remove(position) returns the id in one
                // step.
                String id = mSkillTotalIds.remove(position);
                if (mSkillIds.contains(id)){
                    mSkillIds.remove(id);
                }else if (mDeleteIds.contains(id)){
                    mDelIds.add(id);
                }
            }

            @Override
            public void onAdd(int position) {
                mPresenter.requestPermissions(555);
            }
        });
        // Both grids show the delete control in both create and update mode.
        mResultAdapter.setNeedHideDel(false);
        mSkillAdapter.setNeedHideDel(false);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getCategory() {
        // Defaults to category "2" when the route does not supply one.
        return category == null ? "2" : category;
    }

    @Override
    protected String setPageName() {
        return "注册时创建工种简历";
    }

    @Override
    public void getListSuccess(BaseJson<ArrayList<WorkerType>> paramsBaseJson) {

    }

    /**
     * Only RESULT_OK for the two picker request codes is handled. The selection replaces that
     * grid's upload queue, and only its first item is uploaded here; commitImage with a position
     * uploads later items.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 999:
                    // 图片、视频、音频选择结果回调
                    mResultSelectImgList = PictureSelector.obtainMultipleResult(data);
                    // 图片选择结果回调
                    commitImage(mResultSelectImgList.get(0), 999,0);
                    break;
                case 555:
                    mSkillImgList = PictureSelector.obtainMultipleResult(data);
                    commitImage(mSkillImgList.get(0), 555,0);
                    break;
            }
        }
    }

    /**
     * Uploads the item at position from the queue chosen by the request code (555 for skills, any
     * other code for achievements). A position at or past the queue size does nothing; for three
     * picked images, positions 0, 1 and 2 upload and 3 is ignored.
     */
    @Override
    public void commitImage(Object object,int requestCode,int position) {
        if (requestCode == 555){
            if (mSkillImgList.size() > position) {
                mPresenter.commitImage(mSkillImgList.get(position),requestCode,position);
            }
        }else {
            if (mResultSelectImgList.size() > position) {
                mPresenter.commitImage(mResultSelectImgList.get(position),requestCode,position);
            }
        }
    }
    /**
     * This variant hands the media straight to the presenter without position bookkeeping.
     */
    private void commitImage(LocalMedia localMedia,int requestCode) {

        mPresenter.commitImage(localMedia,requestCode);
    }

    /**
     * Item 0 opens the camera and item 1 the album. The album call gets the current tile count of
     * the grid for this code; for example, two skill images already shown with code 555 passes 2.
     */
    @Override
    public void showListSelectDialog(String title, String[] item, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setTitle(title);
        builder.setItems(item, (dialog, which) -> {
            switch (which) {
                case 0:
                    //拍照
                    mPresenter.toPhotoGraph(_activity, requestCode);
                    break;
                case 1:
                    int size = requestCode == 555 ? mSkillAdapter.getDataList().size(): mResultAdapter.getDataList().size();
                    mPresenter.toAlum(_activity, requestCode,size);
                    break;
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Called after an upload. It appends the tile and records objectName both as a new upload and
     * in the total list at the tile's index, which keeps swipe positions aligned. Any other
     * request code is ignored.
     */
    @Override
    public void showImage(LocalMedia localMedia, String objectName, int requestCode) {
        if (requestCode == 555) {
            mSkillAdapter.addItem(localMedia);
            mSkillAdapter.notifyDataSetChanged();
            mSkillIds.add(objectName);
            mSkillTotalIds.add(objectName);
        } else if (requestCode == 999) {
            mResultAdapter.addItem(localMedia);
            mResultAdapter.notifyDataSetChanged();
            mResultIds.add(objectName);
            mTotalIds.add(objectName);
        }
    }

    /**
     * Comma-joined, so ids [a, b] become "a,b"; an empty list gives an empty string.
     */
    @Override
    public String getSkillPicId() {
        return StringUtils.join(mSkillIds, ",");
    }

    @Override
    public String getfileIds() {
        return StringUtils.join(mResultIds, ",");
    }

    @Override
    public String getEndTime() {
        return edtEnd.getText().toString();
    }

    @Override
    public String getStartTime() {
        return edtStart.getText().toString();
    }

    @Override
    public String getName() {
        return edtName.getText().toString();
    }

    @Override
    public String getType() {
        return edtType.getText().toString();
    }

    @Override
    public String getTypeId() {
        // Defaults to "1" when no type extra came with the route.
        return type == null ? "1" : type;
    }

    @Override
    public String getDetail() {
        return edtDetail.getText().toString();
    }

    @Override
    public String getBusiness() {
        return edtBusiness.getText().toString();
    }

    @Override
    public String getWorkTypeId() {
        return mWorkerType.getId()+"";
    }

    @Override
    public String getWorkTypeSonId() {
        return mWorkerType.getId();
    }

    /**
     * Same text that initData puts in the locked type field.
     */
    @Override
    public String getWorkTypeName() {
        return mWorkerType.getName() + "组长";
    }

    @Override
    public String getSoleId() {
        // Prefers the UserInfo passed through the route; otherwise it reads the value stored under
        // "soleId" in SpUtils.
        return userInfo != null ? userInfo.getSoleId() : SpUtils.getInstance().getString("soleId");

    }

    @Override
    public String getJsessionid() {
        // Same fallback as getSoleId, using the stored "jsessionid" value.
        return userInfo != null ? userInfo.getSessionId() : SpUtils.getInstance().getString("jsessionid");

    }

    @Override
    public String getWorkHistoryId() {
        // A null or empty id becomes "0", for example when no id was routed in.
        return TextUtils.isEmpty(mworkHistoryId) ? "0" : mworkHistoryId;
    }

    /**
     * Notifies subscribers of the "deleteHistory" tag. Type 2 marks a delete; update and save post
     * type 3 under the same tag name.
     */
    @Override
    public void deleteSuccess() {
        WorkHistoryTag mtag = new WorkHistoryTag();
        mtag.setId(getWorkHistoryId());
        mtag.setType(2);
        EventBus.getDefault().post(mtag,"deleteHistory");
        killMyself();
    }

    @Override
    public void updateSuccess() {
        WorkHistoryTag mtag = new WorkHistoryTag();
        mtag.setId(getWorkHistoryId());
        mtag.setType(3);
        EventBus.getDefault().post(mtag,"deleteHistory");
        killMyself();
    }

    /**
     * Stores the routed UserInfo, if any. In create mode reached from "/select/workType", it opens
     * the history list with the worker type. In every other case it posts a type-3 tag, as
     * updateSuccess does. The screen closes in both cases.
     */
    @Override
    public void saveSuccess() {
        if (userInfo != null) {
            LoginHelper.saveUserInfo(userInfo);
        }
        if (doWhat.equals("create") && fromWhere.equals("/select/workType")) {
            ARouter.getInstance().build("/work/HistoryList").withObject("mWorkType",mWorkerType).navigation();
        } else {
            WorkHistoryTag mtag = new WorkHistoryTag();
            mtag.setId(getWorkHistoryId());
            mtag.setType(3);
            EventBus.getDefault().post(mtag,"deleteHistory");
        }

        killMyself();

    }

    @Override
    public String getDelIds() {
        return StringUtils.join(mDelIds, ",");
    }

    /**
     * Fills the form from the stored entry. Each server image becomes a LocalMedia whose path is
     * IMAGE_URL plus its url. Its id goes to mDeleteIds (stored and deletable) and to the grid's
     * total list at the same index as its tile. The parameter shadows the field, which is assigned
     * only at the end.
     */
    @Override
    public void getWorkExperienceSuccess(WorkExperience mWorkExprience) {

        edtName.setText(mWorkExprience.getCompanyName());
        edtBusiness.setText(mWorkExprience.getIndustry());
        edtDetail.setText(mWorkExprience.getJobContent());
        edtStart.setText(mWorkExprience.getTimeStar());
        edtEnd.setText(mWorkExprience.getTimeEnd());
        List<WorkExperience.WorkAchievementsBean> workAchievements = mWorkExprience.getWorkAchievements();
        if (workAchievements!=null){
            for (int i =0; i<workAchievements.size();i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(GlobalConfiguration.IMAGE_URL+workAchievements.get(i).getUrl());
                mResultSelectImgList.add(localMedia);
                mDeleteIds.add(workAchievements.get(i).getId()+"");
                mTotalIds.add(workAchievements.get(i).getId()+"");
            }
        }
        mResultAdapter.notifyDataSetChanged();
        mResultAdapter.notifyDataSetChanged();
        List<WorkExperience.WorkAchievementsBean> skillsCertificates = mWorkExprience.getSkillsCertificates();
        if (skillsCertificates!=null){
            for (int i =0; i<skillsCertificates.size();i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(GlobalConfiguration.IMAGE_URL+skillsCertificates.get(i).getUrl());
                mSkillImgList.add(localMedia);
                mDeleteIds.add(skillsCertificates.get(i).getId()+"");
                mSkillTotalIds.add(skillsCertificates.get(i).getId()+"");
            }
        }
        mSkillAdapter.notifyDataSetChanged();
        this.mWorkExprience =mWorkExprience;
    }

    /**
     * Shows a year-month-day wheel for editText. A non-empty boundDate must be "year-month-day"
     * with numeric parts, so "2019-5-20" gives 2019, 5 and 20; otherwise the zeros are unused. For
     * "start", the range starts today and ends at the bound or at 2000-1-1. For any other value,
     * it starts at the bound or today and ends at 2000-1-1.
     */
    public void onYearMonthDayPicker(EditText editText, String boundDate, String where) {
        int Year = 0;
        int Month = 0;
        int Day = 0;
        if (!TextUtils.isEmpty(boundDate)){
            String[] split = boundDate.split("-");
            Year = Integer.parseInt(split[0]);
            Month = Integer.parseInt(split[1]);
            Day = Integer.parseInt(split[2]);
        }

        final MDatePicker picker = new MDatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setLineColor(0xff999999);
        picker.setTextColor(0xff666666, 0xff999999);
        picker.setLabelTextColor(0xff666666);
        picker.setCancelTextColor(0XFF999999);
        picker.setSubmitTextColor(0xFFF8A00A);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));

        if (where.equals("start")){
            picker.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()));
            if (TextUtils.isEmpty(boundDate)){
                picker.setRangeEnd(2000, 1, 1);
            }else {
                picker.setRangeEnd(Year, Month, Day);
            }
        }else {
            if (TextUtils.isEmpty(boundDate)){
                picker.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()));
            }else {
                picker.setRangeStart(Year, Month, Day);
            }

            picker.setRangeEnd(2000, 1, 1);
        }
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new MDatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the date in the same hyphen form that the other field's picker parses as
                // its bound.
                String date = year + "-" + month + "-" + day;
                editText.setText(date);

            }
        });
        // While the user scrolls, the title shows the date under the wheels, built from the moved
        // wheel's value and the other two current selections.
        picker.setOnWheelListener(new MDatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String date = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onMonthWheeled(int index, String monthAbbr) {
                String date = picker.getSelectedYear() + "-" + monthAbbr + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onDayWheeled(int index, String dayAbbr) {
                String date = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + dayAbbr;
                picker.setTitleText(date);
            }
        });
        picker.show();
    }
}
