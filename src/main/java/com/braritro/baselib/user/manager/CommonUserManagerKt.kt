package com.braritro.baselib.user.manager

/**
 * SP key of the cached user information
 */
const val SP_USER_MASTER_INFO = "SP_USER_MASTER_INFO"
