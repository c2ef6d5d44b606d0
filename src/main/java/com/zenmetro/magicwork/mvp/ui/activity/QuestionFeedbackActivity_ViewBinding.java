/*
 * Finds the feedback screen's toolbar, text box, content layout, counter and list by id and
 * assigns them to the activity's fields. unbind clears them again, and a second unbind is refused.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class QuestionFeedbackActivity_ViewBinding implements Unbinder {
  private QuestionFeedbackActivity target;

  @UiThread
  public QuestionFeedbackActivity_ViewBinding(QuestionFeedbackActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionFeedbackActivity_ViewBinding(QuestionFeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtQuestion = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'edtQuestion'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFeedbackActivity target = this.target;
    // The target is cleared first, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtQuestion = null;
    target.llContent = null;
    target.tvNum = null;
    target.rvQuestion = null;
  }
}
