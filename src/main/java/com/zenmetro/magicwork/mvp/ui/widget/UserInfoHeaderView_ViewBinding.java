/*
 * Binds UserInfoHeaderView's view fields to views found by id under a source view, and routes
 * clicks on ll_add to target.onViewClicked. The one-argument constructor uses the target itself as
 * the source, which matches ButterKnife.bind(this) in initView. Each lookup must find a view of
 * the declared type, otherwise construction fails with an exception that names the field. unbind
 * clears every bound field and the click listener, and it can only be called once.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicwork.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoHeaderView_ViewBinding implements Unbinder {
  private UserInfoHeaderView target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View llAddView;

  public UserInfoHeaderView_ViewBinding(UserInfoHeaderView target) {
    this(target, target);
  }

  public UserInfoHeaderView_ViewBinding(final UserInfoHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type, so the layout must contain every id listed here.
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", HeadImageView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", AppCompatRatingBar.class);
    target.tvWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_worker_age, "field 'tvWorkerAge'", TextView.class);
    target.tvWorkerWorkage = Utils.findRequiredViewAsType(source, R.id.tv_worker_workage, "field 'tvWorkerWorkage'", TextView.class);
    target.tvWorkerCensus = Utils.findRequiredViewAsType(source, R.id.tv_worker_census, "field 'tvWorkerCensus'", TextView.class);
    target.tvWorkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_worker_address, "field 'tvWorkerAddress'", TextView.class);
    target.tvWorkerIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_worker_introduce, "field 'tvWorkerIntroduce'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_edt, "field 'tvNum'", TextView.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
    target.flSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'flSkill'", TagFlowLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // ll_add is fetched as a plain View first because the same view is both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", RelativeLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoHeaderView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above fails on any later call.
    this.target = null;

    target.ivHeadPic = null;
    target.tvWorkerName = null;
    target.rbGrade = null;
    target.tvWorkerAge = null;
    target.tvWorkerWorkage = null;
    target.tvWorkerCensus = null;
    target.tvWorkerAddress = null;
    target.tvWorkerIntroduce = null;
    target.edtRemark = null;
    target.tvNum = null;
    target.tvAddRemark = null;
    target.flSkill = null;
    target.ivAdd = null;
    target.llAdd = null;
    target.llEdit = null;
    target.ivSex = null;

    // Removing the listener drops the anonymous class's reference to target held by the view.
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
