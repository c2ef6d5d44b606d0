/*
 * Holds the Allege View and builds from it the objects the screen needs: the View itself, an
 * RxPermissions helper, a three-column grid layout, a GridImageAdapter and an empty LocalMedia
 * list, plus the contract Model. Each Activity-based binding casts the stored View to Activity, so
 * the View must be an Activity.
 */
package com.zenmetro.magicwork.di.module;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicwork.mvp.contract.AllegeContract;
import com.zenmetro.magicwork.mvp.model.AllegeModel;
import com.zenmetro.magicwork.mvp.ui.adapter.GridImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AllegeModule {
    private AllegeContract.View view;

    /**
     * 构建AllegeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllegeModule(AllegeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllegeContract.View provideAllegeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Throws a ClassCastException if the View is not an Activity. The layout manager and the
        // adapter below have the same requirement.
        return new RxPermissions((Activity) view);
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Three columns per row; for example, 7 images fill rows of 3, 3 and 1.
        return new GridLayoutManager((Activity) view, 3);
    }

    @ActivityScope
    @Provides
    GridImageAdapter provideImageAdapter() {
        return new GridImageAdapter((Activity) view);
    }

    @ActivityScope
    @Provides
    List<LocalMedia> provideList() {
        // Returns a fresh empty list. Under ActivityScope the component keeps this one instance,
        // so everything injected with it inside the scope shares the same list.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    AllegeContract.Model provideAllegeModel(AllegeModel model) {
        return model;
    }
}
