/*
 * Screen where the user attaches up to nine photos for a project group and submits them. Photos
 * taken with the camera or picked from the album come back through onActivityResult. They are
 * uploaded one at a time through the presenter, starting at index 0. Each upload result arrives in
 * showImage, which appends the image to the grid adapter and its file id to mResultIds. The submit
 * button calls the presenter's submitWorkResults, and getIds and getProjectGroupId expose the
 * collected ids and the group. commitSuccess shows a message and closes the screen.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerApplyWorkComponent;
import com.zenmetro.magicwork.di.module.ApplyWorkModule;
import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;
import com.zenmetro.magicwork.mvp.presenter.ApplyWorkPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.CommitWorkResultAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 申请上工
 */
public class ApplyWorkActivity extends MySupportActivity<ApplyWorkPresenter> implements ApplyWorkContract.View {

    /**
     * 不裁剪的请求码
     */
    private static final int NOT_CUT = 999;

    Toolbar toolbar;
    RecyclerView rvResult;
    TextView tvHint;
    /**
     * Set from the Intent extra by the ARouter injector, which is why it is package-visible; stays
     * null when the extra is missing.
     */
    String projectGroupId;


    private CommitWorkResultAdapter mAdapter;

    private List<LocalMedia> mData;
    /**
     * Uploaded file ids, kept in the same order as the images appended by showImage so that onDel
     * can remove an id by the image's position.
     */
    private ArrayList<String> mResultIds;
    /**
     * 选择的图片
     */
    private List<LocalMedia> selects = new ArrayList<>();

    @Override
    protected String setPageName() {
        return "申请上工";
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Runs before the Dagger component is built, so projectGroupId is already filled when the
        // presenter first asks for it.
        ARouter.getInstance().inject(this);

        DaggerApplyWorkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyWorkModule(new ApplyWorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commit_work_result; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "申请上工", view -> killMyself());
        tvHint.setText("请提交开工前的照片，用于工程验收使用");
        initRecyclerView();
    }

    void initRecyclerView() {
        // Grid with three columns per row.
        GridLayoutManager manager = new GridLayoutManager(_activity, 3);
        manager.setAutoMeasureEnabled(true);
        ArmsUtils.configRecycleView(rvResult, manager);
        mData = new ArrayList<>();
        mAdapter = new CommitWorkResultAdapter(_activity);
        mAdapter.setList(mData);

        //9张图片
        mAdapter.setSelectMax(9);
        mResultIds = new ArrayList<>();

        // Tapping an item previews the whole adapter list starting at that position, but only when
        // the list is non-empty and pictureToVideo yields 1 for the tapped item's type.
        mAdapter.setOnItemClickListener((position, v) -> {
            //预览图片
            if (mAdapter.getDataList().size() > 0 &&
                        PictureMimeType.pictureToVideo(mAdapter.getDataList().get(position).getPictureType()) == 1) {
                PictureSelector.create(_activity)
                        .externalPicturePreview(position, mAdapter.getDataList());
            }
        });
        mAdapter.setOnSwipeListener(new CommitWorkResultAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // Drops the id at the removed position, keeping mResultIds aligned with the
                // displayed images.
                mResultIds.remove(position);
            }

            @Override
            public void onAdd(int position) {
                // Adding asks for permissions with NOT_CUT, the request code that later selects
                // the upload path in onActivityResult and showImage.
                mPresenter.requestPermissions(NOT_CUT);
            }
        });

        rvResult.setAdapter(mAdapter);
    }

    @Override
    public void showListSelectDialog(String title, String[] list, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setTitle(title);
        builder.setItems(list, (dialog, which) -> {

            // The chosen index follows the order of list: 0 takes a photo, 1 opens the album and
            // passes the current image count, and any other index does nothing.
            switch (which){
                case 0:  //拍照
                    mPresenter.toPhotoGraph(_activity, requestCode);
                    break;
                case 1:  //相册
                    mPresenter.toAlum(_activity, requestCode, mAdapter.getDataList().size());
                    break;
                default:
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public Activity getActivity() {
        return _activity;
    }

    @Override
    public void showImage(LocalMedia media, String fileId, int requestCode) {
        // Only NOT_CUT results are shown; media with any other request code is ignored, and its id
        // is not recorded.
        switch (requestCode){
            case NOT_CUT: //不裁剪
                mAdapter.addItem(media);
                mAdapter.notifyDataSetChanged();

                // The id lands at the same position as its image, which onDel relies on.
                mResultIds.add(fileId);
                break;
            default:
        }
    }

    @Override
    public String getIds() {
        // Comma-joined ids in upload order; for example, ids a and b give "a,b".
        return StringUtils.join(mResultIds, ",");
    }

    @Override
    public void commitSuccess() {
        showMessage("上传成功");
        killMyself();
    }

    @Override
    public String getProjectGroupId() {
        return projectGroupId;
    }

    /**
     * Called from the submit button through the view binding.
     */
    public void onViewClicked() {
        mPresenter.submitWorkResults();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves the current images and ids untouched.
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                case NOT_CUT:
                    // Replaces the previous selection, then uploads index 0. Later indices go
                    // through commitImage(int, int).
                    selects = PictureSelector.obtainMultipleResult(data);
                    mPresenter.commitImage(selects.get(0), requestCode, 0);
                    break;
                default:
            }
        }
    }

    @Override
    public void commitImage(int requestCode, int current) {
        // Stops the chain once current reaches the selection size. For example, with three picks,
        // indices 0 to 2 upload and index 3 does nothing.
        if (selects.size() > current){
            mPresenter.commitImage(selects.get(current), requestCode, current);
        }
    }
}
