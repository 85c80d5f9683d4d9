package com.teltator.installer.data.network.resp

/**
 * 获取电网[买电、卖电]响应类
 */
data class GetGridResp(
    // 买电
    val buyFromGrid: GridData,
    // 卖电
    val saleToGrid: GridData
)
