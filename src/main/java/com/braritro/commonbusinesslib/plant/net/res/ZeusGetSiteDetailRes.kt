package com.braritro.commonbusinesslib.plant.net.res

import com.braritro.mastercommonlib.net.res.Dst

/**
 * Response body for one site. As a data class, equals, hashCode and copy cover only these
 * constructor fields, not anything inherited from Dst. Many fields are var, so changing one after
 * storing the object in a hash-based collection changes its hash.
 */
data class ZeusGetSiteDetailRes(
    val siteId: String,//站点id
    var siteName: String?,//站点名称
    val userId: String,//用户id
    val userName: String,//创建者姓名
    var address: String,//地址
    var detailAddress: String?="",//详细地址
    val createTime: String,//创建时间
    val showTime: String?,//电站创建时间 当前时区
    var timeZone: String?,//时区
    val timeZoneShow: String?,//时区展示
    val siteStatus: Int,//电站状态 1所有者 2预览权限 3安装权限 4未开通 5停用
    var nation: String,//国家代码
    var country: String,//国家名
    val summerEndTime: String,//夏令时结束时间 当前时区的时间
    val summerStartTime: String,//夏令时开始时间
    var batteryCapacity: Double?,//	电池容量 单位：kwh
    var capacity: Double?,
    val siteImageType: Int,//电站图片类型 个人PV 商业PV 住宅PV 工厂PV
    val layout: Boolean,//是否展示电池面板
    var authorizeFlag: Int,//授权同步 0:不授权 1:授权
    var visiable: Int,//是否公开户外电站 0.不公开 1.公开
    var latitude: String,//纬度
    var longitude: String,//经度
    var showFirst: String?,//是否首先展示生产
    var nmi: String?, // 电网签名
    var areaCode: String?,//地域ID
    var areaName: String?,//地域名字
    var nmiEnable: Int?,//fs上的字段，此字段用来判断地域组件是否需要展示，1表示不展示，可能为的返回null, 0 则需要展示
    val soldOutList: List<SoldOut>,
    val owerInfoResp: OwnInfoResp?,
    val firmwareFlag: Int? = 1, // 1-都不包含 2-只包含Hot soc 4-只包含fw 3-都包含
    var shareSiteFlag: Boolean?,
    var images: List<String>? = null,
    val imageDomain: String? = null
) : Dst()
