/*
 * Response model holding only one Boolean flag read from the reply.
 */
package com.teltator.installer.data.network.resp

data class SetPriceResp(val flag: Boolean)
