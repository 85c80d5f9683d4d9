/*
 * Holds one value, endUserItem, of any type.
 */
package com.telvevel.starter.login.net.master.res

data class IndustrialSignUpRes(val endUserItem: Any)
