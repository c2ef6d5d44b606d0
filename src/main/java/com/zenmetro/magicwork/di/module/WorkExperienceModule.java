/*
 * Dagger module for the work-experience screen, with every binding under ActivityScope. Besides
 * binding the constructor's view and exposing WorkExperienceModel as the contract model, it builds
 * a horizontal LinearLayoutManager from that view's activity. It also creates an empty
 * ArrayList<String> and an EnvironmentAdapter that is given that list.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicwork.mvp.model.WorkExperienceModel;
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class WorkExperienceModule {
    private WorkExperienceContract.View view;

    /**
     * 构建WorkExperienceModule时,将View的实现类传进来
     */
    public WorkExperienceModule(WorkExperienceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkExperienceContract.View provideWorkExperienceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        // view.getActivity() is read when this binding is requested, not when the module is
        // constructed, so the activity the view reports at that moment becomes the layout
        // manager's context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        // Starts empty. Because the binding is scoped, one list serves the component, and
        // provideEnvironmentAdapter receives it as its argument.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EnvironmentAdapter provideEnvironmentAdapter(ArrayList<String> list) {
        return new EnvironmentAdapter(list);
    }

    @ActivityScope
    @Provides
    WorkExperienceContract.Model provideWorkExperienceModel(WorkExperienceModel model) {
        return model;
    }
}
