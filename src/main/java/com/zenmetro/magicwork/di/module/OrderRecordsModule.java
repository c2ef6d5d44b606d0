/*
 * Dagger module for the order records screen: it supplies the view it was constructed with, a
 * LinearLayoutManager, an empty Record list, a RecordsAdapter built over that list, and
 * OrderRecordsModel as the contract's Model. The list binding is @ActivityScope, so the adapter
 * and any other injection of List<Record> in the same component share one list object. Its
 * providers are package-private and are called by the generated OrderRecordsModule_* factories in
 * this package.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicwork.mvp.model.OrderRecordsModel;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Provides;

@dagger.Module
public class OrderRecordsModule {
    private OrderRecordsContract.View view;

    /**
     * 构建OrderRecordsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderRecordsModule(OrderRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderRecordsContract.View provideOrderRecordsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Uses view.getActivity() as context, so the module needs a non-null view by the time this
        // runs.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Record> provideRecordList() {
        // Starts empty; because of the scope, filling this one list changes the data the adapter
        // was given.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RecordsAdapter provideRecordsAdapter(List<Record> list) {
        // The list parameter is the scoped instance from provideRecordList.
        return new RecordsAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    OrderRecordsContract.Model provideOrderRecordsModel(OrderRecordsModel model) {
        return model;
    }
}
