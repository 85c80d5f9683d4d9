/*
 * Declares a request type with no fields; as a plain class, its instances compare by identity.
 */
package com.teltator.installer.data.network.req

class GetCountryListReq
