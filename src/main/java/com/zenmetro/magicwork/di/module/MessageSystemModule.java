/*
 * Dagger module for the system-message list screen: it supplies the view passed to its
 * constructor, a LinearLayoutManager, an empty list of MessageSystem items, an adapter built over
 * that list, and MessageSystemModel as the contract's Model. The list binding is activity-scoped,
 * so the adapter and any other injection of List<MessageSystem> in the same component receive the
 * very same list object, and filling it changes what the adapter was given.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.MessageSystem;
import com.zenmetro.magicwork.mvp.contract.MessageSystemContract;
import com.zenmetro.magicwork.mvp.model.MessageSystemModel;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageSystemAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Provides;

@dagger.Module
public class MessageSystemModule {
    private MessageSystemContract.View view;

    /**
     * 构建MessageSystemModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageSystemModule(MessageSystemContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageSystemContract.View provideMessageSystemView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager() {
        // Takes its context from view.getActivity(), so a null view fails here with
        // NullPointerException.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    public List<MessageSystem> provideMessageSystemList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    public MessageSystemAdapter provideMessageSystemAdapter(List<MessageSystem> list) {
        // The list parameter is the scoped instance from provideMessageSystemList, not a new copy.
        return new MessageSystemAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    public MessageSystemContract.Model provideMessageSystemModel(MessageSystemModel model) {
        return model;
    }
}
