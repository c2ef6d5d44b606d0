/*
 * Model for the login screen that forwards every request map to UserService. It covers requesting
 * a login code, plain login, code login, code registration and two third-party sign-ins. All login
 * variants yield a BaseJson of UserInfo, while the code request yields a bare BaseJson, and each
 * Observable is returned unchanged from the repository manager's service.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.mvp.contract.LoginContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model
{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getLoginCode (HashMap<String,String > param) {

        // The untyped BaseJson means the caller can read only the envelope, not a payload.
        return mRepositoryManager.obtainRetrofitService( UserService.class ).getLoginCode ( param );
    }

    @Override
    public Observable<BaseJson<UserInfo>> loginWeixin(HashMap<String,String > param) {

        // loginWeixin and loginQQ both call loginThird with nothing added, so whatever tells the
        // two sign-ins apart must already be in param.
        return mRepositoryManager.obtainRetrofitService( UserService.class ).loginThird ( param );
    }

    @Override
    public Observable<BaseJson<UserInfo>> loginQQ(HashMap<String,String > param) {

        return mRepositoryManager.obtainRetrofitService( UserService.class ).loginThird ( param );
    }

    @Override
    public Observable<BaseJson<UserInfo>> login(HashMap<String,String> param) {

        return mRepositoryManager.obtainRetrofitService( UserService.class ).login ( param );
    }
    
    @Override
    public Observable<BaseJson<UserInfo>> codeLogin(HashMap<String,String> param) {

        // codeLogin and codeRegister reach separate service methods but share the UserInfo result
        // type, so the presenter can handle both responses alike.
        return mRepositoryManager.obtainRetrofitService( UserService.class ).codeLogin ( param );
    }
    
    @Override
    public Observable<BaseJson<UserInfo>> codeRegister(HashMap<String,String> param) {

        return mRepositoryManager.obtainRetrofitService( UserService.class ).codeRegister ( param );
    }
}
