/*
 * Serves a pay-password change screen as its data layer. Each request method takes a parameter map
 * built by the caller and passes it unchanged to a Retrofit service interface, which it gets from
 * the injected repository manager. It then returns the resulting Observable without subscribing.
 * The verification-code request goes through CommonService and the password update goes through
 * UserService, so the caller must subscribe to each one and handle its errors.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePayPwdModel extends BaseModel implements ChangePayPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePayPwdModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Releases the Gson and Application references after the base cleanup, so the model holds
     * neither once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Params reach CommonService.sendCode exactly as the caller built them, with no checks here.
     * The request only runs once the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(params);
    }

    /**
     * Follows the same pass-through pattern against UserService.updatePayPassword. The response is
     * a raw BaseJson, so any payload comes back untyped.
     */
    @Override
    public Observable<BaseJson> updatePayPassword(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePayPassword(params);
    }
}
