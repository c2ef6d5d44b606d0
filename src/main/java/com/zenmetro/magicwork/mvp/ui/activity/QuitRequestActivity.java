/*
 * Runs the worker quit request screen, where the user picks one reason from a tag list, may add a
 * note, and confirms before the request is sent. initData binds the list and asks the presenter
 * for tags, which arrive through getTagsSuccess. A tag tap marks the single selection and stores
 * it in mTag. The commit button, wired in QuitRequestActivity_ViewBinding, calls toCommit, which
 * requires a selection and then sends projectGroupId, the tag id and the note to toWorkerQuit. The
 * toolbar help icon opens a full-screen remark popup.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.utils.DialogUtil;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.di.component.DaggerQuitRequestComponent;
import com.zenmetro.magicwork.di.module.QuitRequestModule;
import com.zenmetro.magicwork.mvp.contract.QuitRequestContract;
import com.zenmetro.magicwork.mvp.presenter.QuitRequestPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.DissmissalWorkerTagAdapter;

import java.util.ArrayList;

public class QuitRequestActivity extends MySupportActivity<QuitRequestPresenter> implements QuitRequestContract.View {


    Toolbar toolbar;
    RecyclerView rvDismissal;
    EditText etDismissal;
    TextView tvDismissalCommit;
    TextView tvLength;
    LinearLayout llContent;

    private DissmissalWorkerTagAdapter tagAdapter;
    private ArrayList<DissmissalTag> data;
    private PopupWindow mDismissalPop, mRemarkPop;
    /**
     * Holds the last tapped tag and stays null until the user taps one, which toCommit treats as
     * nothing selected.
     */
    private DissmissalTag mTag;

    /**
     * Stops with a toast when no tag is chosen. Otherwise only the dialog's right button sends the
     * request, and the tag id is joined with "" to form a string, e.g. id 3 becomes "3".
     */
    public void toCommit() {
        if (getSelectedTag() == null) {
            ToastUtil.showToast(_activity, "请选择退出原因");
            return;
        }
        DialogUtil.INSTANCE.showCommonDialog(_activity, "提示", "确定要退出吗？", "取消", "确认", new DialogUtil.ClickDialog() {
            @Override
            public void right() {
                mPresenter.toWorkerQuit(projectGroupId, getSelectedTag().getId() + "", getContent());
            }

            @Override
            public void left() {

            }
        }, false, true);
    }

    @Override
    protected String setPageName() {
        return getResources().getString(R.string.quit_cause);
    }

    @Override
    public void showDismissalPop() {

    }

    @Override
    public void showRemarkPop() {
        // Inflates and shows a new full-screen popup each time it is called, replacing mRemarkPop.
        View popupWindow_view = ArmsUtils.inflate(_activity, R.layout.pop_quitrequest_remark);
        final RelativeLayout rlDismiss = popupWindow_view.findViewById(R.id.rl_dismiss);
        final LinearLayout llPopupAnima = popupWindow_view.findViewById(R.id.popup_anima);
        ImageView ivClose = popupWindow_view.findViewById(R.id.iv_close);

        mRemarkPop = new PopupWindow(_activity);
        mRemarkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mRemarkPop.setContentView(popupWindow_view);
        mRemarkPop.setOutsideTouchable(true);
        // Gives the popup a transparent background.
        mRemarkPop.setBackgroundDrawable(new ColorDrawable(0));
        mRemarkPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);

        // 吞掉内容区域的点击，避免关闭弹窗
        llPopupAnima.setOnClickListener(v1 -> {
        });

        ivClose.setOnClickListener(v12 -> dismissRemarkPop());
        rlDismiss.setOnClickListener(v12 -> dismissRemarkPop());
    }

    @Override
    public void dismissRemarkPop() {
        // Relies on showRemarkPop having created mRemarkPop first.
        mRemarkPop.dismiss();
    }

    @Override
    public void dismissDismissalPop() {
        mDismissalPop.dismiss();
    }

    @Override
    public void getTagsSuccess(ArrayList<DissmissalTag> mData) {
        // Appends to the adapter's existing list rather than replacing it, so a second call adds
        // its tags after the ones already shown.
        tagAdapter.getData().addAll(mData);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public DissmissalTag getSelectedTag() {
        return mTag;
    }

    @Override
    public String getContent() {
        return etDismissal.getText().toString();
    }

    @Override
    public void dismissalWorkerSuccess() {
    }

    /**
     * Kept package-private so QuitRequestActivity$$ARouter$$Autowired in the same package can
     * assign it.
     */
    String projectGroupId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills projectGroupId from the Intent extras before the Dagger component is built.
        ARouter.getInstance().inject(this);
        DaggerQuitRequestComponent
                .builder()
                .appComponent(appComponent)
                .quitRequestModule(new QuitRequestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quit_request;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.quit_cause, view -> killMyself());
        UIUtilsKt.setToolbarRightIcon(toolbar, R.drawable.wenhao_img_01, () -> {
            showRemarkPop();
            return null;
        });


        // The adapter must exist before getTagsByTag, because its result is added to tagAdapter.
        bindLayout();
        mPresenter.getTagsByTag();

        etDismissal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the note length against 100, e.g. 40 characters give "40/100"; the length
                // is not limited here.
                tvLength.setText(s.toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void bindLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false);
        rvDismissal.setLayoutManager(manager);
        data = new ArrayList<>();
        tagAdapter = new DissmissalWorkerTagAdapter(data);
        rvDismissal.setAdapter(tagAdapter);

        // Keeps a single selection: tapping index 2 of four tags sets the flags to false, false,
        // true, false, redraws the list, and stores that tag in mTag.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < tagAdapter.getData().size(); i++) {
                tagAdapter.getData().get(i).setSelect(i == position);
            }
            tagAdapter.notifyDataSetChanged();
            mTag = tagAdapter.getData().get(position);
        });
    }

}
