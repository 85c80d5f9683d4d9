/*
 * Request payload carrying a user id together with old and new passwords.
 */
package com.teltator.installer.data.network.req

data class UpdatePasswordReq(val userId:String,val oldPwd:String, val newPwd:String)
