/*
 * Single-request model: updatePayPassword takes UserService from the inherited repository manager,
 * forwards the caller's parameters and returns the untyped BaseJson Observable. The injected Gson
 * and Application are stored and then cleared on destroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePayPwdInput2Model extends BaseModel implements ChangePayPwdInput2Contract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePayPwdInput2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // BaseModel is destroyed first, then the two references are dropped, so both fields read
        // null afterward.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> updatePayPassword(HashMap<String, String> params) {
        // The parameter values are sent exactly as the caller built them; nothing is encrypted or
        // checked at this layer.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePayPassword(params);
    }
}
