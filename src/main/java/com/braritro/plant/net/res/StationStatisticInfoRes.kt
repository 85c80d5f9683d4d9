package com.braritro.plant.net.res

/**
 * The station's statistics summary for the overview. No screen reads a field of it.
 */
class StationStatisticInfoRes
