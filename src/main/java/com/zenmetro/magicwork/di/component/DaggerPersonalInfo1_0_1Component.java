/*
 * Supplies PersonalInfo1_0_1Activity with a presenter built from a PersonalInfo1_0_1Module and the
 * AppComponent. Builder validates both inputs, and the constructor calls initialize. Initialize
 * mixes hand-written lambdas for the model, contract model and presenter with a generated factory
 * for the view, and wraps all four in DoubleCheck. Nothing is instantiated until inject.
 */
package com.zenmetro.magicwork.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.di.module.PersonalInfo1_0_1Module;
import com.zenmetro.magicwork.di.module.PersonalInfo1_0_1Module_ProvidePersonalInfo1_0_1ViewFactory;
import com.zenmetro.magicwork.mvp.contract.PersonalInfo1_0_1Contract;
import com.zenmetro.magicwork.mvp.model.PersonalInfo1_0_1Model;
import com.zenmetro.magicwork.mvp.presenter.PersonalInfo1_0_1Presenter;
import com.zenmetro.magicwork.mvp.ui.activity.PersonalInfo1_0_1Activity;
import com.zenmetro.magicwork.mvp.ui.activity.PersonalInfo1_0_1Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of PersonalInfo1_0_1Activity (ActivityScope, modules = PersonalInfo1_0_1Module, dependencies = AppComponent),
 * written out as Dagger generates it.
 */
public final class DaggerPersonalInfo1_0_1Component {
  /**
   * The single stored provider. The other three providers are captured by its lambda and by each
   * other.
   */
  private Provider<PersonalInfo1_0_1Presenter> presenterProvider;

  private DaggerPersonalInfo1_0_1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    PersonalInfo1_0_1Module module = builder.personalInfo1_0_1Module;
    // Each accessor is called only inside the lambda, so AppComponent services are looked up on
    // the first get(), not during initialize.
    Provider<PersonalInfo1_0_1Model> modelProvider = DoubleCheck.provider(
        () -> new PersonalInfo1_0_1Model(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    // Calls the module method directly with the cached model, so the module sees the same model
    // instance on every evaluation. DoubleCheck ensures this happens at most once.
    Provider<PersonalInfo1_0_1Contract.Model> contractModelProvider = DoubleCheck.provider(
        () -> module.providePersonalInfo1_0_1Model(modelProvider.get()));
    // Unlike the lambdas around it, the view comes from a generated factory over the same module
    // instance.
    Provider<PersonalInfo1_0_1Contract.View> viewProvider = DoubleCheck.provider(PersonalInfo1_0_1Module_ProvidePersonalInfo1_0_1ViewFactory.create(module));
    // The presenter receives contractModelProvider.get() and viewProvider.get(), so building it
    // also builds the model and view the first time.
    this.presenterProvider = DoubleCheck.provider(
        () -> new PersonalInfo1_0_1Presenter(contractModelProvider.get(), viewProvider.get(), appComponent.rxErrorHandler(),
            appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
  }

  public void inject(PersonalInfo1_0_1Activity activity) {
    // The members injector is given the caching provider, so any presenter it reads is the one
    // instance of this component.
    PersonalInfo1_0_1Activity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private PersonalInfo1_0_1Module personalInfo1_0_1Module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder personalInfo1_0_1Module(PersonalInfo1_0_1Module personalInfo1_0_1Module) {
      // Null is rejected at once with NullPointerException.
      this.personalInfo1_0_1Module = Preconditions.checkNotNull(personalInfo1_0_1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerPersonalInfo1_0_1Component build() {
      // Throws IllegalStateException if either setter was skipped. Without this check, the lambdas
      // would hit a null later.
      Preconditions.checkBuilderRequirement(personalInfo1_0_1Module, PersonalInfo1_0_1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalInfo1_0_1Component(this);
    }
  }
}
