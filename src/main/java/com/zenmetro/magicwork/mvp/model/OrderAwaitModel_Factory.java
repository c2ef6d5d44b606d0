/*
 * Dagger Factory for OrderAwaitModel. It keeps one provider each for the repository manager, Gson
 * and Application, and on every get() it pulls a value from each and calls the model's constructor
 * with them in that order. The static create method only wraps the three providers.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAwaitModel_Factory implements Factory<OrderAwaitModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderAwaitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderAwaitModel get() {
        // The factory holds no instance of its own, so each call returns a freshly built model.
        return new OrderAwaitModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<OrderAwaitModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderAwaitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
