/*
 * Fills the system message screen's injected fields from providers. The presenter goes through the
 * base activity's injector, and the adapter and layout manager are assigned directly. Each
 * injectMembers call draws a value from every provider, so scoping alone decides whether instances
 * are reused.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.MessageSystemPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageSystemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemActivity_MembersInjector implements MembersInjector<MessageSystemActivity> {
  private final Provider<MessageSystemPresenter> mPresenterProvider;

  private final Provider<MessageSystemAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * The providers are kept without being called, and values are drawn from them only inside
   * injectMembers.
   */
  public MessageSystemActivity_MembersInjector(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<MessageSystemAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MessageSystemActivity> create(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<MessageSystemAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MessageSystemActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MessageSystemActivity instance) {
    // The presenter field lives in the base activity, so it is set through that class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      MessageSystemActivity instance, MessageSystemAdapter mAdapter) {
    // These fields are package-private, which is why the assignment only compiles within the
    // activity's package.
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      MessageSystemActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
