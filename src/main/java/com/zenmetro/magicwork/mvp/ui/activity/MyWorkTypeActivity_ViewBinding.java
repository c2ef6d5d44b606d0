/*
 * Binds MyWorkTypeActivity's toolbar field to the view with that id using ButterKnife. unbind
 * later clears the field. When no root is given, the search starts at the window's decor view, so
 * the layout must be set first. A missing or mistyped view throws.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class MyWorkTypeActivity_ViewBinding implements Unbinder {

    private MyWorkTypeActivity target;

    public MyWorkTypeActivity_ViewBinding(MyWorkTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWorkTypeActivity_ViewBinding(MyWorkTypeActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MyWorkTypeActivity target = this.target;
        // Nulling target marks the binding as released, so a repeated unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
    }
}
