/*
 * Lets ARouter turn objects into JSON strings and back with a single Gson instance. init creates
 * that instance, so the other methods depend on init having run first.
 */
package com.zenmetro.magicwork.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter 对象传参（withObject / @Autowired 对象）的 Gson 序列化服务
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    private Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    /**
     * Takes a Type rather than a Class, so generic targets such as a List of beans keep their
     * element type.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
