/*
 * Dagger Factory for OrderOverModel. It holds providers for the repository manager, Gson and
 * Application, and on every get() it resolves the three and passes them to the model's constructor
 * in that order. The static create method only builds a factory around the providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderOverModel_Factory implements Factory<OrderOverModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderOverModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderOverModel get() {
        // The factory stores nothing between calls, so every get() returns a new OrderOverModel.
        return new OrderOverModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<OrderOverModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderOverModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
