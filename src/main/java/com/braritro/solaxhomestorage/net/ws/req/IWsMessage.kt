/*
 * Empty interface declaring no members, so it can only serve as a marker type.
 */
package com.braritro.solaxhomestorage.net.ws.req

interface IWsMessage {

}
