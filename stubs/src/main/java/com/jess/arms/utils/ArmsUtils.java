// Stand-in for MVPArms (com.jess.arms): static helpers the app calls (component lookup, views, resources, messages, closing activities).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the Application, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("the Application must implement com.jess.arms.base.App");
        }
        return ((App) application).getAppComponent();
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void makeText(Context context, String string) {
        runOnMainThread(() -> Toast.makeText(context, string, Toast.LENGTH_SHORT).show());
    }

    /** Shows the text to the user (a short toast), from any thread. */
    public static void snackbarText(String text) {
        // MVPArms shows this text as a Snackbar on the top activity, not as a toast.
        makeText(AppManager.getAppManager().getApplication(), text);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    private static void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
