/*
 * Binds the nine view fields of CompanyBasicInfoActivity and routes taps on tv_introduce to
 * onViewClicked. tv_introduce is both a field and a click target, so it is looked up once, cast to
 * TextView for the field, and kept in view2131297480 for unbind. unbind nulls every field and
 * detaches the listener; a second call throws IllegalStateException.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class CompanyBasicInfoActivity_ViewBinding implements Unbinder {
  private CompanyBasicInfoActivity target;

  private View view2131297480;

  @UiThread
  public CompanyBasicInfoActivity_ViewBinding(CompanyBasicInfoActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyBasicInfoActivity_ViewBinding(final CompanyBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong view type, so the layout must
    // provide all nine views with matching types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.popWorkerScore = Utils.findRequiredViewAsType(source, R.id.pop_worker_score, "field 'popWorkerScore'", AppCompatRatingBar.class);
    target.tvNameLegal = Utils.findRequiredViewAsType(source, R.id.tv_name_legal, "field 'tvNameLegal'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The message names both roles, so a missing tv_introduce reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    // The type check is separate from the lookup: a tv_introduce that is not a TextView fails here
    // rather than above.
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view2131297480 = view;
    // Ignores taps arriving while an earlier tap is still being handled, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyBasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.toolbar = null;
    target.ivIcon = null;
    target.tvName = null;
    target.popWorkerScore = null;
    target.tvNameLegal = null;
    target.tvType = null;
    target.tvScale = null;
    target.tvNumber = null;
    target.tvIntroduce = null;

    // Detaches the listener so the view no longer calls into the activity.
    view2131297480.setOnClickListener(null);
    view2131297480 = null;
  }
}
