/*
 * A list of zone items that is itself a mutable ArrayList, so list calls apply directly.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

class GetZoneListRes : ArrayList<GetZoneListResItem>()
