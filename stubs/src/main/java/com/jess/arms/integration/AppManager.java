// Stand-in for MVPArms (com.jess.arms): keeps the stack of live activities (fed by the Application's activity callbacks) and closes them.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** The activity in front, or the newest one alive when none is resumed. */
    public synchronized Activity getTopActivity() {
        // This stub returns the resumed activity first. MVPArms's getTopActivity returns the last
        // activity added to its list, whether or not that activity is resumed.
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /** Finishes every live activity of that class. */
    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!excluded.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
