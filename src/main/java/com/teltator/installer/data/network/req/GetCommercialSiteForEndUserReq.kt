/*
 * Carries the required user id for a request of commercial sites for an end user.
 */
package com.teltator.installer.data.network.req

data class GetCommercialSiteForEndUserReq(val userId: String)
