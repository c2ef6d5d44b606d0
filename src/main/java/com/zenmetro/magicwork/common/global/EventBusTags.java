/*
 * Defines the string tags that name events posted on an event bus; a subscriber gets an event only
 * when its tag equals the posted one.
 */
package com.zenmetro.magicwork.common.global;

/**
 * 事件总线传递的事件标识
 */
@SuppressWarnings("unused")
public interface EventBusTags {
    /** 打开滑动栏事件 */
    String OPEN_DRAWER = "openDrawer";
    /** 地图选择地址发地址之间的切换 */
    String SELECT_ADDRESS = "selectAddress";
    /** 地图选择地址工人搜索活动之间的切换 */
    String SELECT_ADDRESS_FOR_SEEK_JOB = "selectAddressForSeekJob";
    /** 登录冲突返回登录页 */
    String LOGIN_CONFLICT = "loginCoonflict";
    /** 删除工作经历或者项目经历 */
    String DELETE_WORK_EXPERIENCE = "deleteWorkExperience";
    /** 创建工作经历或者项目经历 */
    String CREATE_WORK_EXPERIENCE = "createWorkExperience";
    /** 编辑工作经历或者项目经历 */
    String EDIT_WORK_EXPERIENCE = "editWorkExperience";
    /** 尝试报名失败 */
    String TRY_FAILED = "tryFailed";
    /** 更新备注 */
    String UPDATE_REMARK = "updateRemark";
    /** 修改密码 */
    String CHANGE_PWD = "changePwd";
    /** 删除人员历史记录 */
    String DELETE_HISTORY = "deleteHistory";
    /** 推送变化 */
    String PUSH = "push";
    /**
     * Tags are matched as exact strings, so spellings such as loginCoonflict above must stay
     * unchanged on both the posting and the receiving side.
     */
    String OPRATE_ORDER = "oprateOrder";
    String LOCATION_SUCCESS = "locationSuccess";
}
