/*
 * Holds the AttendanceAlreadyStart View passed to its constructor and binds it, together with the
 * injected AttendanceAlreadyStartModel, as the contract's View and Model under ActivityScope.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;
import com.zenmetro.magicwork.mvp.model.AttendanceAlreadyStartModel;

import dagger.Provides;

@dagger.Module
public class AttendanceAlreadyStartModule {
    private AttendanceAlreadyStartContract.View view;

    /**
     * 构建AttendanceAlreadyStartModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttendanceAlreadyStartModule(AttendanceAlreadyStartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceAlreadyStartContract.View provideAttendanceAlreadyStartView() {
        // Returns the constructor's instance unchanged; the view factory rejects it if it is null.
        return this.view;
    }


    @ActivityScope
    @Provides
    AttendanceAlreadyStartContract.Model provideAttendanceAlreadyStartModel(AttendanceAlreadyStartModel model) {
        // No wrapping or copying: the injected model is returned and seen only through the
        // contract interface.
        return model;
    }
}
