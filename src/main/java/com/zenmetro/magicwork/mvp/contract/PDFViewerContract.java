/*
 * Declares a PDF viewer screen whose view reports messages, is told when a permission request
 * succeeds and exposes its Activity, while the model has no methods.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PDFViewerContract {


    interface View extends IView {
        void showMessage(int code, String message);

        void onRequestPermissionSuccess();

        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
