/*
 * Screen for marking a worker as failing probation. The user picks one reason tag, enters text and
 * submits through the presenter, which reports back through the contract callbacks. initData
 * requests the tags and getTagsSuccess fills the list. The commit button validates and then
 * submits, and submitSuccess shows a confirmation popup with pay details. That popup's confirm
 * button makes the final presenter call, and probationUnqualifiedSuccess shows a toast and closes
 * the screen. The presenter reads the chosen tag, the text, the worker id and the group id back
 * through the getters.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.di.component.DaggerProbationUnqualifiedComponent;
import com.zenmetro.magicwork.di.module.ProbationUnqualifiedModule;
import com.zenmetro.magicwork.mvp.contract.ProbationUnqualifiedContract;
import com.zenmetro.magicwork.mvp.presenter.ProbationUnqualifiedPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.DissmissalWorkerTagAdapter;

import java.util.ArrayList;

public class ProbationUnqualifiedActivity extends MySupportActivity<ProbationUnqualifiedPresenter> implements ProbationUnqualifiedContract.View {

    /**
     * Each popup is created anew by its show method and is null until then, so each dismiss method
     * needs a prior show.
     */
    private PopupWindow mDismissalPop, mRemarkPop;
    Toolbar toolbar;
    EditText etDismissal;
    LinearLayout llContent;
    /**
     * Routed fields, filled from intent extras by the ARouter injector in setupActivityComponent.
     */
    String userId;
    RecyclerView rvDismissal;
    private ArrayList<DissmissalTag> data;
    private DissmissalWorkerTagAdapter tagAdapter;
    String projectGroupId;
    String name;
    String workType;
    String headPic;
    /**
     * Currently chosen tag. It stays null until the user taps a tag, and the presenter reads it
     * through getSelectedTag.
     */
    private DissmissalTag mTag;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Intent extras are injected here, before the Dagger component is built, so the routed
        // fields are already filled during setup.
        ARouter.getInstance().inject(this);
        DaggerProbationUnqualifiedComponent
                .builder()
                .appComponent(appComponent)
                .probationUnqualifiedModule(new ProbationUnqualifiedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_probation_unqualified;
    }

    /**
     * Only the commit button is bound to this handler. Submission goes ahead only when the
     * presenter's checkEmpty returns false.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_dismissal_commit) {
            if (!mPresenter.checkEmpty()) {
                mPresenter.submitProbationUnqualified();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "试用期不合格", (v) -> killMyself());
        // The right toolbar icon opens the rules page through the web view route. The lambda
        // returns null because the Kotlin helper expects a function returning Unit.
        UIUtilsKt.setToolbarRightIcon(toolbar, R.drawable.wenhao_img_01, () -> {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", GlideUtil.checkWebUrl("rule_detail1.html"))
                    .navigation();
            return null;
        });
        // The list and adapter must exist before the tag request, because getTagsSuccess appends
        // to the adapter's data.
        bindLayout();
        mPresenter.getTagsByTag();
    }

    private void bindLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_activity, OrientationHelper.VERTICAL, false);
        rvDismissal.setLayoutManager(linearLayoutManager);
        data = new ArrayList<>();
        tagAdapter = new DissmissalWorkerTagAdapter(data);
        rvDismissal.setAdapter(tagAdapter);
        // Keeps a single selection. For example, tapping position 2 in a four-tag list sets select
        // to true for index 2 and false for 0, 1 and 3, redraws the list and records that tag in
        // mTag.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < tagAdapter.getData().size(); i++) {
                tagAdapter.getData().get(i).setSelect(i == position);
            }
            tagAdapter.notifyDataSetChanged();
            mTag = tagAdapter.getData().get(position);
        });
    }

    @SuppressLint({"SetTextI18n", "InflateParams"})
    public void showDismissalPop(ProbationUnqualified unqualified) {
        View view = ArmsUtils.inflate(_activity, R.layout.pop_dismissal);
        RelativeLayout rlDismiss = view.findViewById(R.id.rl_dismiss);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDismissal = view.findViewById(R.id.tv_dismissal);
        TextView tvTitle = view.findViewById(com.netease.nim.uikit.R.id.tv_title);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvTime = view.findViewById(R.id.tv_time);
        tvTitle.setText("试用期不合格");
        tvName.setText(unqualified.getWorkmenName());
        tvMoney.setText("应结工资" + unqualified.getSalary() + "元");
        tvTime.setText(getResources().getString(R.string.pay_work_time, AppKits.Date.getYmd(System.currentTimeMillis())
                , unqualified.getTimeStar(), unqualified.getTimeEnd(), unqualified.getWorkHours()));

        mDismissalPop = new PopupWindow(_activity);
        mDismissalPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mDismissalPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mDismissalPop.setContentView(view);
        mDismissalPop.setOutsideTouchable(true);
        // Gives the popup a transparent background. Because the popup fills the screen, rl_dismiss
        // serves as the tap-outside area that closes it.
        mDismissalPop.setBackgroundDrawable(new ColorDrawable(0));
        mDismissalPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(v -> dismissDismissalPop());
        // Confirm makes the final presenter call, while cancel and the backdrop only close the
        // popup.
        tvDismissal.setOnClickListener(v -> mPresenter.probationUnqualified());
        rlDismiss.setOnClickListener(v -> dismissDismissalPop());
    }

    @Override
    public void dismissDismissalPop() {
        // Requires that showDismissalPop has run, since that is the only place mDismissalPop is
        // assigned.
        mDismissalPop.dismiss();
    }

    @Override
    public void getTagsSuccess(ArrayList<DissmissalTag> data) {
        // Appends rather than replaces, so a second delivery adds the tags again after the
        // existing ones.
        tagAdapter.getData().addAll(data);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void probationUnqualifiedSuccess() {
        ToastUtil.showToast(getApplicationContext(), "解雇成功");
        killMyself();
    }

    @Override
    public DissmissalTag getSelectedTag() {
        return mTag;
    }

    @Override
    public String getContent() {
        // Returns the typed text, or an empty string when nothing was entered.
        return etDismissal.getText().toString();
    }

    @Override
    public String getdismissalWorkerId() {
        return userId;
    }

    @Override
    public String getProjectGroupId() {
        return projectGroupId;
    }

    @Override
    public String getLoginUserId() {
        return userId;
    }

    @Override
    public void submitSuccess(ProbationUnqualified unqualified) {
        // A successful submission leads to the confirmation popup rather than closing the screen.
        showDismissalPop(unqualified);
    }

    @SuppressLint("InflateParams")
    public void showRemarkPop() {
        View view = ArmsUtils.inflate(_activity, R.layout.pop_probation_unqualified_remark);
        RelativeLayout rlDismiss = view.findViewById(R.id.rl_dismiss);
        // The panel gets an empty click listener so taps on it are consumed and don't fall through
        // to rl_dismiss behind it, which would close the popup.
        LinearLayout popupAnima = view.findViewById(R.id.popup_anima);

        mRemarkPop = new PopupWindow(_activity);
        mRemarkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setContentView(view);
        mRemarkPop.setOutsideTouchable(true);
        mRemarkPop.setBackgroundDrawable(new ColorDrawable(0));
        mRemarkPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        popupAnima.setOnClickListener(v -> {//防止点击穿透
        });
        rlDismiss.setOnClickListener(v -> dismissRemarkPop());

    }

    public void dismissRemarkPop() {
        // Requires that showRemarkPop has run, since that is the only place mRemarkPop is
        // assigned.
        mRemarkPop.dismiss();
    }

    @Override
    protected String setPageName() {
        return "试用期不合格";
    }
}
