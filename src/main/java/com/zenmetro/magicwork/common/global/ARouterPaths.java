/*
 * Collects the route path strings handed to ARouter to open screens, grouped by feature such as
 * login, wallet, user, order and message. Fields in an interface are implicitly public static
 * final, so each is a compile-time constant inlined where it is used, and changing a value means
 * rebuilding its callers too. A path resolves only when it equals, character for character, the
 * path declared on the target's route annotation.
 */
package com.zenmetro.magicwork.common.global;

/**
 * 跳转到Activity的路径统一定义
 */
@SuppressWarnings("unused")
public interface ARouterPaths {

    /**
     * ARouter takes the first segment as the route group by default, so these three paths fall
     * into the main and home groups even though they sit together here.
     */
    String MAIN = "/main/map";
    String MAIN_SELECT_ADDRESS = "/main/selectAddress";
    String MAIN_PROJECT_SEARCH = "/home/project_search";

    //登录/注册模块
    String LOGIN_INPUT_PWD = "/login/inputPwd";
    String LOGIN_BIND_MOBILE = "/login/bindMobile";
    String LOGIN_FORGET_PWD = "/login/forgetPwd";

    //注册相关
    String REGISTER_INPUT_INVITE_CODE = "/register/inputInviteCode";
    String REGISTER_CERTIFICATION = "/register/certification";
    String REGISTER_SELECT_ROLE = "/register/selectRole";
    String REGISTER_SELECT_ROLE_THIRD_PARTY = "/register/selectRoleThirdParty";

    //个人中心---钱包
    String WALLET_MY_WALLET = "/wallet/myWallet";
    String WALLET_MY_BALANCE = "/wallet/myBalance";
    String WALLET_MY_INTEGRATION = "/wallet/myIntegration";
    String WALLET_MY_REWARD = "/wallet/myReward";
    String WALLET_WITHDRAW_DETAIL = "/wallet/withdrawDetail";
    String WALLET_REFUND_DETAIL = "/wallet/refundDetail";
    String WALLET_INCOME_DETAIL = "/wallet/incomeDetail";
    String WALLET_WITHDRAW_MONEY = "/wallet/withdrawMoney";
    String WALLET_ADD_BANK_CARD = "/wallet/addBankCard";
    /**
     * Case in the second segment counts: lookup compares strings, so this must match the declared
     * path exactly, capital letter included.
     */
    String WALLET_BANK_CARD_MANAGER = "/wallet/BankCardManager";
    String WALLET_ISSUING_BANK = "/wallet/issuingBank";
    String WALLET_INPUT_PAY_PWD = "/wallet/inputPayPwd";
    String WALLET_INCOME_LIST = "/wallet/incomeList";
    String WALLET_MY_REWARD_LIST = "/wallet/myRewardList";
    String WALLET_MY_REWARD_DETAIL = "/wallet/myRewardDetail";

    //个人中心---用户相关
    String USER_LOGIN = "/user/login";
    String USER_REGISTER = "/user/register";
    String USER_INFO = "/user/info";
    String USER_COMPANY_BASIC_INFO = "/user/companyBasicInfo";
    String USER_SETTING = "/user/setting";
    String USER_ABOUT_US = "/user/aboutUs";
    String USER_QUESTION_FEEDBACK = "/user/questionFeedback";
    String USER_ID_SETTING = "/user/idSetting";
    String USER_CHANGE_LOGINPWD = "/user/changeLoginPwd";
    String USER_CHANGE_PAYPWD = "/user/changePayPwd";
    String USER_CHANGE_PAYPWD_INPUT2 = "/user/changePayPwdInput2";
    String USER_CHANGE_PAYPWD_INPUT = "/user/changePayPwdInput";
    String USER_EDIT_COMPANY_INTRODUCE = "/user/editCompanyIntroduce";
    String USER_INVITE_FRIEND = "/user/inviteFriend";
    String USER_INVITE_FRIEND_LOG = "/user/inviteFriendLog";
    String USER_CUSTOMER_SERVICES = "/user/customerServices";
    String USER_PERSONAL_INFO = "/user/personalInfo";
    String USER_PERSONAL_INFO_INTRODUCE = "/user/personalInfoIntroduce";
    String USER_PERSONAL_INFO_1_0_1 = "/user/personalInfo_1_0_1";
    String USER_MY_WORK_TYPE = "/user/myWorkType";
    String USER_MY_WORK_TYPE_DETAIL_LIST = "/user/myWorkTypeDetailList";
    String USER_CREATE_WORK_EXPERIENCE = "/user/createWorkExperience";
    String USER_WORK_TYPE_EXPERIENCE = "/user/workExperience";
    /**
     * Sits in the user group despite its name; a different first segment would change which group
     * ARouter loads to find it.
     */
    String PDF_VIEWER = "/user/pdf_viewer";

