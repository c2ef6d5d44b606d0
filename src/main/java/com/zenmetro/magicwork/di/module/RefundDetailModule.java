/*
 * Supplies the refund-detail screen's view and model to a Dagger component under the activity
 * scope, both typed by their contract interfaces.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.RefundDetailContract;
import com.zenmetro.magicwork.mvp.model.RefundDetailModel;

import dagger.Provides;

@dagger.Module
public class RefundDetailModule {
    private RefundDetailContract.View view;

    /**
     * 构建RefundDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给contract
     *
     * @param view
     */
    public RefundDetailModule(RefundDetailContract.View view) {
        // Whatever is passed here is what the view provider returns, and Dagger fails at injection
        // if it is null.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.View provideRefundDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.Model provideRefundDetailModel(RefundDetailModel model) {
        return model;
    }
}
