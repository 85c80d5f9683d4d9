/*
 * Request payload pairing one integer module type with a list of SN codes.
 */
package com.teltator.installer.data.network.req

data class UpdateProcessStatusBySnReq(val moduleType:Int,val snCodeList:List<String>)
