package com.braritro.commonbusinesslib.plant.net

/**
 * Must stay a const val, because meshStationGet uses it as an annotation argument and those must
 * be compile-time constants.
 */
const val MESH_GET_SITE_INFO = "/mesh/app/v1/station/get"
