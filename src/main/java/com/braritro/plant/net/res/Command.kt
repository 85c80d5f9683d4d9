/*
 * Holds a required primaryKey string alongside a non-null list of Grade entries.
 */
package com.braritro.plant.net.res

data class Command(
    val gradeList: List<Grade>,
    val primaryKey: String
)
