package com.braritro.plant.net.res

//按指令获取逆变器参数项
data class ItemByCommand(
    var dataDefault:Any,
    val dataMax: Number,
    val dataMin: Number,
    val dataUnit: String,
    var deviceValue: String,
    val enumList: List<EnumByCommand>?,
    val id: Long,
    val pointKey: String,
    val pointName: String
)
