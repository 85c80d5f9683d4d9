/*
 * Key name for the shared-preferences entry that stores the remember-me choice.
 */
package com.telvevel.starter.constent

const val MASTER_SP_REMEMBER_ME: String = "sp_remember_me"
