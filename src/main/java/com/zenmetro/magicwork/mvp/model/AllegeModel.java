/*
 * Model for filing an appeal. It uploads images, fetches tags by type and creates the appeal
 * through Retrofit services, and it keeps a list of photo ids that getPhotoIds joins into one
 * comma-separated string. That list is the only mutable state. Adding, removing and joining must
 * all happen before onDestroy, which clears the list and then sets it to null.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicwork.common.data.api.service.CommonService;
import com.zenmetro.magicwork.common.data.api.service.OrderService;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.DissmissalTag;
import com.zenmetro.magicwork.common.data.entity.UploadFile;
import com.zenmetro.magicwork.mvp.contract.AllegeContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

@ActivityScope
public class AllegeModel extends BaseModel implements AllegeContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Ids are kept in insertion order and duplicates are not filtered out, so an id added twice
     * appears twice in the joined string.
     */
    private List<String> mPhotoIds = new ArrayList<>();

    @Inject
    public AllegeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The list is cleared before being nulled, so its contents are emptied even if something else
     * still holds the same list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.mPhotoIds.clear();
        this.mPhotoIds = null;
    }

    /**
     * Uses the common service's universal upload: the map holds text fields as RequestBody values,
     * and the file travels as one separate part.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map, file);
    }

    @Override
    public Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTagsByType(map);
    }

    @Override
    public Observable<BaseJson> createAppeal(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createAppeal(map);
    }

    /**
     * For ids ["a", "b"] this returns "a,b"; with no ids it returns an empty string.
     */
    @Override
    public String getPhotoIds() {
        return StringUtils.join(mPhotoIds, ",");
    }

    @Override
    public void addPhotoId(String photoId) {
        mPhotoIds.add(photoId);
    }

    /**
     * Removes by position, not by value, because the int argument selects List.remove(int). An
     * index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    @Override
    public void removePhotoId(int index) {
        mPhotoIds.remove(index);
    }

}
