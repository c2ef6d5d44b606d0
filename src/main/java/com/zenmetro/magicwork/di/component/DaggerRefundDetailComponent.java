/*
 * Wires the presenter for RefundDetailActivity from a RefundDetailModule and an AppComponent, both
 * collected by the Builder and required by build(). initialize chains the providers: AppComponent
 * services feed the model, the module turns that into the contract Model and supplies the View,
 * and these plus further AppComponent services feed the presenter. Only the presenter provider is
 * kept on the instance; the model and view providers survive solely as inputs captured inside it.
 * inject gives that provider to the activity's own members injector, so anything it fills comes
 * from one cached presenter per component.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.RefundDetailModule;
import com.zenmetro.magicwork.di.module.RefundDetailModule_ProvideRefundDetailModelFactory;
import com.zenmetro.magicwork.di.module.RefundDetailModule_ProvideRefundDetailViewFactory;
import com.zenmetro.magicwork.mvp.contract.RefundDetailContract;
import com.zenmetro.magicwork.mvp.model.RefundDetailModel;
import com.zenmetro.magicwork.mvp.model.RefundDetailModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.RefundDetailPresenter;
import com.zenmetro.magicwork.mvp.presenter.RefundDetailPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.RefundDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.RefundDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of RefundDetailActivity (ActivityScope, modules = RefundDetailModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerRefundDetailComponent {
  /**
   * Cached provider: the first get creates the presenter, and through it the model and view. Later
   * gets return the same object.
   */
  private Provider<RefundDetailPresenter> refundDetailPresenterProvider;

  private DaggerRefundDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder fields are read without checks because build() has already rejected a null for both of
   * them.
   */
  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Created before the module-level model provider because that provider takes it as input.
    Provider<RefundDetailModel> refundDetailModelProvider = DoubleCheck.provider(
        RefundDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<RefundDetailContract.Model> provideRefundDetailModelProvider = DoubleCheck.provider(
        RefundDetailModule_ProvideRefundDetailModelFactory.create(builder.refundDetailModule, refundDetailModelProvider));
    // The view factory takes only the module, so whatever View the module holds is what the
    // presenter receives.
    Provider<RefundDetailContract.View> provideRefundDetailViewProvider = DoubleCheck.provider(
        RefundDetailModule_ProvideRefundDetailViewFactory.create(builder.refundDetailModule));
    this.refundDetailPresenterProvider = DoubleCheck.provider(
        RefundDetailPresenter_Factory.create(provideRefundDetailModelProvider, provideRefundDetailViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A new members injector is created on each call. The presenter it draws from the cached
   * provider is still the same instance every time.
   */
  public void inject(RefundDetailActivity activity) {
    RefundDetailActivity_MembersInjector.create(refundDetailPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private RefundDetailModule refundDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder refundDetailModule(RefundDetailModule refundDetailModule) {
      this.refundDetailModule = Preconditions.checkNotNull(refundDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was never called. Passing null to a setter
     * fails earlier, with NullPointerException.
     */
    public DaggerRefundDetailComponent build() {
      Preconditions.checkBuilderRequirement(refundDetailModule, RefundDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundDetailComponent(this);
    }
  }
}
