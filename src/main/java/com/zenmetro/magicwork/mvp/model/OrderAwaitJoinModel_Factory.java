/*
 * Dagger Factory for OrderAwaitJoinModel. It stores providers for the repository manager, Gson and
 * Application, and on each get() it asks every provider for a value and passes the three to the
 * model's constructor in that order. The static create method just wraps the providers in a new
 * factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAwaitJoinModel_Factory implements Factory<OrderAwaitJoinModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderAwaitJoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderAwaitJoinModel get() {
        // Nothing is cached here, so every get() builds a new model, and any reuse has to come
        // from outside this class.
        return new OrderAwaitJoinModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<OrderAwaitJoinModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderAwaitJoinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
