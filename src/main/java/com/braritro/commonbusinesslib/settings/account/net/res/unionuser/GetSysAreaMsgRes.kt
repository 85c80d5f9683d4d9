/*
 * Subclasses ArrayList, so this type is itself a mutable list of GetSysAreaMsgResItem entries.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

class GetSysAreaMsgRes : ArrayList<GetSysAreaMsgResItem>()
