/*
 * Fetches one refund's detail for its presenter. getRefundDetail passes the caller's map to
 * WalletService from the inherited repository manager and returns its Observable of
 * BaseJson<RefundDetail> as is. Gson and Application are held from injection until onDestroy.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.WalletService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.RefundDetail;
import com.zenmetro.magicwork.mvp.contract.RefundDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RefundDetailModel extends BaseModel implements RefundDetailContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public RefundDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the two references are dropped, leaving both null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<RefundDetail>> getRefundDetail(HashMap<String, String> map) {
      // No keys are added or checked here; whatever the map holds is forwarded as given, and
      // nothing subscribes to the result.
      return  mRepositoryManager.obtainRetrofitService(WalletService.class).getRefundDetail(map);
    }
}
