/*
 * Activity-scoped model for a message list screen that forwards presenter requests to
 * OrderService. One call fetches a list of MsgItemInvite entries and the other marks a message as
 * read. Each passes its parameter map through untouched and returns the Retrofit Observable as is.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MsgItemInvite;
import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageListShowModel extends BaseModel implements MessageListShowContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageListShowModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so a destroyed model holds neither the Gson nor the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<MsgItemInvite>>> getMsgList(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getMsgList(map);
    }

    /**
     * 消息状态设置已读
     */
    @Override
    public Observable<BaseJson> setHadRead(HashMap<String, String> map) {
        // Calls setMsgHadReadById, not the setMsgHadRead endpoint that MessageModel,
        // MessageOrderModel and MessageSystemModel use for their read calls, so the map goes to a
        // different request.
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .setMsgHadReadById(map);
    }
}
