/*
 * Password-reset data access. One call asks CommonService to send a verification code, and the
 * other submits the reset through UserService, which answers with UserInfo. Both return the
 * Retrofit Observable unchanged, leaving subscription to the caller, and the held Gson and
 * Application are released in onDestroy.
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
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.ForgetPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager, Gson Gson, Application Application) {
        super(repositoryManager);
        this.mGson = Gson;
        this.mApplication = Application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The method is named sendCodeNew here but forwards to the service's sendCode. The map holds
     * the request parameters and is not checked.
     */
    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(map);
    }

    /**
     * The reset response carries UserInfo inside BaseJson. The map is forwarded as given.
     */
    @Override
    public Observable<BaseJson<UserInfo>> forgetPwd(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).forgetPwd(map);
    }
}
