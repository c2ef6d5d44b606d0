/*
 * Binds MessageListShowActivity's toolbar field to the R.id.toolbar view and sets it back to null
 * on unbind. The one-argument form searches the window's decor view, so the content view must be
 * set first.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class MessageListShowActivity_ViewBinding implements Unbinder {
  private MessageListShowActivity target;

  public MessageListShowActivity_ViewBinding(MessageListShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListShowActivity_ViewBinding(MessageListShowActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar id or the view there is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MessageListShowActivity target = this.target;
    // Unbinding a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
