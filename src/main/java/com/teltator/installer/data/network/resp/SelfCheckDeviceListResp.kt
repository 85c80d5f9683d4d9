/*
 * Holds a page of self-check device records that stay untyped and may be null.
 */
package com.teltator.installer.data.network.resp

data class SelfCheckDeviceListResp(val records: List<Any>?)
