/*
 * Fills the order message screen's three injected fields from providers. The presenter goes
 * through the base activity's injector, and the adapter and layout manager are set directly. Every
 * injectMembers call asks each provider for a value, so the providers' scoping decides whether
 * instances are shared between screens.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MessageOrderPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageOrderActivity_MembersInjector implements MembersInjector<MessageOrderActivity> {
  private final Provider<MessageOrderPresenter> mPresenterProvider;

  private final Provider<MessageOrderAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * The providers are only stored here. Values are fetched from them when injectMembers runs.
   */
  public MessageOrderActivity_MembersInjector(
      Provider<MessageOrderPresenter> mPresenterProvider,
      Provider<MessageOrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MessageOrderActivity> create(
      Provider<MessageOrderPresenter> mPresenterProvider,
      Provider<MessageOrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MessageOrderActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MessageOrderActivity instance) {
    // The presenter is set through the base activity's injector because that field belongs to the
    // base class, not to this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      MessageOrderActivity instance, MessageOrderAdapter mAdapter) {
    // The adapter and layout manager fields are package-private, so this direct assignment works
    // only from the activity's own package.
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      MessageOrderActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
