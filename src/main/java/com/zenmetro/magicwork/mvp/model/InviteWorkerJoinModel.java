/*
 * Model for inviting workers to join. It lists team members in one of two ways, sends the join
 * invitation and fetches the jobs to choose from, all through OrderService. Each method returns
 * the service Observable as it is, leaving subscription and threading to the caller.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.InviteItemInfo;
import com.zenmetro.magicwork.common.data.entity.Job;
import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InviteWorkerJoinModel extends BaseModel implements InviteWorkerJoinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteWorkerJoinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<InviteItemInfo>>> getMyTeamList(HashMap<String,String> param,String type) {
        // Only the exact string "1" selects getInviteTeamList. Any other value, such as "2" or "",
        // goes to getInviteTeamList2, and a null type throws NullPointerException before any
        // request is built.
        if(type.equals("1")){
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getInviteTeamList(param);
        }else{
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getInviteTeamList2(param);
        }
    }

    @Override
    public Observable<BaseJson> inviteWorkerJoin(HashMap<String,String> param) {
        // Forwards the map unchanged to getJoinInvite; the result has no typed payload, only the
        // envelope.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getJoinInvite(param);
    }

    @Override
    public Observable<BaseJson<ArrayList<Job>>> getInvitationChoiceJob(HashMap<String,String> param) {
        // Returns the job list as an ArrayList of Job, so an empty server list arrives as an empty
        // or null payload for the caller to check.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).invitationChoiceJob(param);
    }
}
