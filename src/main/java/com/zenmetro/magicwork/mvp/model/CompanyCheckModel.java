/*
 * Handles company invitations through two calls to UserService, which it gets from the repository
 * manager. One fetches the invitation list as BaseJson<ArrayList<CompanyInviteInfo>>. The other
 * sends an action on an invitation and returns an untyped BaseJson. Both pass their maps through
 * unchanged, and the model keeps no state between calls beyond the injected references.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.CompanyInviteInfo;
import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanyCheckModel extends BaseModel implements CompanyCheckContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyCheckModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Performs the base cleanup, then releases the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards options unchanged to UserService.inviteApplyDo. The result has no typed payload,
     * and the request is only sent on subscription.
     */
    @Override
    public Observable<BaseJson> inviteApplyDo(HashMap<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .inviteApplyDo(options);
    }

    /**
     * Returns a list wrapped in BaseJson. The map is passed unchanged, and this model applies no
     * paging or filtering itself.
     */
    @Override
    public Observable<BaseJson<ArrayList<CompanyInviteInfo>>> getCompanyInviteList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCompanyInviteList(params);
    }


}
