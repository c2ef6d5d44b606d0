/*
 * Dagger Factory for OrderIncomeListModel. It holds providers for the repository manager, Gson and
 * Application, and on every get() it takes one value from each and passes them in that order to
 * the model's constructor. The static create method merely wraps the three providers in a new
 * factory.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderIncomeListModel_Factory implements Factory<OrderIncomeListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderIncomeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderIncomeListModel get() {
        // The factory keeps no instance, so each call yields a newly built model.
        return new OrderIncomeListModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<OrderIncomeListModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrderIncomeListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
