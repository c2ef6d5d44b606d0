/*
 * Dagger factory for AllegeModel. It stores the three providers it is given, and each get() call
 * reads each provider once and returns a newly built model. Because every model owns its own
 * photo-id list, two get() calls produce two independent lists.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllegeModel_Factory implements Factory<AllegeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AllegeModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Provider values are passed in constructor order: repository manager, Gson, Application.
     */
    @Override
    public AllegeModel get() {
        return new AllegeModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get().
     */
    public static Factory<AllegeModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AllegeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
