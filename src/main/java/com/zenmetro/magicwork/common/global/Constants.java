/*
 * Holds app-wide constants: build flags, the page size, key names for user and session values, and
 * addresses of local asset pages and remote web pages. As interface fields they are all implicitly
 * public static final, whether or not the modifiers are written.
 */
package com.zenmetro.magicwork.common.global;

/**
 * 服务于Application全局的常量，但不在Sp中存取的
 */
public interface Constants {

    //这个文件在assets目录下,会用到webView中
    String ABOUT_US_URL = "file:///android_asset/www/about.html";

    /**
     * This and the three flags below are compile-time constants inlined where used, so switching
     * environment means editing them and rebuilding.
     */
    public static final boolean IS_DEV = false;

    /**
     * Ten items per page, so a list of 25 items spans three pages, with 5 on the last.
     */
    int PAGE_SIZE = 10;
    public boolean IS_RELEASE = true;
    public boolean IS_TEST = false;
    public boolean IS_PRE = false;
    // 用户团队ID
    String BELON_GCOMPANYUSERS_ID = "belongCompanyUsersId";
    /**
     * 首次打开
     */
    String IS_NOT_FIRST_OPEN = "firstOpen";
    /**
     * Main 页面首次打开，use local
     */
    String IS_NOT_FIRST_OPEN_MAIN = "firstOpenMain";
    // 邀请码
    String INVITE_CODE = "inviteCode";
    /**
     * 用户id
     */
    String USER_ID = "userId";
    /**
     * 用户手机
     */
    String USER_PHONE = "phoneNum";
    /**
     * 用户环信ID
     */
    String USER_IM_ID = "imId";
    /**
     * 用户环信TOKEN
     */
    String USER_IM_TOKEN = "imToken";
    /**
     * 分享--title
     */
    String SHARE_TEXT = "shareText";
    /**
     * 用户sessionId
     */
    String JSESSIONID = "jsessionid";
    /**
     * 用户是否已经签署合同
     */
    String IS_SIGN_CONTRACT = "isSignContract";
    /**
     * 判断是否认证
     */
    String IS_AUTH = "isAuth";
    /**
     * 判断是否同意协议
     */
    String ISAGREEDPROTOCOL = "isAgreedProtocol";
    /**
     * 个人角色
     */
    String ROLE = "role";
    /**
     * A key name like the others in this block; SOLEID below is read and written through SpUtils
     * by AppConfigHelper.
     */
    String COM_TYPE = "comType";
    /**
     * 用户是否同意服务条款
     */
    String IS_AGREEMENT_OPEN = "is_agreement_open";
    /**
     * 唯一标识
     */
    String SOLEID = "soleId";
    /**
     * 图片地址
     */
    String IMAGE_URL = "http://images.app.example";
    /**
     * 用户协议详情页
     */
    String SHOW_AGREEMENT_INFO = "file:///android_asset/user_agreement_info.html";
    /**
     * 规则详情页
     */
    String RULE_DETAIL = "rule_detail1.html";
    /**
     * 运营活动页
     */
    String SHOW_ACTIVITY = "http://protocols.app.example/operationalActivitiesH5_app/index.html";
    /**
     * 进场报名须知 H5页
     */
    String WORKER_IN_INFO_URL = "file:///android_asset/worker_in_info.html";

    /**
     * 乙方和丙方确立的劳务申明
     */
    String ABOUT_TO_SIGN = "http://protocols.app.example/signH5_app/index.html?isShowBtn=true";
    /**
     * 提现信息
     */
    String WITHDRAW_INFO_URL = "http://protocols.app.example/withdraw_info.html?type=2&role=3";
    /**
     * 奖励规则详情
     */
    String REWARD_WITHDRAW_RULES_URL = "http://protocols.app.example/reward_withdraw_rules.html?type=1&role=3";
    /**
     * 奖励获取方式详情
     */
    String REWARD_HOW_GET_URL = "http://protocols.app.example/reward_how_get.html?useType=4";
    /**
     * 合同模板
     */
    String CONTRACT_DEMO = "contract2.pdf";
    /**
     * 结算方式
     */
    String SETTLEMENT_TYPE = "http://protocols.app.example/settlementrule_app/settlement_type.html";
    // user
    String USER_NAME = "userName";
    /**
     * qqId and wxId are separate key names, kept apart from USER_NAME.
     */
    String USER_QQ_ID = "qqId";
    String USER_WX_ID = "wxId";

}
