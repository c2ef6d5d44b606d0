/*
 * Runs the sign-up screen, in which the user types a mobile number, asks for a verification code,
 * sets a password and submits. RegisterPresenter does the requests and calls back into this view.
 * setupActivityComponent lets ARouter fill role from the intent and then has Dagger inject
 * mPresenter. initData uses role to pick the agreement link and label. A successful code send
 * starts a countdown on the send-code text, which onDestroy cancels. After registration,
 * toCertification routes to the certification page with the UserInfo it is given.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.helper.PassWordHelper;
import com.zenmetro.magicwork.common.helper.RequestHelper;
import com.zenmetro.magicwork.common.utils.CountDownTimerUtils;
import com.zenmetro.magicwork.di.component.DaggerRegisterComponent;
import com.zenmetro.magicwork.di.module.RegisterModule;
import com.zenmetro.magicwork.mvp.contract.RegisterContract;
import com.zenmetro.magicwork.mvp.presenter.RegisterPresenter;

import java.util.HashMap;

public class RegisterActivity extends MySupportActivity<RegisterPresenter>
    implements RegisterContract.View {

  @BindView(R.id.edt_mobile)
  EditText edtMobile;
  @BindView(R.id.edt_password)
  EditText edtPassword;
  @BindView(R.id.edt_verification_code)
  EditText edtVerificationCode;
  @BindView(R.id.tv_send_code)
  TextView tvSendCode;
  @BindView(R.id.tv_register)
  TextView tvRegister;
  private CountDownTimerUtils mCodeTimer;
  @BindView(R.id.tv_agreement)
  TextView tvAgreement;

  @Autowired
  public String role;

  /**
   * URL of the agreement page for the current role. It stays null unless role is "2" or "3".
   */
  private String agreement;

  @OnClick(R.id.ib_back)
  public void onBack() {
    killMyself();
  }

  @OnClick(R.id.tv_agreement)
  public void onViewClicked() {
    // If initData chose no URL, tapping the agreement does nothing.
    if (TextUtils.isEmpty(agreement)) return;
    ARouter.getInstance().build("/common/webview")
        .withString("url", agreement)
        .navigation();
  }

  @OnClick(R.id.tv_send_code)
  public void onTvSendCodeClicked() {
    // The mobile number is sent exactly as typed, together with fixed type, useType and stype
    // values, and the presenter gets the whole map.
    HashMap<String, String> map = RequestHelper.getEmptyRequestMap();
    map.put("mobile", getMobile());
    map.put("type", "1");
    map.put("useType", "4");
    map.put("stype", "3");
    mPresenter.sendCode(map);
  }

  @OnClick(R.id.tv_register)
  public void onTvRegisterClicked() {
    // Only the password is checked here. An empty password is refused first, then anything under
    // six characters, so "12345" is rejected and "123456" passes.
    if (TextUtils.isEmpty(getPwd())) {
      showMessage("请输入密码");
      return;
    }
    if (getPwd().length() < 6) {
      showMessage("密码最少6位");
      return;
    }
    HashMap<String, String> map = RequestHelper.getParams();
    map.put("username", getMobile());
    // The password is sent as PassWordHelper.MD5 of the typed text, not the raw text. role is the
    // value taken from the intent extra.
    map.put("password", getMd5Pwd());
    map.put("role", role);
    map.put("authCode", getVerificationCode());
    mPresenter.register(map);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Fills role from the intent. initData depends on this, because a switch on a null String
    // throws NullPointerException.
    ARouter.getInstance().inject(this);
    DaggerRegisterComponent.builder()
        .appComponent(appComponent)
        .registerModule(new RegisterModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_register;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Roles "2" and "3" each build a URL from GlobalConfiguration.sDomain plus a string resource
    // and set a matching label. Any other role leaves agreement null and the label unchanged.
    switch (role) {
      case "2":
        agreement = GlobalConfiguration.sDomain + getString(R.string.url_leader_agreement);
        tvAgreement.setText(R.string.agreement_leader);
        break;
      case "3":
        agreement = GlobalConfiguration.sDomain + getString(R.string.url_agreement_worker);
        tvAgreement.setText(R.string.agreement_worker);
        break;
    }
  }

  @Override
  public String getMobile() {
    return edtMobile.getText().toString();
  }

  @Override
  public String getPwd() {
    return edtPassword.getText().toString();
  }


  @Override
  public String getMd5Pwd() {
    return PassWordHelper.MD5(this, getPwd());
  }

  @Override
  public String getVerificationCode() {
    return edtVerificationCode.getText().toString();
  }

  @Override
  public void changeCodeState() {
    // Each call builds a new timer on tvSendCode with a 60,000 ms span and a 1,000 ms step, which
    // gives sixty steps.
    mCodeTimer = new CountDownTimerUtils(tvSendCode, 60000L, 1000L);
    mCodeTimer.start();
  }

  @Override
  protected void onDestroy() {
    // mCodeTimer stays null until a code has been sent, which is why it is checked. The timer is
    // cancelled before super.onDestroy() runs.
    if (mCodeTimer != null) {
      mCodeTimer.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void sendCodeSuccess() {
    changeCodeState();
    showMessage("成功发送验证码");
  }

  @Override
  public void toCertification(UserInfo userInfo) {
    ARouter.getInstance().build("/register/certification")
        .withObject("userInfo", userInfo)
        .navigation();
  }

  @Override
  protected String setPageName() {
    return "注册";
  }
}
