/*
 * Screen that collects work-result images in a three-column grid, uploads each through the
 * presenter and submits the gathered upload ids. Tapping the add cell asks the presenter for
 * permissions under request code 999, and showListSelectDialog lets the user choose camera or
 * album. Album picks arrive in onActivityResult, which uploads the first one; commitImage2 uploads
 * later indexes when called. Each showImage with code 999 appends the image to the adapter and its
 * id to mResultIds, and getIds serves those ids comma-joined.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerCommitWorkResultComponent;
import com.zenmetro.magicwork.di.module.CommitWorkResultModule;
import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;
import com.zenmetro.magicwork.mvp.presenter.CommitWorkResultPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.CommitWorkResultAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CommitWorkResultActivity extends MySupportActivity<CommitWorkResultPresenter> implements CommitWorkResultContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    private List<LocalMedia> mData;
    private CommitWorkResultAdapter mAdapter;
    /**
     * Latest picks from onActivityResult; starts empty, so commitImage2 does nothing before
     * anything is picked.
     */
    private List<LocalMedia> selects = new ArrayList<>();
    /**
     * Upload ids in the same order as the images appended by showImage; getIds joins them.
     */
    private ArrayList<String> mResultIds;

    /**
     * Filled from the intent's "id" extra in setupActivityComponent and passed unchanged to
     * submitWorkResults.
     */
    @Autowired
    String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs first so id holds the intent extra; Dagger then builds a
        // component whose module wraps this view and injects mPresenter.
        ARouter.getInstance().inject(this);
        DaggerCommitWorkResultComponent
                .builder()
                .appComponent(appComponent)
                .commitWorkResultModule(new CommitWorkResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_work_result;
    }

    @Override
    protected String setPageName() {
        return "工作成果";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar(toolbar, "工作成果", view -> killMyself());
        initRecyclerView();
    }

    void initRecyclerView(){
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(_activity, 3);
        layoutManager.setAutoMeasureEnabled(true);
        ArmsUtils.configRecycleView(rvResult, layoutManager);
        mData = new ArrayList<>();
        mAdapter = new CommitWorkResultAdapter(_activity);
        mAdapter.setList(mData);
        mAdapter.setSelectMax(9);
        mResultIds = new ArrayList<>();
        // Previews only when the adapter has items; position indexes getDataList directly.
        mAdapter.setOnItemClickListener((position, v) -> {
            // 预览图片
            if (mAdapter.getDataList().size() > 0) {
                LocalMedia media = mAdapter.getDataList().get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                // Only items for which pictureToVideo returns 1 open the preview; other types
                // ignore the tap.
                if(mediaType==1){
                    PictureSelector.create(_activity).externalPicturePreview(position, mAdapter.getDataList());
                }
            }
        });
        mAdapter.setOnSwipeListener(new CommitWorkResultAdapter.onSwipeListener(){

            @Override
            public void onDel(int position) {
                // Removes the id at the same position as the deleted cell; because showImage
                // appends image and id together, ids stay matched to images, e.g. deleting
                // position 1 from ids [a, b, c] leaves [a, c].
                mResultIds.remove(position);
            }

            @Override
            public void onAdd(int position) {
                // 999 is the request code the rest of the screen checks for; showImage and
                // onActivityResult ignore any other code.
                mPresenter.requestPermissions(999);
            }
        });
        rvResult.setAdapter(mAdapter);
    }

    @Override
    public void showListSelectDialog(String title, String[] data, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder( _activity);//选择图片来源的对话框
        builder.setTitle(title );//标题栏的内容
        builder.setItems(data, (dialog, which) -> {
            // which is the tapped index in data: 0 starts the camera, 1 opens the album with the
            // current item count, and any other index does nothing.
            switch(which)
            {
                case 0: // 选择拍照
                    mPresenter.toPhotoGraph(_activity, requestCode);
                    break;
                case 1:// 选择本地相册
                    mPresenter.toAlum(_activity, requestCode, mAdapter.getDataList().size());
                    break;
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
    public void showImage(LocalMedia media, String imageId, int code) {
        // Results tagged with any other code are dropped without touching the grid or the ids.
        if (code == 999) {
            mAdapter.addItem(media);
            mAdapter.notifyDataSetChanged();
            mResultIds.add(imageId);
        }
    }

    @Override
    public String getIds() {
        // For example ids ["a1", "b2"] give "a1,b2"; an empty list gives an empty string.
        return StringUtils.join(mResultIds, ",");
    }

    @Override
    public void commitSuccess() {
        showMessage("上传成功");
        killMyself();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        mPresenter.submitWorkResults(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 999 is handled; a cancelled pick leaves selects
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 999) {
            // Replaces the previous picks, so commitImage2 indexes into this new list only.
            selects = PictureSelector.obtainMultipleResult(data);
            // Starts the upload chain with the first pick at index 0.
            mPresenter.commitImage(selects.get(0), 999, 0);
        }
    }

    private void commitImage(LocalMedia selectImages, int requestCode){

    }

    @Override
    public void commitImage2(int requestCode, int index) {
        // Bounds check that ends the chain: with 3 picks, indexes 0 to 2 upload and index 3 does
        // nothing.
        if(selects.size()>index){
           mPresenter.commitImage(selects.get(index), 999, index);
        }
    }
}
