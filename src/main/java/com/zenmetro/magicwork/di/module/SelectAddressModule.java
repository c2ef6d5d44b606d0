/*
 * Builds the address-picking screen's dependencies: the View from the constructor, the Model, a
 * LinearLayoutManager on the View's activity, and an AddressAdapter over one PoiItem list.
 * Requesting the adapter first resolves the list, because the adapter method takes it as a
 * parameter.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.SelectAddressContract;
import com.zenmetro.magicwork.mvp.model.SelectAddressModel;
import com.zenmetro.magicwork.mvp.ui.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Provides;

@dagger.Module
public class SelectAddressModule {
    private SelectAddressContract.View view;

    /**
     * 构建SelectAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectAddressModule(SelectAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SelectAddressContract.View provideSelectAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SelectAddressContract.Model provideSelectAddressModel(SelectAddressModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() when the binding is first requested, so the View must have its
        // activity by then. LinearLayoutManager lays rows out vertically by default.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * One list for the screen: the adapter shows it and the presenter checks it for an empty result.
     */
    @ActivityScope
    @Provides
    public List<PoiItem> provideAddressList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public AddressAdapter provideAddressAdapter(List<PoiItem> list) {
        // Gets the scoped list from the graph rather than creating its own.
        return new AddressAdapter(list);
    }
}
