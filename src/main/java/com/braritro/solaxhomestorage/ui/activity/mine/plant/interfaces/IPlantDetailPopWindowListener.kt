/*
 * Click callbacks from a plant detail popup, one per menu action, from VPP service and plant
 * editing through tariff setup to deleting the plant.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces

interface IPlantDetailPopWindowListener {

    /**
     * VPP服务点击
     */
    fun onVppClick()

    /**
     * 编辑电站
     */
    fun onEditPlantClick()

    /**
     * 设置默认
     */
    fun onSetDefaultClick()

    /**
     * 布局
     */
    fun onLayoutClick()

    /**
     * 电价配置
     */
    fun onTariffConfigurationClick()

    /**
     * 灵活导出
     */
    fun onFlexibleExportClick()

    /**
     * 删除电站
     */
    fun onDeleteClick()


}
