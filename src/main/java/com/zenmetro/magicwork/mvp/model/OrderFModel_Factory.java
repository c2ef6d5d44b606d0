/*
 * Dagger Factory for OrderFModel. It stores providers for the repository manager, Gson and
 * Application, and on each get() it resolves them and calls the model's constructor with the three
 * values in that order. The static create method only wraps the providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFModel_Factory implements Factory<OrderFModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderFModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderFModel get() {
        // Nothing is kept between calls, so every get() returns a new OrderFModel.
        return new OrderFModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<OrderFModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderFModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
