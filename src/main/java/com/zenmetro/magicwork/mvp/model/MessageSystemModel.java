/*
 * Activity-scoped model for system messages. It fetches a list of MessageSystem entries and marks
 * messages read. Both calls obtain OrderService from the repository manager, forward the caller's
 * map untouched, and return the Retrofit Observable directly.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MessageSystem;
import com.zenmetro.magicwork.mvp.contract.MessageSystemContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageSystemModel extends BaseModel implements MessageSystemContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageSystemModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the destroyed model holds no Gson or Application
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<MessageSystem>>> getSystemMessageList(HashMap<String, String> map) {
        // The map is passed as given, and the list arrives wrapped in BaseJson for the caller to
        // unpack.
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .getSystemMessageList(map);
    }

    /**
     * 消息状态设置已读
     */
    @Override
    public Observable<BaseJson> setMsgHadRead(HashMap<String, String> map) {
        // Uses the same setMsgHadRead endpoint as the order message model, so the presenter
        // supplies the same kind of map to both.
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .setMsgHadRead(map);
    }
}
