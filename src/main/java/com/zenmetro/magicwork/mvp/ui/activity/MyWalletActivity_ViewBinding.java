/*
 * Binds MyWalletActivity's toolbar field to the toolbar view by id with ButterKnife, and clears it
 * again on unbind. The lookup root defaults to the window's decor view, and findRequiredViewAsType
 * throws if the id is missing or has another type.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class MyWalletActivity_ViewBinding implements Unbinder {

    private MyWalletActivity target;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A cleared target marks a finished unbind, so calling it a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
    }
}
