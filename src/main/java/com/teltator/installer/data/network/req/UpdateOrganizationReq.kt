/*
 * Mutable organization fields, all nullable but without defaults, so each one must be passed.
 */
package com.teltator.installer.data.network.req

data class UpdateOrganizationReq(
     var firmName: String?,
     var relation: String?,
     var telphone: String?,
     var zone: String?,// area
     var dptBusinessEmail: String?,
     var address: String?,
)
