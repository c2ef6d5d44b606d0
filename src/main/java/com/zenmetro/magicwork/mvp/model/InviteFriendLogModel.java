/*
 * Model layer for the invite-log screen that turns each request map into one call on UserService
 * through the repository manager kept by BaseModel. Gson and Application are held beside it.
 * Nothing is sent until the returned Observable is subscribed, and no scheduler is set here, so
 * the caller chooses the thread.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteLogParent;
import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendLogModel extends BaseModel implements InviteFriendLogContract.Model
{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteFriendLogModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after super.onDestroy() leaves a destroyed model holding
        // neither Gson nor the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<InviteLogParent>>> getInviteListResult(HashMap<String,String> param)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteListResult(param);
    }
}
