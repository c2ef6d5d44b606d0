/*
 * Connects an InputInviteCodeActivity to its layout: the toolbar and the invite-code edit box go
 * into fields, and the clear and next views get click listeners that call onIvClearClicked and
 * onTvNextClicked. Each listener is debounced, so rapid repeat taps are dropped. Unbind nulls the
 * fields, detaches both listeners, and throws if called twice.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  private InputInviteCodeActivity target;

  private View ivClearView;

  private View tvNextView;

  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edt_invite_code, "field 'edtInviteCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onIvClearClicked'");
    // The clicked views are kept in fields so that unbind can remove their listeners, since the
    // activity has no field for them.
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onTvNextClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtInviteCode = null;

    // Removing the listeners stops a late tap from calling into an activity whose fields are
    // already null.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
