/*
 * Response with one nullable flag; a plain class, so it gets no generated equals or copy.
 */
package com.teltator.installer.data.network.resp

class AddDeviceMngResp(
    val flag:String?
)
