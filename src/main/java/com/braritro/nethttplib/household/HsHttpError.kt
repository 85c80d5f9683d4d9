package com.braritro.nethttplib.household

enum class HsHttpError(
    code: Int,
    errorMsg: String
) {

    /**
     * Checked in handlingApiV6ErrorAuto together with the CLHttpError token codes, so it forces a
     * logout.
     */
    ZEUS_KEY_TOKEN(10020002, "token 失效"),
    ;

    var code: Int = code
    var errorMsg: String = errorMsg
}
