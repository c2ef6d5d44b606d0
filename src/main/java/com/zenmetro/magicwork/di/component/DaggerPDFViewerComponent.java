/*
 * Gives PDFViewerActivity its presenter by chaining lazy, cached providers. Builder gathers a
 * PDFViewerModule and an AppComponent, and build refuses to go on unless both were set. The
 * constructor then runs initialize, which creates no objects, only providers: the model from
 * AppComponent services, the contract model and view from the module, and the presenter from those
 * plus more AppComponent services. The first inject call starts the whole chain.
 */
package com.zenmetro.magicwork.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.di.module.PDFViewerModule;
import com.zenmetro.magicwork.mvp.contract.PDFViewerContract;
import com.zenmetro.magicwork.mvp.model.PDFViewerModel;
import com.zenmetro.magicwork.mvp.presenter.PDFViewerPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.PDFViewerActivity;
import com.zenmetro.magicwork.mvp.ui.activity.PDFViewerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of PDFViewerActivity (ActivityScope, modules = PDFViewerModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerPDFViewerComponent {
  /**
   * The only stored provider. The model, contract-model and view providers stay reachable only as
   * captures inside its lambda.
   */
  private Provider<PDFViewerPresenter> presenterProvider;

  private DaggerPDFViewerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    PDFViewerModule module = builder.pDFViewerModule;
    // DoubleCheck keeps the first get() result, so each provider here yields one instance per
    // component. The lambdas capture appComponent and module, which build has already checked are
    // non-null.
    Provider<PDFViewerModel> modelProvider = DoubleCheck.provider(
        () -> new PDFViewerModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<PDFViewerContract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.providePDFViewerModel(modelProvider.get()));
    // The method reference is bound to this module instance now, but providePDFViewerView runs
    // only when the presenter is first built.
    Provider<PDFViewerContract.View> viewProvider = DoubleCheck.provider(module::providePDFViewerView);
    this.presenterProvider = DoubleCheck.provider(
        () -> new PDFViewerPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  /**
   * Hands over the provider itself, not an instance. Because it caches, every presenter this
   * component injects is the same object.
   */
  public void inject(PDFViewerActivity activity) {
    PDFViewerActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private PDFViewerModule pDFViewerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder pDFViewerModule(PDFViewerModule pDFViewerModule) {
      this.pDFViewerModule = Preconditions.checkNotNull(pDFViewerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerPDFViewerComponent build() {
      // Throws IllegalStateException if the setter was never called, so a missing module fails
      // here and not later inside a lambda.
      Preconditions.checkBuilderRequirement(pDFViewerModule, PDFViewerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPDFViewerComponent(this);
    }
  }
}
