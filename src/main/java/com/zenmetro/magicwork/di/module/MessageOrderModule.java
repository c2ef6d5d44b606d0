/*
 * Supplies the message-order screen's bindings under the activity scope. These are its view, a
 * LinearLayoutManager, an initially empty MessageOrder list, an adapter over that list, and the
 * contract model. The layout manager and adapter both call view.getActivity(), so the view given
 * to the constructor must be non-null and able to return its activity whenever Dagger invokes
 * those providers.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.mvp.contract.MessageOrderContract;
import com.zenmetro.magicwork.mvp.model.MessageOrderModel;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageOrderModule
{
    /**
     * Used both as the provided view and as the source of the activity for the layout manager and
     * the adapter.
     */
    private MessageOrderContract.View view;

    public MessageOrderModule(MessageOrderContract.View view)
    {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MessageOrderContract.View provideMessageOrderView()
    {
        return this.view;
    }

    @ActivityScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager()
    {
        // Throws NullPointerException if the module was constructed with a null view.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    public List<MessageOrder> provideMessageOrderList()
    {
        // Starts empty, and as an activity-scoped binding the same list object goes to every
        // injection point in that component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageOrderAdapter provideMessageOrderAdapter(List<MessageOrder> list)
    {
        // Receives the scoped list from provideMessageOrderList, so the adapter gets that same
        // list object rather than a copy made here.
        return new MessageOrderAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    public MessageOrderContract.Model provideMessageOrderModel(MessageOrderModel model)
    {
        return model;
    }
}
