package com.braritro.googlemaplib.bean

/**
 * Google地理编码  单项数据
 */
data class GecodeApiItem(
    val address_components: List<AddressComponent>,//地址部分
    val formatted_address: String,//方位字符串
    val geometry: GoogleGeometry,//地理数据
    val navigation_points: List<NavigationPoint>,//导航点
    val place_id: String,//地址Id
    val plus_code: GecodePlusCode,//谷歌地址短码
    val types: List<String>//地址类型

)
