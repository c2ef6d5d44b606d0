/*
 * Wires PersonalInfoActivity's views and click handlers into the activity, and undoes that wiring
 * on unbind. The constructor looks up each required view in the source view and assigns it to the
 * matching activity field. It attaches debounced click listeners that forward to the activity, and
 * keeps each clickable view in a view field so unbind can detach its listener later. Construct
 * after the content view is set, and call unbind at most once, since a second call throws.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicwork.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PersonalInfoActivity target;

  /**
   * Head-image view, kept only so unbind can remove its click listener. The other view fields
   * below serve the same purpose for the row views.
   */
  private View view2131296681;

  private View view2131296734;

  private View view2131296739;

  private View view2131296740;

  private View view2131296741;

  private View view2131296742;

  private View view2131296743;

  private View view2131296744;

  private View view2131296745;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated when this runs.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from source, and castView throws if a view's
    // type differs, so the layout and the field types must stay in sync.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_head_pic, "field 'ivHeadPic' and method 'onIvCardReverseDelClicked'");
    target.ivHeadPic = Utils.castView(view, R.id.iv_head_pic, "field 'ivHeadPic'", HeadImageView.class);
    view2131296681 = view;
    // The debouncing listener drops repeat clicks that arrive before it resets, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCardReverseDelClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvWorkAge = Utils.findRequiredViewAsType(source, R.id.tv_work_age, "field 'tvWorkAge'", TextView.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddressNow = Utils.findRequiredViewAsType(source, R.id.tv_address_now, "field 'tvAddressNow'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // These row views are not stored in activity fields. All eight share onViewClicked, which
    // receives the clicked view and has to tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_work_age, "method 'onViewClicked'");
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood, "method 'onViewClicked'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_now, "method 'onViewClicked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduce, "method 'onViewClicked'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_old_address, "method 'onViewClicked'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age, "method 'onViewClicked'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree once the bindings end.
    target.toolbar = null;
    target.ivHeadPic = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.tvAge = null;
    target.tvWorkAge = null;
    target.tvBlood = null;
    target.tvPhone = null;
    target.tvAddressNow = null;
    target.tvIntroduce = null;
    target.llContent = null;

    // Each listener is detached first so it can no longer call into the activity after unbind;
    // then the stored view is released.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
  }
}
