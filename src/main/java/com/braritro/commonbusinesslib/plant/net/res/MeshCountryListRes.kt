/*
 * An ArrayList of MasterCountryItem that adds no members of its own.
 */
package com.braritro.commonbusinesslib.plant.net.res

class MeshCountryListRes : ArrayList<MasterCountryItem>()
