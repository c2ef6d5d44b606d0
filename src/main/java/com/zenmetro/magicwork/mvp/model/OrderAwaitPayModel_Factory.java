/*
 * Dagger Factory for OrderAwaitPayModel. It holds providers for the repository manager, Gson and
 * Application, and on each get() it resolves all three and hands them to the model's constructor
 * in that order. The static create method simply builds a factory around the given providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAwaitPayModel_Factory implements Factory<OrderAwaitPayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderAwaitPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderAwaitPayModel get() {
        // No model is stored between calls, so repeated get() calls each produce a new
        // OrderAwaitPayModel.
        return new OrderAwaitPayModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<OrderAwaitPayModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderAwaitPayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
