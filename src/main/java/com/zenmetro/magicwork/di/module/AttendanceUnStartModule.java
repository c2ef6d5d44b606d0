/*
 * Binds AttendanceUnStartContract.View to the instance given to the constructor, and
 * AttendanceUnStartContract.Model to an injected AttendanceUnStartModel, both under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;
import com.zenmetro.magicwork.mvp.model.AttendanceUnStartModel;

import dagger.Provides;

@dagger.Module
public class AttendanceUnStartModule {
    /**
     * Set once by the constructor and returned unchanged by provideAttendanceUnStartView().
     */
    private AttendanceUnStartContract.View view;

    /**
     * 构建AttendanceUnStartModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AttendanceUnStartModule(AttendanceUnStartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceUnStartContract.View provideAttendanceUnStartView() {
        return this.view;
    }


    /**
     * Exposes the concrete model under its contract type, so presenters depend only on the
     * interface.
     */
    @ActivityScope
    @Provides
    AttendanceUnStartContract.Model provideAttendanceUnStartModel(AttendanceUnStartModel model) {
        return model;
    }
}
