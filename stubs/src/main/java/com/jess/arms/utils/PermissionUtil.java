// Stand-in for MVPArms (com.jess.arms): asks for runtime permissions and reports granted, denied, or denied for good.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** Denied this time; asking again may still be answered. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Denied with "don't ask again": only the system settings can grant them now. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.requestEach(permissions).toList().subscribe(result -> {
            List<String> denied = new ArrayList<>();
            List<String> neverAskAgain = new ArrayList<>();
            for (Permission permission : result) {
                if (!permission.granted) {
                    (permission.shouldShowRequestPermissionRationale ? denied : neverAskAgain).add(permission.name);
                }
            }
            if (!neverAskAgain.isEmpty()) {
                requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
            } else if (!denied.isEmpty()) {
                requestPermission.onRequestPermissionFailure(denied);
            } else {
                requestPermission.onRequestPermissionSuccess();
            }
        }, t -> {
            if (errorHandler != null) {
                errorHandler.handleError(t);
            }
        });
    }

    /** The camera, and storage for the pictures it takes. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions,
                                    RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