    //个人中心---订单相关
    String ORDER = "/order/myOrder";
    String ORDER_DETAIL = "/order/detail";
    String ORDER_MOVE_PATH = "/order/movePath";
    String ORDER_AWAIT_RECEIVING_LIST = "/order/awaitReceivingList";
    String ORDER_RECORDS = "/order/records";
    /**
     * 待入职-倒数计时
     */
    String ORDER_AWAIT_JOIN = "/order/awaitJoin";
    String ORDER_ALLEGA = "/order/allega";
    /**
     * Keep these values exactly as they stand; respelling one breaks navigation unless the
     * target's declared path changes with it.
     */
    String ORDER_EVALUATE_LIST = "/order/evalateList";
    String ORDER_ATTENDANCE_LOG = "/order/AttendanceLog";
    /**
     * 企业查看接单人的接单申请列表
     */
    String ORDER_APPLY_WORK = "/order/applyWork";
    String ORDER_COMMIT_RESULT = "/order/commitResult";
    String ORDER_REQUEST_QUIT = "/order/requestQuit";
    String ORDER_CHECKING_MANAGER = "/order/checkingManager";
    String CHANGE_WAGE_DETAIL = "/order/change_wage_detail";
    /**
     * These two web view routes live in different groups, common and order, so they are separate
     * entries and not aliases of each other.
     */
    String COMMON_WEB = "/common/webview";
    String COMMON_WEB_NEW = "/order/common_web_new";
    String ORDER_INCOME_LIST = "/order/income_list";

    //我的消息
    String MESSAGE = "/message/my";
    String MESSAGE_SESSION_LIST = "/message/sessionList";
    String MESSAGE_ORDER = "/message/order";
    String MESSAGE_SYSTEM = "/message/system";
    String MESSAGE_SHOW_LIST = "/message/msg_list";


    //投递模块
    String CREATE_WORK_HISTORY_NORMAL = "/create/workHistoryNormal";

    //报名模块
    String CREATE_WORK_HISTORY = "/create/workHistory";

    //查找公司
    String SEARCH_COMPANY = "/worker/search_company";

    //查找施工人
    String SEARCH_WORKER = "/user/searchWorker";

    //公司的营业执照证明申请
    String COMPANY_CHECK = "/worker/check_company";

    //公司申请正式入驻平台
    String COMPANY_APPLY_SERVICE_IN = "/worker/company_apply_serv_in";

    //我的公司
    String MY_COMPANY = "/user/mycompany";

    //企业对施工人进行人员管理
    String WORKER_PEOPLE_MANAGER = "/worker/peopleManager";

    //对施工人不合格的评价
    String WORKER_PROBATION_UNQUALIFIED = "/worker/probationUnqualified";

    /**
     * 公司对个人评价详情
     */
    String WORKER_SEE_RESULT_DETAIL = "/worker/seeWorkResultDetail";
    /**
     * Differs from COMPANY_EVALUATE further down only in group, worker versus company, so the two
     * reach different screens.
     */
    String WORKER_EVALUATE = "/worker/evaluate";
    String WORKER_EVALUATELIST = "/worker/evaluateList";

    /**
     * 邀请工人加入
     */
    String WORKER_INVITE_JOIN = "/worker/InviteJoin";
    /**
     * 工作历史记录详情列表
     */
    String WORK_HISTORY_LIST = "/work/HistoryList";

    /**
     * 关联项目列表
     */
    String RELATED_PROJECT_LIST = "/work/related_project_list";

    /**
     * 工作经历列表
     */
    String WORK_EXPERIENCE_LIST = "/work/experienceList";

    /**
     * 我的团队列表
     */
    String WORKER_MY_TEAM = "/worker/my_team";

    /**
     * 企业给人员抛出工程邀请信息
     */
    String INVITE_IN_PROJECT = "/work/invite_in_project";
    // 历史项目列表
    String PROJECT_HISTORY_LIST = "/work/project_history_list";
    // 结算记录
    String WORK_SETTLEMENT_RECORD = "/work/settlement_record";
    // 工期报表
    String WORK_REPORT_FORM = "/work/report_form";

    // 评价列表
    String COMPANY_EVALUATE = "/company/evaluate";

    /**
     * No two values here are equal; a new path must stay distinct, since ARouter maps one path to
     * one destination, and must have at least two segments.
     */
    String SELECT_WORK_TYPE="/select/workType";

    /**
     * Unlike every other value, this one ends with a slash and has no second segment, so on its
     * own it is not a two-level route path.
     */
    String subpackage_ = "/subpackage/";
    /**
     * Uses the subpkg group, not the subpackage text in subpackage_, so joining subpackage_ with a
     * name does not give this path.
     */
    String SUBPKG_WITHDRAW_LIST = "/subpkg/withdraw_list";

}
