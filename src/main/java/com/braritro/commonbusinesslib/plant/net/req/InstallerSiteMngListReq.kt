package com.braritro.commonbusinesslib.plant.net.req

/**
 * Paged installer site list query. Only pageNo has no default, and pageSize defaults to 10. Each
 * filter defaults to an empty string, but can also be set to null.
 */
data class InstallerSiteMngListReq(
    val pageNo: Int,
    val pageSize: Int = 10,
    val siteName: String? = "",
    val address: String? = "",
    val nation: String? = "",
    val userName: String? = "",
    val fromDate: String? = "",
    val toDate: String? = "",
    val relId: String? = "",
    val userId: String? = "",
    val search: String? = ""
)
