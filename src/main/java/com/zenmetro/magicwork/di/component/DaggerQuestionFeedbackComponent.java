/*
 * Wires the presenter of QuestionFeedbackActivity from a QuestionFeedbackModule and the
 * AppComponent. Builder setters reject null, and build requires both. Initialize creates providers
 * in the order they are consumed: three AppComponent accessors for the model, the cached model,
 * the contract Model and View through the module, then the remaining three accessors, and finally
 * the cached presenter. Only inject reads the result, and its first read triggers construction.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.QuestionFeedbackModule;
import com.zenmetro.magicwork.di.module.QuestionFeedbackModule_ProvideQuestionFeedbackModelFactory;
import com.zenmetro.magicwork.di.module.QuestionFeedbackModule_ProvideQuestionFeedbackViewFactory;
import com.zenmetro.magicwork.mvp.contract.QuestionFeedbackContract;
import com.zenmetro.magicwork.mvp.model.QuestionFeedbackModel;
import com.zenmetro.magicwork.mvp.model.QuestionFeedbackModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.QuestionFeedbackPresenter;
import com.zenmetro.magicwork.mvp.presenter.QuestionFeedbackPresenter_Factory;
import com.zenmetro.magicwork.mvp.ui.activity.QuestionFeedbackActivity;
import com.zenmetro.magicwork.mvp.ui.activity.QuestionFeedbackActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of QuestionFeedbackActivity (ActivityScope, modules = QuestionFeedbackModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerQuestionFeedbackComponent {
  /**
   * The only stored provider. Everything else is a local captured by the factories.
   */
  private Provider<QuestionFeedbackPresenter> presenterProvider;

  private DaggerQuestionFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    QuestionFeedbackModule module = builder.questionFeedbackModule;
    // Only these three accessors are needed for the model. The other three are declared just
    // before the presenter, which is their single consumer.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // DoubleCheck keeps the first model this factory builds, so the contract-model provider always
    // wraps the same instance.
    Provider<QuestionFeedbackModel> modelProvider = DoubleCheck.provider(
        QuestionFeedbackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module factory receives modelProvider lazily, so the model is not created until the
    // contract model is first requested.
    Provider<QuestionFeedbackContract.Model> contractModelProvider = DoubleCheck.provider(
        QuestionFeedbackModule_ProvideQuestionFeedbackModelFactory.create(module, modelProvider));
    // The view depends only on the module, so its position relative to the model providers does
    // not matter.
    Provider<QuestionFeedbackContract.View> viewProvider = DoubleCheck.provider(QuestionFeedbackModule_ProvideQuestionFeedbackViewFactory.create(module));
    // Declaring these after the view does not change behavior. Method references do nothing until
    // get() is called.
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Reuses applicationProvider from the model step and caches the single presenter that results.
    this.presenterProvider = DoubleCheck.provider(
        QuestionFeedbackPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(QuestionFeedbackActivity activity) {
    // Gives the members injector the caching provider, so the presenter is the same for every
    // activity injected through this component.
    QuestionFeedbackActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private QuestionFeedbackModule questionFeedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder questionFeedbackModule(QuestionFeedbackModule questionFeedbackModule) {
      // Null is refused immediately with NullPointerException.
      this.questionFeedbackModule = Preconditions.checkNotNull(questionFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerQuestionFeedbackComponent build() {
      // Checks the module first, then AppComponent. A builder missing both fails with
      // IllegalStateException naming QuestionFeedbackModule.
      Preconditions.checkBuilderRequirement(questionFeedbackModule, QuestionFeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuestionFeedbackComponent(this);
    }
  }
}
