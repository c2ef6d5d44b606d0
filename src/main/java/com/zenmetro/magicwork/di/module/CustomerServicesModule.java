/*
 * Provides the CustomerServicesContract view held since construction and exposes an injected
 * CustomerServicesModel as the contract's model. ActivityScope keeps each to one instance per
 * component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.CustomerServicesContract;
import com.zenmetro.magicwork.mvp.model.CustomerServicesModel;

import dagger.Provides;

@dagger.Module
public class CustomerServicesModule {
    private CustomerServicesContract.View view;

    /**
     * 构建CustomerServicesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CustomerServicesModule(CustomerServicesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CustomerServicesContract.View provideCustomerServicesView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public CustomerServicesContract.Model provideCustomerServicesModel(CustomerServicesModel model) {
        return model;
    }
}
