package com.telvevel.starter.constent

// activities whose resume triggers the WebView cache preloading
val mGlobalPreLoadPages = mutableListOf(
    "HSMainActivity",  //首页
    "MoreMasterActivity",
    "HSPlantListActivity",  //电站列表
    "HSPlantDetailActivity",  //电站详情
    "MainActivity",
    "ResidentialSiteDetailActivity"  //住宅电站详情
)
