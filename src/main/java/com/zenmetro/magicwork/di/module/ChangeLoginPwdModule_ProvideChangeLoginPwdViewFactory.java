/*
 * Hands out the ChangeLoginPwdContract.View held by a ChangeLoginPwdModule, wrapping the module's
 * provide method in a Factory that refuses null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeLoginPwdModule_ProvideChangeLoginPwdViewFactory
        implements Factory<ChangeLoginPwdContract.View> {
    private final ChangeLoginPwdModule module;

    public ChangeLoginPwdModule_ProvideChangeLoginPwdViewFactory(ChangeLoginPwdModule module) {
        this.module = module;
    }

    @Override
    public ChangeLoginPwdContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // given message at lookup time rather than returning null.
        return Preconditions.checkNotNull(module.provideChangeLoginPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeLoginPwdContract.View> create(ChangeLoginPwdModule module) {
        return new ChangeLoginPwdModule_ProvideChangeLoginPwdViewFactory(module);
    }

    public static ChangeLoginPwdContract.View proxyProvideChangeLoginPwdView(ChangeLoginPwdModule instance) {
        return instance.provideChangeLoginPwdView();
    }
}
