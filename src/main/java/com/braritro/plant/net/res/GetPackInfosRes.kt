package com.braritro.plant.net.res

/**
 *Describe:pack信息
 */
data class GetPackInfosRes(val resultList:List<PackInfoItem>?=null,
                      val refrigerationType:Int?=null,
                      val spanCount:Int,
                      val groupSize:Int,
                      val packSelectIcon:String
)
