package com.zenmetro.magicwork.common.data.entity

/**
 * 考勤管理页的数据（projectGroup/comPGJobList）
 */
class AttendanceManager
