/*
 * Activity-scoped model behind the message overview. It fetches the message prompt info as a
 * single MsgInfoShow, marks all of it read, and marks messages read. The prompt and mark-all calls
 * go through UserService while the read flag goes through OrderService, so this one model spans
 * two Retrofit interfaces. Each call passes its map through and returns the Observable unchanged.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.api.service.UserService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.MsgInfoShow;
import com.zenmetro.magicwork.mvp.contract.MessageContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base class cleanup so the model releases the Gson and the Application
        // once its screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 消息提示标签展示
     */
    @Override
    public Observable<BaseJson<MsgInfoShow>> promptGetList(HashMap<String, String> map) {
        // The request is UserService.msgCountShow and its payload is one MsgInfoShow object, not a
        // list.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .msgCountShow(map);
    }

    /**
     * 消息标签已读
     */
    @Override
    public Observable<BaseJson> usersMAllRead(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .usersMAllRead(map);
    }

    /**
     * 消息状态设置已读
     */
    @Override
    public Observable<BaseJson> setHadRead(HashMap<String, String> map) {
        // Shares the OrderService.setMsgHadRead endpoint with the order and system message models,
        // but goes through a different service interface from the other two calls in this class.
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .setMsgHadRead(map);
    }
}
