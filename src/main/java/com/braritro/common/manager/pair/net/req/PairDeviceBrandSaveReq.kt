/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.braritro.common.manager.pair.net.req

class PairDeviceBrandSaveReq {
}
