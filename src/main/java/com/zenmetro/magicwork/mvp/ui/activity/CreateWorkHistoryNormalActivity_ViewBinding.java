/*
 * Connects the work-history form layout to CreateWorkHistoryNormalActivity using ButterKnife. The
 * long constructor finds each view by id in a source view tree, casts it and stores it in a field
 * of the activity. It also sends clicks on four views to the activity's single onViewClicked
 * handler: the toolbar-right text, the start field, the end field and the save button. Those four
 * views are kept here so that unbind, which may run only once after construction, can detach their
 * listeners and clear every field it set.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class CreateWorkHistoryNormalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private CreateWorkHistoryNormalActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View viewToolbarRight;

  private View viewCreateStart;

  private View viewCreateEnd;

  private View viewWorkSave;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * activity when this runs.
   */
  public CreateWorkHistoryNormalActivity_ViewBinding(CreateWorkHistoryNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous listener below captures it. Each lookup fails fast
   * if the layout lacks the id or the view has another type; the description string only appears
   * in that error message.
   */
  public CreateWorkHistoryNormalActivity_ViewBinding(final CreateWorkHistoryNormalActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    viewToolbarRight = view;
    // The debouncing listener suppresses rapid repeat clicks. All four clickable views share
    // onViewClicked, which must branch on the view id it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtCreateName = Utils.findRequiredViewAsType(source, R.id.edt_create_name, "field 'edtCreateName'", EditText.class);
    target.edtCreateBusiness = Utils.findRequiredViewAsType(source, R.id.edt_create_business, "field 'edtCreateBusiness'", EditText.class);
    target.edtCreateType = Utils.findRequiredViewAsType(source, R.id.edt_create_type, "field 'edtCreateType'", EditText.class);
    target.llWorkType = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'llWorkType'", LinearLayout.class);
    // The start and end date fields are bound as AppCompatEditText with click listeners, so
    // tapping them goes through onViewClicked rather than only taking focus for typing.
    view = Utils.findRequiredView(source, R.id.edt_create_start, "field 'edtCreateStart' and method 'onViewClicked'");
    target.edtCreateStart = Utils.castView(view, R.id.edt_create_start, "field 'edtCreateStart'", AppCompatEditText.class);
    viewCreateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_create_end, "field 'edtCreateEnd' and method 'onViewClicked'");
    target.edtCreateEnd = Utils.castView(view, R.id.edt_create_end, "field 'edtCreateEnd'", AppCompatEditText.class);
    viewCreateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCreateDetail = Utils.findRequiredViewAsType(source, R.id.edt_create_detail, "field 'edtCreateDetail'", EditText.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_create_work_result, "field 'rvResult'", RecyclerView.class);
    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_create_work_skill, "field 'rvSkill'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    // The save control is looked up as a Button even though the field name starts with tv;
    // castView checks against Button, so the layout view must be a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_work_save, "field 'tvWorkSave' and method 'onViewClicked'");
    target.tvWorkSave = Utils.castView(view, R.id.tv_work_save, "field 'tvWorkSave'", Button.class);
    viewWorkSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the references in both directions so that neither the activity nor the listeners keep
   * the other alive after teardown.
   */
  @Override
  public void unbind() {
    CreateWorkHistoryNormalActivity target = this.target;
    // Copying into a local and nulling the field first makes a second call throw instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarRight = null;
    target.tvLength = null;
    target.rlEmpty = null;
    target.toolbar = null;
    target.edtCreateName = null;
    target.edtCreateBusiness = null;
    target.edtCreateType = null;
    target.llWorkType = null;
    target.edtCreateStart = null;
    target.edtCreateEnd = null;
    target.edtCreateDetail = null;
    target.rvResult = null;
    target.rvSkill = null;
    target.llSkill = null;
    target.tvWorkSave = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from being
    // reachable through the views.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewCreateStart.setOnClickListener(null);
    viewCreateStart = null;
    viewCreateEnd.setOnClickListener(null);
    viewCreateEnd = null;
    viewWorkSave.setOnClickListener(null);
    viewWorkSave = null;
  }
}
