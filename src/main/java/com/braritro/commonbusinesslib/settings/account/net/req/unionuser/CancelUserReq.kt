/*
 * Holds a code, an Int verifyType and verificationCodeNum, which defaults to null when left out.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class CancelUserReq(val code: String, val verifyType: Int, val verificationCodeNum: String? = null)
