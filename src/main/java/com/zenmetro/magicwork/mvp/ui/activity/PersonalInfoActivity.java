/*
 * Shows the user's profile and lets single fields be edited. initData asks the presenter for the
 * profile, and getMyInfomationSuccess fills the views with it. Edits go through a text dialog, a
 * blood-type popup or a routed introduction screen. Each edit sends an id code plus the new text
 * to updateUsersInfo, and updateSuccess(id, context) writes the accepted value back into the
 * matching TextView. The avatar path uses request code 999 throughout: permission request, camera
 * or album choice, onActivityResult, commitImage and showImage. The blood popup shares the fields
 * bloods, currentIndex and selectBloodPop.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.MyInformation;
import com.zenmetro.magicwork.common.helper.LoginHelper;
import com.zenmetro.magicwork.common.utils.EditTextUtils;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.common.utils.SMSUtil;
import com.zenmetro.magicwork.common.utils.ToastUtil;
import com.zenmetro.magicwork.di.component.DaggerPersonalInfoComponent;
import com.zenmetro.magicwork.di.module.PersonalInfoModule;
import com.zenmetro.magicwork.mvp.contract.PersonalInfoContract;
import com.zenmetro.magicwork.mvp.presenter.PersonalInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：个人信息页面
 */
public class PersonalInfoActivity extends MySupportActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_headPic)
    HeadImageView ivHeadPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_work_age)
    TextView tvWorkAge;
    @BindView(R.id.tv_blood)
    TextView tvBlood;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.tv_address_now)
    TextView tvAddressNow;
    /**
     * Anchor view that the blood popup is shown over.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private String iconId = "";

    /**
     * Option views of the open blood popup, in the order A, B, AB, O, so a list index equals
     * currentIndex; it is null after dismissSelectBloodPop.
     */
    private ArrayList<TextView> bloods;
    /**
     * Selected blood index, 0 to 3. It survives closing the popup and is reset from the displayed
     * text each time the popup opens.
     */
    private int currentIndex = 0;
    private PopupWindow selectBloodPop;//血型选择弹窗

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects it. initData relies on mPresenter being set here.
        DaggerPersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .personalInfoModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loaded profile arrives later through getMyInfomationSuccess, not as a return value.
        mPresenter.getMyInformation();
        initToolBar(toolbar, "个人信息", v -> killMyself());
    }

    @Override
    public void getMyInfomationSuccess(MyInformation info) {
        // The fallback avatar depends on role: "2" picks one drawable, and any other role,
        // including null, picks the other.
        GlideUtil.setImage(_activity, info.getHeadPic(),
                "2".equals(LoginHelper.getRole()) ? R.drawable.gongtou_bai : R.drawable.gongren_bai, ivHeadPic);
        tvName.setText(info.getUserName());
        tvAddress.setText(info.getCensusRegister());
        tvSex.setText(info.getSex());
        tvAge.setText(info.getAge());
        tvWorkAge.setText(info.getWorkerAge() + "年");
        tvBlood.setText(info.getBloodType());
        tvPhone.setText(info.getEmergencyContactMobile());
        tvIntroduce.setText(info.getIndividualResume());
        tvAddressNow.setText(info.getResidentialAddress());
        // With max 100, grade is read as a score from 0 to 100. Integer.parseInt throws
        // NumberFormatException if grade is null or not a decimal integer.
        ratingBar.setMax(100);
        ratingBar.setProgress(Integer.parseInt(info.getGrade()));
    }

    @Override
    public void updateSuccess(String id, String context) {
        // The id codes match those sent by onViewClicked: "1" introduction, "2" work age, "3"
        // blood, "4" emergency phone, "5" current address, "7" household-register address. Any
        // other id changes no view.
        switch (id) {
            case "1":
                tvIntroduce.setText(context);
                break;
            case "2":
                tvWorkAge.setText(context + "年");
                break;
            case "3":
                tvBlood.setText(context);
                break;
            case "4":
                tvPhone.setText(context);
                break;
            case "5":
                tvAddressNow.setText(context);
                break;
            case "7":
                tvAddress.setText(context);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_headPic)
    public void onIvCardReverseDelClicked() {
        // Starts the avatar flow. The request code 999 is the one onActivityResult later matches
        // for picked images.
        mPresenter.requestPermissions(999);
    }

    @Override
    public void toAlum(int requestCode) {
        // Always passes 999, whatever requestCode was given, so picker results reach the 999
        // branch of onActivityResult.
        mPresenter.toAlum(this, 999);
    }

    @Override
    public void toPhotoGraph(int requestCode) {
        mPresenter.toPhotoGraph(this, 999);
    }

    @Override
    public void commitImage(LocalMedia localMedia, int requestCode) {
        mPresenter.commitImage(localMedia);
    }

    @Override
    public void updateSuccess() {
        ToastUtil.showToast(_activity, "头像修改成功");
    }
    @Override
    public void showImage(final String url, final String iconId) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(url).apply(options).into(ivHeadPic);
        hideLoading();
    }

    @Override
    public void showListSelectDialog(String titleName, String... constants) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(_activity);
        alertDialog.setTitle(titleName);
        // Position 0 opens the camera and 1 the album, so the constants must list camera first and
        // album second; other positions are ignored.
        alertDialog.setItems(constants, (dialogInterface, position) -> {
            switch (position) {
                case 0:
                    toPhotoGraph(999);
                    break;
                case 1:
                    toAlum(999);
                    break;
                default:
                    break;
            }
        });
        alertDialog.create();
        alertDialog.show();
    }

    @Override
    public Activity getActivity() {
        return _activity;
    }

    /**
     * The id codes match updateSuccess. Input types 2 and 1 are Android's InputType number and
     * text classes, so work age and phone get a numeric keyboard.
     */
    @OnClick({ R.id.rl_blood, R.id.rl_work_age, R.id.rl_address_now, R.id.rl_phone, R.id.rl_introduce, R.id.rl_old_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_blood:
                // Passes the displayed blood type so the popup preselects it.
                showSelectBloodPop("3", tvBlood.getText().toString());
                break;
            case R.id.rl_work_age:
                showInputDialog("工龄", "请输入工龄", "2", 2);
                break;
            case R.id.rl_address_now: // 现住地址
                showInputDialog("现住址", "请输入现住址", "5", 1);
                break;
            case R.id.rl_old_address: // 户籍地址
                showInputDialog("户籍地址", "请输入户籍地址", "7", 1);
                break;
            case R.id.rl_phone:
                showInputDialog("紧急联系人", "请输入紧急联系人电话", "4", 2);
                break;
            case R.id.rl_introduce:
                // The introduction is edited on a separate routed screen. onActivityResult accepts
                // its answer only for request code 200 with result code 200.
                ARouter.getInstance().build("/user/personalInfoIntroduce").withString("introduce", tvIntroduce.getText().toString()).navigation(this, 200);
                break;
        }
    }

    /**
     * 修改选中血型的颜色
     *
     * @param position 选中血型的位置
     */
    private void changeBloodTypeColoc(int position) {
        // Marks only the option at position as selected and gives it the highlight colour; all
        // others get the normal text colour.
        for (int i = 0; i < bloods.size(); i++) {
            bloods.get(i).setSelected(i == position);
            bloods.get(i).setTextColor(getResources().getColor(i == position ? R.color.color_f8a00a : R.color.color_333333));
        }
        // A position outside 0 to 3 deselects every option but is still stored, and
        // getCurrentBlood then falls back to "A型".
        currentIndex = position;
    }

    /**
     * 修改输入信息
     *
     * @param title     弹窗标题
     * @param hint      编辑框提示
     * @param id        输入类型ID
     * @param inputType 输入类型
     */
    public void showInputDialog(String title, String hint, String id, int inputType) {
        QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(this);
        editTextDialogBuilder.setTitle(title)
                .setPlaceholder(hint)
                .setInputType(inputType)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // Empty input does nothing and leaves the dialog open, because dismiss is only
                    // called inside this branch.
                    CharSequence text = editTextDialogBuilder.getEditText().getText();
                    if (text != null && text.length() > 0) {
                        // Each check closes the dialog without saving. A phone must pass
                        // SMSUtil.judgePhoneNums, a work age may have at most 2 characters (for
                        // example "123" is rejected), and either address may have at most 20.
                        if (id.equals("4") && !SMSUtil.judgePhoneNums(text.toString())) {
                            showMessage("输入手机号不合法");
                            dialog.dismiss();
                            return;
                        }
                        if (id.equals("8") && text.length() > 2) {
                            showMessage("输入年龄不合法");
                            dialog.dismiss();
                            return;
                        }
                        if (id.equals("2") && text.length() > 2) {
                            showMessage("输入工龄不合法");
                            dialog.dismiss();
                            return;
                        }
                        if (id.equals("5") && text.length() > 20) {
                            showMessage("输入现住址过长");
                            dialog.dismiss();
                            return;
                        }
                        if (id.equals("7") && text.length() > 20) {
                            showMessage("输入户籍地址过长");
                            dialog.dismiss();
                            return;
                        }
                        if (id.equals("6")
                                && !"男女".contains(text)
                                && text.length() != 1) {
                            showMessage("输入性别不合法");
                            dialog.dismiss();
                            return;
                        }
                        // Only the request is sent here. The visible text changes when the
                        // presenter calls updateSuccess(id, context).
                        mPresenter.updateUsersInfo(id, text.toString());
                        dialog.dismiss();
                    }
                })
                .show();
        // Runs after show(), and replaces any filters on the edit text with the special-character
        // filter.
        editTextDialogBuilder.getEditText().setFilters(new InputFilter[] {new EditTextUtils.InhibitInputSpeChatFilter()});
    }

    /**
     * 获取当前选择的血型
     */
    private String getCurrentBlood() {
        // Maps currentIndex 0 to 3 onto A, B, AB and O. Any other value keeps "A型".
        String currentBlood = "A型";
        switch (currentIndex) {
            case 0:
                currentBlood = "A型";
                break;
            case 1:
                currentBlood = "B型";
                break;
            case 2:
                currentBlood = "AB型";
                break;
            case 3:
                currentBlood = "O型";
                break;
        }
        // Closing the popup is a side effect of this getter. The OK handler therefore closes it
        // while evaluating the argument, before updateUsersInfo runs.
        dismissSelectBloodPop();
        return currentBlood;
    }

    /**
     * 弹出血型选择
     */
    public void showSelectBloodPop(final String id, String currentBlood) {
        View v = ArmsUtils.inflate(_activity, R.layout.pop_select_blood);
        // The popup and its option list are rebuilt from the layout on every call.
        bloods = new ArrayList<>();
        RelativeLayout relativeLayout = v.findViewById(R.id.rl_dismiss);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvA = v.findViewById(R.id.tv_blood_a);
        TextView tvB = v.findViewById(R.id.tv_blood_b);
        TextView tvAB = v.findViewById(R.id.tv_blood_ab);
        TextView tvO = v.findViewById(R.id.tv_blood_o);
        TextView tvOk = v.findViewById(R.id.tv_ok);
        bloods.add(tvA);
        bloods.add(tvB);
        bloods.add(tvAB);
        bloods.add(tvO);
        // Text that matches no label, such as an empty field before the profile loads, falls back
        // to index 0.
        switch (currentBlood) {
            case "A型":
                changeBloodTypeColoc(0);
                break;
            case "B型":
                changeBloodTypeColoc(1);
                break;
            case "AB型":
                changeBloodTypeColoc(2);
                break;
            case "O型":
                changeBloodTypeColoc(3);
                break;
            default:
                changeBloodTypeColoc(0);
                break;
        }
        tvA.setOnClickListener(v1 -> changeBloodTypeColoc(0));
        tvB.setOnClickListener(view -> changeBloodTypeColoc(1));
        tvAB.setOnClickListener(view -> changeBloodTypeColoc(2));
        tvO.setOnClickListener(view -> changeBloodTypeColoc(3));
        // Sends the caller's id ("3" from onViewClicked) together with the selected label.
        tvOk.setOnClickListener(view -> mPresenter.updateUsersInfo(id, getCurrentBlood()));
        selectBloodPop = new PopupWindow(_activity);
        selectBloodPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        selectBloodPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        selectBloodPop.setContentView(v);
        selectBloodPop.setOutsideTouchable(true);
        // Full screen with a transparent background. Touching outside closes it, and the
        // rl_dismiss area and cancel button close it explicitly.
        selectBloodPop.setBackgroundDrawable(new ColorDrawable(0));
        selectBloodPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(v1 -> dismissSelectBloodPop());
        relativeLayout.setOnClickListener(v1 -> dismissSelectBloodPop());
    }

    /**
     * 关闭血型选择框
     */
    public void dismissSelectBloodPop() {
        // Must only run while a popup is open. A second call before showSelectBloodPop throws
        // NullPointerException, because bloods is already null.
        bloods.clear();
        bloods = null;
        selectBloodPop.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The introduction screen answers with result code 200 rather than RESULT_OK. For picked
        // images, each selected item is committed separately.
        if (requestCode == 200 && resultCode == 200) {
            tvIntroduce.setText(data.getStringExtra("introduce"));
        } else if (resultCode == RESULT_OK && requestCode == 999) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : list) {
                commitImage(localMedia, 999);
            }
        }
    }
    @Override
    protected String setPageName() {
        return "我的个人资料";
    }
}
