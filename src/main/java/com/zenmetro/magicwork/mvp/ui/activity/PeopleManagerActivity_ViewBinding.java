/*
 * Connects the toolbar of a PeopleManagerActivity to its field and disconnects it again. With a
 * single argument, the lookup searches the activity window's decor view. The two-argument
 * constructor searches any given source view for the toolbar id. After unbind, the activity no
 * longer holds the toolbar and this binder no longer holds the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class PeopleManagerActivity_ViewBinding implements Unbinder {
    private PeopleManagerActivity target;

    @UiThread
    public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeopleManagerActivity target = this.target;
        // The target is cleared before the field, so any later unbind call fails fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
