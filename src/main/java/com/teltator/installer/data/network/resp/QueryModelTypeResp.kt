/*
 * Carries an inverter type with its name, a site type and an id, each nullable.
 */
package com.teltator.installer.data.network.resp

data class QueryModelTypeResp(
        val inverterType: String?,
        val webSiteType: String?,
        val inverterTypeName: String?,
        val id: String?
)
