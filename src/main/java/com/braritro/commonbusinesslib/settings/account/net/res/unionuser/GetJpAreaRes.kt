/*
 * Subclasses ArrayList, so this type is itself a mutable list of GetJpAreaResItem.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

class GetJpAreaRes : ArrayList<GetJpAreaResItem>()
