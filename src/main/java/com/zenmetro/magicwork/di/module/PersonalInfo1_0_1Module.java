/*
 * Binds the PersonalInfo1_0_1 screen's View, the one given at construction, and its Model, met by
 * an injected PersonalInfo1_0_1Model. Both are marked @ActivityScope, so a component of that scope
 * keeps one of each.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.PersonalInfo1_0_1Contract;
import com.zenmetro.magicwork.mvp.model.PersonalInfo1_0_1Model;

import dagger.Provides;

@dagger.Module
public class PersonalInfo1_0_1Module {
    private PersonalInfo1_0_1Contract.View view;

    /**
     * 构建PersonalInfo1_0_1Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PersonalInfo1_0_1Module(PersonalInfo1_0_1Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PersonalInfo1_0_1Contract.View providePersonalInfo1_0_1View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public PersonalInfo1_0_1Contract.Model providePersonalInfo1_0_1Model(PersonalInfo1_0_1Model model) {
        return model;
    }
}
