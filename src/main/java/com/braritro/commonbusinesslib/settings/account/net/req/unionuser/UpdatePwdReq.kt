/*
 * Holds confirmPwd, newPwd and oldPwd; positional arguments must follow that declared order.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class UpdatePwdReq(val confirmPwd: String, val newPwd: String, val oldPwd: String)
