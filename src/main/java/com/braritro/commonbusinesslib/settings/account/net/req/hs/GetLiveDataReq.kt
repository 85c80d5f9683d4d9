/*
 * Empty class with no properties, so every instance carries no data.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.hs

class GetLiveDataReq
