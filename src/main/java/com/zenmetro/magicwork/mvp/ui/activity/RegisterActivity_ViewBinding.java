/*
 * Connects RegisterActivity's fields and click handlers to its layout, and undoes both. The
 * constructor looks up the three text inputs. It then looks up the send-code, register and
 * agreement views, stores each in its field and gives it a listener that calls the matching
 * activity method. The back button gets only a listener. Each clickable view is also kept in a
 * private field, so unbind can detach its listener after nulling the activity's fields.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as used up.
   */
  private RegisterActivity target;

  private View tvSendCodeView;
  private View tvRegisterView;
  private View tvAgreementView;
  private View ibBackView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    View view;
    // One lookup serves both the field and the listener. findRequiredView throws if the id is
    // absent, and castView checks the view's class.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onTvSendCodeClicked'");
    target.tvSendCode =Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // Butter Knife's debouncing listener drops a click that arrives too soon after one already
    // handled, so a quick double tap does not reach onTvSendCodeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSendCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The back button has no field in the activity, only the onBack handler, so nothing is cast
    // here.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtPassword = null;
    target.edtVerificationCode = null;
    target.tvSendCode = null;
    target.tvRegister = null;
    target.tvAgreement = null;

    // Removing the listeners means the views no longer call into the activity once it has been
    // released.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
