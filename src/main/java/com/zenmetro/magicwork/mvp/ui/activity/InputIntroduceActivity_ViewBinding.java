/*
 * Looks up the toolbar, the introduction edit box and the counter text of an
 * InputIntroduceActivity and stores them in its fields, and it fails if any of these required
 * views is missing from the layout. Unbind nulls those fields and can run only once, throwing on a
 * second call.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class InputIntroduceActivity_ViewBinding implements Unbinder {
  private InputIntroduceActivity target;

  public InputIntroduceActivity_ViewBinding(InputIntroduceActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public InputIntroduceActivity_ViewBinding(InputIntroduceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtIntroduce = Utils.findRequiredViewAsType(source, R.id.edt_introduce, "field 'edtIntroduce'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InputIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtIntroduce = null;
    target.tvNum = null;
  }
}
