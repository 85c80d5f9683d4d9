/*
 * Converts numeric model codes to DeviceType values, maps a few of those types on to a
 * DeviceMainType, builds fixed lists of pairable device entries for each pairing category, and
 * opens the brand-choice screen for a scanned serial number. One DeBrandBean is shared by the
 * whole process. The save method changes its fields in place and the get method hands back that
 * same object. parseModelIdDE and getMainTypeFromDeviceType can be chained, turning a model code
 * into a device type and then into a main type.
 */
package com.teltator.ui.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.teltator.link.R
import com.teltator.ui.bean.DeBrandBean
import com.teltator.ui.bean.DeviceTypeDEBean
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceMainType
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.ui.ChooseBrandListActivity

object HelpUtilDE {

    /**
     * Created once with the object. Every save writes into this instance, so any holder of the
     * returned bean sees later saves.
     */
    private val deBrandBean = DeBrandBean()

    fun goChooseBrandWithSn(sn: String, deviceModel: DeviceModel, context: Context) {

        // A model with no typeId is sent on as a dongle.
        val mainTypeId = deviceModel.typeId ?: DeviceMainType.TYPE_DONGLE.type

        val goIntent = Intent(context, ChooseBrandListActivity::class.java)
        // ChooseBrandListActivity has to read these extras back under exactly these key strings.
        // The whole DeviceModel also travels in the Intent, so it must be a type that putExtra
        // accepts.
        goIntent.putExtra("DEVICE_MAIN_TYPE_ID_DE", mainTypeId)
        goIntent.putExtra("DEVICE_MODEL_ID_DE", deviceModel.modelId)
        goIntent.putExtra("DEVICE_SN_DE", sn)
        goIntent.putExtra("DEVICE_MODEL_DE", deviceModel)
        context.startActivity(goIntent)
    }

    /**
     * 获取厂商+型号对应的deviceType枚举
     */
    fun parseModelIdDE(switchCase: Int): DeviceType {
        // Several codes share one result. 9002 and 9004 both give LAN, and 9006, 9007 and 9010 all
        // give FOUR_GENERATION_V3. Any code not listed, such as 1234, gives UNKNOWN.
        return when (switchCase) {
            9018 -> DeviceType.WIFI_LAN_V2//wifi+lan v2
            9011 -> DeviceType.WIFI_V3_P//WIFI_V3_P
            9009 -> DeviceType.LAN_V3//LAN_V3
            9010 -> DeviceType.FOUR_GENERATION_V3//4G v3
            9004 -> DeviceType.LAN
            9002 -> DeviceType.LAN
            9001 -> DeviceType.WIFI_VERSION_TWO
            9012 -> DeviceType.WIFI_4G
            9013 -> DeviceType.WIFI_LAN
            9014 -> DeviceType.MICRO_INVERTER//微逆
            9019 -> DeviceType.MICRO_INVERTER// 微逆
            9006 -> DeviceType.FOUR_GENERATION_V3//4g v3
            9007 -> DeviceType.FOUR_GENERATION_V3//4g v3
            9003 -> DeviceType.FOUR_GENERATION
            2003 -> DeviceType.EV_CHARGER_G2
            2005 -> DeviceType.EV_CHARGER_G2
            2006 -> DeviceType.EV_CHARGER_G2
            2001 -> DeviceType.EV_CHARGER
            2002 -> DeviceType.EV_CHARGER
            2004 -> DeviceType.EV_CHARGER
            7001 -> DeviceType.ADAPTER_BOX
            7002 -> DeviceType.ADAPTER_BOX_G3
            6001 -> DeviceType.HEAT_PUMP
            4095 -> DeviceType.LD_BATTERY
            5004 -> DeviceType.X_HUB
            5003 -> DeviceType.ECC_WIFI_4G_LAN
            5002 -> DeviceType.ECC_WIFI_4G_LAN
            5001 -> DeviceType.DATAHUB
            // One branch covers three codes, so 10001, 10002 and 10003 all give
            // EMS_FOUR_GENERATION.
            10001,10002,10003 -> DeviceType.EMS_FOUR_GENERATION
            8005  -> DeviceType.XRSD_CORE_KIT
            else -> DeviceType.UNKNOWN
        }
    }

