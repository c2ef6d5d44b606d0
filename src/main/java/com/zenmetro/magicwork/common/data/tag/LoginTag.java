package com.zenmetro.magicwork.common.data.tag;

/**
 * 登录注册相关
 */
public class LoginTag {
}
