package com.braritro.plant.net.res

/*
* 定义GetElectricityReportRes类，与接口getElectricityReport相对应
* */
data class GetElectricityReportRes(val systemType: Int?=null, val list: List<ElectricityReportBean>?=null)
