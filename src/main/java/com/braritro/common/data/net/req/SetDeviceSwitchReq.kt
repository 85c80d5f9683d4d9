package com.braritro.common.data.net.req

/**
 *  远程开关机
 */
data class SetDeviceSwitchReq(
  // 电站id
  val stationId: String,
  // 设备大类
  val deviceType: Int,
  // 设备类型
  val registerNo: String,
  // 设备序列号
  val sn: String,
  /**
   *   开关操作
   */
  val switchOperate: Int
)
