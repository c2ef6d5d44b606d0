// Stand-in for MVPArms (com.jess.arms): the Application hands it its lifecycle; it loads the manifest's ConfigModules and builds the AppComponent.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.Retrofit;

/**
 * Use from the Application: create it in attachBaseContext(base) with {@code new AppDelegate(base)}
 * and call its attachBaseContext, then onCreate(this) in onCreate and onTerminate(this) in
 * onTerminate; the Application implements {@link App} by returning {@link #getAppComponent()}.
 */
public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks mFragmentLifecycleInstaller = new FragmentLifecycleInstaller();
    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
        mModules = ManifestParser.parse(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        Component component = new Component(application, builder.build());
        mAppComponent = component;
        application.registerActivityLifecycleCallbacks(component.appManager);
        application.registerActivityLifecycleCallbacks(mFragmentLifecycleInstaller);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        // MVPArms's onTerminate also sets the AppComponent and its other fields to null, but this
        // stub keeps mAppComponent, so getAppComponent still returns it after onTerminate.
        if (mAppComponent != null) {
            application.unregisterActivityLifecycleCallbacks(mAppComponent.appManager());
        }
        application.unregisterActivityLifecycleCallbacks(mFragmentLifecycleInstaller);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            // This stub throws IllegalStateException before onCreate has run, whereas MVPArms
            // checks the component with Preconditions.checkNotNull, which throws
            // NullPointerException.
            throw new IllegalStateException("AppDelegate.onCreate has not run: the Application must hand its onCreate to it");
        }
        return mAppComponent;
    }

    /** Puts the ConfigModules' fragment callbacks on every FragmentActivity's fragment manager. */
    private final class FragmentLifecycleInstaller implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    private static final class Component implements AppComponent {
        private final Application application;
        private final AppManager appManager;
        private final Gson gson;
        private final RxErrorHandler rxErrorHandler;
        private final IRepositoryManager repositoryManager;
        private final ImageLoader imageLoader = new ImageLoader();

        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.appManager = new AppManager(application);
            this.gson = AppModule.provideGson(application, config.getGsonConfiguration());
            this.rxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
            // Retrofit is built on the first service asked for
            Provider<Retrofit> retrofit = () -> ClientModule.provideRetrofit(application, config,
                    ClientModule.provideClient(application, config), gson);
            this.repositoryManager = new RepositoryManager(DoubleCheck.provider(retrofit));
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public Gson gson() {
            return gson;
        }
    }
}
