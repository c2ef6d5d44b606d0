/*
 * Runs the feedback screen, where the user types an opinion, may attach one picture, and submits
 * both through the presenter. Tapping the adapter's add slot asks the presenter for permissions.
 * showListSelectDialog then lets the user choose camera or album, and the picker result comes back
 * through onActivityResult, which uploads each chosen item with commitImage. showImage stores the
 * returned file id and shows the picture. The toolbar's submit button calls submitMyOpinion, and
 * getContent and getFileId expose the typed text and the stored id through the contract.
 * commitSuccess closes the page.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.utils.DialogUtil;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.di.component.DaggerQuestionFeedbackComponent;
import com.zenmetro.magicwork.di.module.QuestionFeedbackModule;
import com.zenmetro.magicwork.mvp.contract.QuestionFeedbackContract;
import com.zenmetro.magicwork.mvp.presenter.QuestionFeedbackPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.QuestionFeedbackAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 意见反馈页面
 * <p>
 * <p>
 * ================================================
 */
public class QuestionFeedbackActivity extends MySupportActivity<QuestionFeedbackPresenter> implements QuestionFeedbackContract.View {

    /**
     * These view fields are filled by QuestionFeedbackActivity_ViewBinding and set back to null
     * when it unbinds, so they are only usable between those two points.
     */
    Toolbar toolbar;
    EditText edtQuestion;
    RecyclerView rvQuestion;
    TextView tvNum;
    LinearLayout llContent;


    /**
     * Starts as the list handed to the adapter, and is replaced by the picker's result list in
     * onActivityResult.
     */
    private List<LocalMedia> mData;
    private QuestionFeedbackAdapter mAdapter;
    /**
     * Set by showImage after an upload and reset to null when the picture is deleted, so null
     * means no attachment.
     */
    private String fileId;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects mPresenter,
        // which every later call to the presenter needs.
        DaggerQuestionFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .questionFeedbackModule(new QuestionFeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_feedback;
    }

    @Override
    protected String setPageName() {
        return "意见反馈";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates mAdapter, which onBackPressedSupport reads, so the back check depends on
        // initData having run.
        initRecyclerView();
        initToolBar(toolbar, "意见反馈", view -> killMyself());
        // Trims before the empty check, so input made only of spaces shows the prompt instead of
        // submitting. The lambda returns null to satisfy the Kotlin function type.
        UIUtilsKt.setToolbarRight(toolbar, "提交", () -> {
                    if (android.text.TextUtils.isEmpty(edtQuestion.getText().toString().trim())) {
                        showMessage("请输入您的意见");
                    } else {
                        mPresenter.submitMyOpinion();
                    }
            return null;
        });

        edtQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full length of the current text against 100, e.g. 12 characters give
                // "12/100"; the watcher only displays the count and does not cut the text.
                tvNum.setText(s.toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks before discarding the edit. The left button closes the page, and the right button does
     * nothing, which leaves the user on the page.
     */
    void showBackHintDialog() {
        DialogUtil.INSTANCE.showCommonDialog(_activity, "取消发布", "您是否要放弃本次编辑的内容", "我在想想", "下次再说", new DialogUtil.ClickDialog() {
            @Override
            public void left() {
                killMyself();
            }

            @Override
            public void right() {
            }
        }, false, true);
    }

    @Override
    public void onBackPressedSupport() {
        // Leaves directly only when the text is empty and no picture is listed. Unlike submit, the
        // text is not trimmed here, so typed spaces still bring up the discard dialog.
        if (TextUtils.isEmpty(edtQuestion.getText().toString()) && mAdapter.getDataList().size() == 0)
            super.onBackPressedSupport();
        else showBackHintDialog();
    }

    private void initRecyclerView() {
        // Uses a three-column grid. setSelectMax(1) passes a limit of one to the adapter.
        ArmsUtils.configRecycleView(rvQuestion, new GridLayoutManager(this, 3));
        mData = new ArrayList<>();
        mAdapter = new QuestionFeedbackAdapter(this);
        rvQuestion.setAdapter(mAdapter);
        mAdapter.setList(mData);
        mAdapter.setSelectMax(1);
        // Opens a preview only when the item's mapped picture type equals 1; any other type is
        // ignored on click.
        mAdapter.setOnItemClickListener((position, v) -> {
            if (mAdapter.getDataList().size() > 0) {
                LocalMedia media = mAdapter.getDataList().get(position);
                int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (pictureType == 1) {
                    PictureSelector.create(_activity).externalPicturePreview(position, mAdapter.getDataList());

                }
            }
        });
        mAdapter.setOnSwipeListener(new QuestionFeedbackAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // Clearing fileId along with the list means a later submit carries no file id for
                // the removed picture.
                mData.clear();
                fileId = null;
            }

            @Override
            public void onAdd(int pos) {
                // Adding a picture starts from a permission request in the presenter rather than
                // opening the picker directly.
                mPresenter.requestPermissions();
            }
        });
    }

    @Override
    public String getContent() {
        return edtQuestion.getText().toString();
    }

    @Override
    public String getFileId() {
        return fileId;
    }

    @Override
    public void commitSuccess() {
        ToastUtil.showToast(_activity, "提交成功");
        finish();
    }

    @Override
    public void showImage(LocalMedia localMedia, String fileId) {
        // The id is stored before the item is added, so getFileId already returns it by the time
        // the list redraws.
        this.fileId = fileId;
        mAdapter.addItem(localMedia);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListSelectDialog(String title, String... menuList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
        builder.setTitle(title);
        builder.setItems(menuList, (dialog, which) -> {
            switch (which) {
                case 0:
                    mPresenter.toPhotoGraph(_activity);
                    break;
                case 1:
                    mPresenter.toAlum(_activity);
                    break;
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result with request code 999. Each picked item is sent to
        // commitImage one after another.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 999) {
                // 图片选择结果回调
                mData = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : mData) {
                    commitImage(media);
                }
            }
        }
    }

    private void commitImage(LocalMedia media) {
        mPresenter.commitImage(media);
    }
}
