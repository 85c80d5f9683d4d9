/*
 * Empty request class with no fields or country-list parameters.
 */
package com.braritro.commonbusinesslib.phonenum.net.req

class GetCountryListReq
