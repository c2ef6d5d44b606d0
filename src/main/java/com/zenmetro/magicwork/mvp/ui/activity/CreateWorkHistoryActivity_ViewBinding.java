/*
 * Connects a CreateWorkHistoryActivity to the views in its layout and sends their clicks to the
 * activity's handler methods, then undoes that connection. The constructor looks up each required
 * view by id, stores typed references in the activity's fields, and gives five of the views
 * debouncing click listeners that call back into the activity. This object keeps its own
 * references to those five views so that unbind can detach their listeners. unbind may run only
 * once, after construction.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class CreateWorkHistoryActivity_ViewBinding implements Unbinder {
  private CreateWorkHistoryActivity target;

  /**
   * These fields exist so unbind can reach the clicked views. The back and save views have no
   * field on the activity, so these fields are their only references here.
   */
  private View edtStartView;

  private View edtEndView;

  private View tvWorkDeleteView;

  private View backView;

  private View saveView;

  public CreateWorkHistoryActivity_ViewBinding(CreateWorkHistoryActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateWorkHistoryActivity_ViewBinding(final CreateWorkHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, this throws. The quoted text only names
    // the field in that error message.
    target.edtBusiness = Utils.findRequiredViewAsType(source, R.id.edt_create_business, "field 'edtBusiness'", AppCompatEditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_create_detail, "field 'edtDetail'", AppCompatEditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_create_name, "field 'edtName'", AppCompatEditText.class);
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_create_type, "field 'edtType'", AppCompatEditText.class);
    // A single lookup supplies both the field and the click target. The local variable view is
    // reused for each such pair.
    view = Utils.findRequiredView(source, R.id.edt_create_start, "field 'edtStart' and method 'onEdtStartClicked'");
    target.edtStart = Utils.castView(view, R.id.edt_create_start, "field 'edtStart'", AppCompatEditText.class);
    edtStartView = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps calls
    // onEdtStartClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdtStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_create_end, "field 'edtEnd' and method 'onEdtEndClicked'");
    target.edtEnd = Utils.castView(view, R.id.edt_create_end, "field 'edtEnd'", AppCompatEditText.class);
    edtEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdtEndClicked();
      }
    });
    target.rvWorkResult = Utils.findRequiredViewAsType(source, R.id.rv_create_work_result, "field 'rvWorkResult'", RecyclerView.class);
    target.tvCreateHistory = Utils.findRequiredViewAsType(source, R.id.create_work_history, "field 'tvCreateHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_delete, "field 'tvWorkDelete' and method 'onDeleteHistory'");
    target.tvWorkDelete = Utils.castView(view, R.id.tv_work_delete, "field 'tvWorkDelete'", TextView.class);
    tvWorkDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteHistory();
      }
    });
    target.rvWorkSkill = Utils.findRequiredViewAsType(source, R.id.rv_create_work_skill, "field 'rvWorkSkill'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    // Only the click handler is bound here. The activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_save, "method 'saveHistory'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveHistory();
      }
    });
  }

  @Override
  public void unbind() {
    CreateWorkHistoryActivity target = this.target;
    // A second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first ensures that any later call fails the null check above.
    this.target = null;

    target.edtBusiness = null;
    target.edtDetail = null;
    target.edtName = null;
    target.edtType = null;
    target.edtStart = null;
    target.edtEnd = null;
    target.rvWorkResult = null;
    target.tvCreateHistory = null;
    target.tvWorkDelete = null;
    target.rvWorkSkill = null;
    target.llSkill = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    edtStartView.setOnClickListener(null);
    edtStartView = null;
    edtEndView.setOnClickListener(null);
    edtEndView = null;
    tvWorkDeleteView.setOnClickListener(null);
    tvWorkDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
