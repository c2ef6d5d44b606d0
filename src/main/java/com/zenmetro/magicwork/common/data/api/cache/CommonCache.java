package com.zenmetro.magicwork.common.data.api.cache;

import com.zenmetro.magicwork.common.data.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ================================================
 * 展示 {@link io.rx_cache2.Reply} 的使用方法
 * ================================================
 */
public interface CommonCache {

    /**
     * 此处使用 mEvictProvider 清除可能存在的缓存
     * 此处设置缓存到期时间为 2 分钟, 2 分钟内会直接读取 {@link #getUsers(Observable, DynamicKey, EvictProvider)} 缓存数据
     * 2 分钟后会清除 {@link #getUsers(Observable, DynamicKey, EvictProvider)} 缓存数据
     * 然后访问下游发起的请求, 获取最新数据
     * 不设置 EvictProvider 则不会清除缓存数据
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey page, EvictProvider mEvictProvider);

}
