// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2): asks the system for runtime permissions through the activity's result registry.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.Single;

public class RxPermissions {
    private static final AtomicInteger sNextKey = new AtomicInteger();
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Permission per name, in order. Those not yet granted are asked for in one system request
     * (call on the main thread); the answers arrive when the user has answered.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        Single<Map<String, Boolean>> answers = missing.isEmpty()
                ? Single.just(Collections.<String, Boolean>emptyMap())
                : ask(missing.toArray(new String[0]));
        return answers.flatMapObservable(result -> Observable.fromArray(permissions).map(name -> {
            boolean granted = isGranted(name) || Boolean.TRUE.equals(result.get(name));
            return new Permission(name, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name));
        }));
    }

    private Single<Map<String, Boolean>> ask(String[] permissions) {
        // With an activity that is not a ComponentActivity, nothing is asked and every permission
        // not yet granted comes out denied, whereas the library asks through a fragment it adds to
        // the activity.
        if (!(mActivity instanceof ComponentActivity)) {
            return Single.just(Collections.<String, Boolean>emptyMap());
        }
        return Single.create(emitter -> {
            List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
            launcher.add(((ComponentActivity) mActivity).getActivityResultRegistry().register(
                    "RxPermissions#" + sNextKey.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher.get(0).unregister();
                        emitter.onSuccess(result);
                    }));
            launcher.get(0).launch(permissions);
        });
    }
}
