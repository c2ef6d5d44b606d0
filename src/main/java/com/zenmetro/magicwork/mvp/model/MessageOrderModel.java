/*
 * Activity-scoped model for order-related messages. It lists the user's MessageOrder entries,
 * looks up a project group status, and flags messages as read. All three calls go to OrderService
 * through the repository manager with the caller's map passed unchanged, and the presenter
 * receives the raw Observable to subscribe to.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.mvp.contract.MessageOrderContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageOrderModel extends BaseModel implements MessageOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after the base cleanup, so the destroyed model keeps neither
        // the Gson nor the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<MessageOrder>>> getUsersMessageList(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getUsersMessageList(map);
    }

    @Override
    public Observable<BaseJson<String>> getProjectGroupStatus(HashMap<String, String> map) {
        // The status arrives as a BaseJson<String>, so reading its value is left entirely to the
        // caller.
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getProjectGroupStatus(map);
    }

    /**
     * 消息状态设置已读
     */
    @Override
    public Observable<BaseJson> setMsgHadRead(HashMap<String, String> map) {
        // Uses the same OrderService.setMsgHadRead endpoint as MessageModel and
        // MessageSystemModel.
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .setMsgHadRead(map);
    }
}
