/*
 * Holds the AttendanceLog View passed to its constructor and binds it, with the injected
 * AttendanceLogModel, as the contract's View and Model under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicwork.mvp.model.AttendanceLogModel;

import dagger.Provides;

@dagger.Module
public class AttendanceLogModule {
    private AttendanceLogContract.View view;

    /**
     * 构建AttendanceLogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttendanceLogModule(AttendanceLogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceLogContract.View provideAttendanceLogView() {
        // Returns the constructor's instance unchanged, so consumers in the scope share one View.
        return this.view;
    }


    @ActivityScope
    @Provides
    AttendanceLogContract.Model provideAttendanceLogModel(AttendanceLogModel model) {
        // The injected model is returned as is, typed as the contract interface.
        return model;
    }
}
