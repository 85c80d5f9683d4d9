/*
 * Carries one userName string, and copy() can make a variant with a different name.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class UpdatePlantOwnerUserNameReq(val userName: String)
