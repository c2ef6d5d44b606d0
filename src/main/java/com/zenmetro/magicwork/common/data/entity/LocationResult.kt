package com.zenmetro.magicwork.common.data.entity

/**
 * 运动轨迹上的一个点（projectGroup/getMotionTrajectory）
 */
class LocationResult
