/*
 * Click callbacks for the entries of a plant detail popup window. An implementer must handle all
 * seven.
 */
package com.braritro.plant.ui.interfaces

interface IPowerPlantDetailPopWindowListener {
    fun onPlantAddDeviceClick()
    fun onPlantLiveDataClick()
    fun onPlantInformationClick()
    fun onPlantEleClick()
    fun onAIClick()
    fun onVppClick()
    fun onFlexibleExportClick()
}
