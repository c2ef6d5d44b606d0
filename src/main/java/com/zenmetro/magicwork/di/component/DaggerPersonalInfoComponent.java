/*
 * Connects PersonalInfoActivity to its presenter using a PersonalInfoModule and the AppComponent.
 * Builder collects and null-checks both, build confirms they were set, and initialize lays out a
 * chain of cached providers. The model lambda reads AppComponent services, generated module
 * factories wrap the model and supply the view, and a presenter lambda combines them with more
 * AppComponent services. Inject is the trigger for construction.
 */
package com.zenmetro.magicwork.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.di.module.PersonalInfoModule;
import com.zenmetro.magicwork.di.module.PersonalInfoModule_ProvidePersonalInfoModelFactory;
import com.zenmetro.magicwork.di.module.PersonalInfoModule_ProvidePersonalInfoViewFactory;
import com.zenmetro.magicwork.mvp.contract.PersonalInfoContract;
import com.zenmetro.magicwork.mvp.model.PersonalInfoModel;
import com.zenmetro.magicwork.mvp.presenter.PersonalInfoPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.PersonalInfoActivity;
import com.zenmetro.magicwork.mvp.ui.activity.PersonalInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of PersonalInfoActivity (ActivityScope, modules = PersonalInfoModule, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerPersonalInfoComponent {
  /**
   * Kept as a field because inject reads it. The rest of the graph is held only through captures.
   */
  private Provider<PersonalInfoPresenter> presenterProvider;

  private DaggerPersonalInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    PersonalInfoModule module = builder.personalInfoModule;
    // A lambda creates the concrete model from three AppComponent accessors, and DoubleCheck keeps
    // the first result.
    Provider<PersonalInfoModel> modelProvider = DoubleCheck.provider(
        () -> new PersonalInfoModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    // The generated factory receives modelProvider, not a model, so the model is still created
    // lazily when this provider is first read.
    Provider<PersonalInfoContract.Model> contractModelProvider = DoubleCheck.provider(
        PersonalInfoModule_ProvidePersonalInfoModelFactory.create(module, modelProvider));
    // The view is created by the module factory, at most once per component.
    Provider<PersonalInfoContract.View> viewProvider = DoubleCheck.provider(PersonalInfoModule_ProvidePersonalInfoViewFactory.create(module));
    // This lambda is what forces the model and view into existence: it calls get() on both.
    this.presenterProvider = DoubleCheck.provider(
        () -> new PersonalInfoPresenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(PersonalInfoActivity activity) {
    // Passes the caching provider to the activity's members injector, so every presenter injected
    // from one component is the same object.
    PersonalInfoActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private PersonalInfoModule personalInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder personalInfoModule(PersonalInfoModule personalInfoModule) {
      // Throws NullPointerException on null so the mistake shows at the call that made it.
      this.personalInfoModule = Preconditions.checkNotNull(personalInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerPersonalInfoComponent build() {
      // IllegalStateException here names the missing class, such as PersonalInfoModule when only
      // appComponent was given.
      Preconditions.checkBuilderRequirement(personalInfoModule, PersonalInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalInfoComponent(this);
    }
  }
}