    /**
     * 保存当前的brandId & modelId
     */
    fun saveCurrentBrandIdModelId(brandId: String?, modelId: String?) {
        // Both fields are overwritten together. Passing null for either one clears it in the
        // shared bean.
        deBrandBean.apply {
            this.brandId = brandId
            this.modelId = modelId
        }
    }

    /**
     * 获取当前的brandId & modelId
     */
    fun getCurrentBrandIdModelId(): DeBrandBean {
        // Returns the shared instance itself, so changing its fields changes the stored selection.
        return deBrandBean
    }

    /**
     * Three gateway entries pass their model code twice: once as a number for the icon lookup and
     * once as a string in the bean. The CoreKit entry passes no code.
     */
    fun getHsGatewayDeviceList(resources: Resources): MutableList<DeviceTypeDEBean> {
        val list = mutableListOf(
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_datahub),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_GATEWAY,5001), DeviceMainType.TYPE_GATEWAY, "5001"
            ),
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_ecc),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_GATEWAY,5002), DeviceMainType.TYPE_GATEWAY, "5002"
            ),
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_corekit),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_COREKIT), DeviceMainType.TYPE_COREKIT
            ),
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_xhub),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_GATEWAY,5004), DeviceMainType.TYPE_GATEWAY, "5004"
            ),
        )
        // Each call builds a new list, so callers may add to or remove from it without affecting
        // other callers.
        return list

    }

    /**
     * The entries appear in this order: EV charger, adapter box, heat pump, battery.
     */
    fun getHsDirectConnectDeviceList(resources: Resources): MutableList<DeviceTypeDEBean> {
        val list = mutableListOf(
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_evc),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_EV), DeviceMainType.TYPE_EV
            ),
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_adaptbox),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_HPBOX), DeviceMainType.TYPE_HPBOX
            ),
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_heatpump),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_HP), DeviceMainType.TYPE_HP
            ),
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_battery),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_BATTERY), DeviceMainType.TYPE_BATTERY
            )
        )
        return list
    }

    /**
     * Returns one entry, the dongle, with no model code.
     */
    fun getDongleDeviceList(resources: Resources): MutableList<DeviceTypeDEBean> {
        val list = mutableListOf(
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_dongle),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_DONGLE), DeviceMainType.TYPE_DONGLE
            )
        )
        return list
    }

    /**
     * Holds only the EV charger entry, unlike the four-entry direct-connect list above.
     */
    fun getPowerDirectConnectDeviceList(resources:Resources):MutableList<DeviceTypeDEBean>{
        val list = mutableListOf(
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_evc),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_EV), DeviceMainType.TYPE_EV
            )

        )
        return list
    }
    /**
     * Holds only the EMS entry, with no model code.
     */
    fun getPowerGatewayDeviceList(resources:Resources):MutableList<DeviceTypeDEBean>{
        val list = mutableListOf(
            DeviceTypeDEBean(
                resources.getString(R.string.string_pair_de_ems),
                PairDeviceIconModel.getDeviceHomeImageResourceDE(DeviceMainType.TYPE_EMS), DeviceMainType.TYPE_EMS
            )

        )
        return list
    }

    /**
     * 获取DeviceType DE对应的mainDeviceType
     */
    fun getMainTypeFromDeviceType(deviceType:DeviceType):DeviceMainType{
        // Only these four types have their own main type. Every other type falls through to
        // TYPE_DONGLE. For example, code 2003 becomes EV_CHARGER_G2 and then TYPE_EV, but code
        // 2001 becomes EV_CHARGER and then TYPE_DONGLE.
        return when(deviceType){
            DeviceType.EV_CHARGER_G2 -> DeviceMainType.TYPE_EV
            DeviceType.WIFI_LAN_V2 -> DeviceMainType.TYPE_DONGLE
            DeviceType.ADAPTER_BOX_G3 -> DeviceMainType.TYPE_HPBOX
            DeviceType.X_HUB -> DeviceMainType.TYPE_GATEWAY
            else -> DeviceMainType.TYPE_DONGLE
        }
    }

}
