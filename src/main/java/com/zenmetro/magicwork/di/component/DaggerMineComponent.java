/*
 * Supplies MineFragment's presenter: the Builder takes a MineModule and an AppComponent, and
 * initialize chains MineModel into the module's Model binding, adds the module's View binding and
 * builds MinePresenter. inject sets that presenter on the fragment. Only the presenter provider is
 * kept as a field; the model and view providers live on inside its lambda.
 */
package com.zenmetro.magicwork.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmetro.magicwork.di.module.MineModule;
import com.zenmetro.magicwork.mvp.contract.MineContract;
import com.zenmetro.magicwork.mvp.model.MineModel;
import com.zenmetro.magicwork.mvp.model.MineModel_Factory;
import com.zenmetro.magicwork.mvp.presenter.MinePresenter;
import com.zenmetro.magicwork.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the mine tab (FragmentScope, modules = MineModule, dependencies =
 * AppComponent), written out as Dagger generates it.
 */
public final class DaggerMineComponent {
  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MineModule mineModule = builder.mineModule;
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The model and view providers are locals but still DoubleCheck-scoped, because the presenter
    // lambda captures them and calls get() on them when the presenter is first built.
    Provider<MineModel> mineModelProvider = DoubleCheck.provider(
        MineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<MineContract.Model> provideMineModelProvider = DoubleCheck.provider(
        () -> mineModule.provideMineModel(mineModelProvider.get()));
    Provider<MineContract.View> provideMineViewProvider = DoubleCheck.provider(mineModule::provideMineView);
    // AppComponent services are fetched directly at construction time, not through providers, so
    // they are read once, when the first get() creates the presenter.
    this.minePresenterProvider = DoubleCheck.provider(
        () -> new MinePresenter(provideMineModelProvider.get(), provideMineViewProvider.get(),
            appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(),
            appComponent.appManager()));
  }

  /**
   * Sets only the presenter field through BaseFragment_MembersInjector; the first call builds the
   * presenter and the chain beneath it, and later calls reuse it.
   */
  public void inject(MineFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, minePresenterProvider.get());
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either missing part makes this throw IllegalStateException.
     */
    public DaggerMineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(this);
    }
  }
}
