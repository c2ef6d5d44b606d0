/*
 * Model for the invite-friend screen that forwards request maps to UserService, one call fetching
 * an InviteResult and one submitting an invite code. Each method gets the service from the
 * repository manager and returns its Observable unchanged, so errors, threading and subscription
 * are the presenter's concern.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model
{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteFriendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed model keeps no Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String,String> param)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteResult(param);
    }


    @Override
    public Observable<BaseJson> setInviteCode(HashMap<String,String> param)
    {
        // The raw BaseJson carries no typed payload, so the caller can read only its envelope.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setInviteCode(param);
    }
}
