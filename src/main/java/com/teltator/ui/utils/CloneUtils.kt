/*
 * Builds fresh config beans from possibly-null source beans, so callers always get a non-null
 * result: WifiConfigBean fields are copied into a PairWifiConfig with one address picked from its
 * address list, and a ForthGenerationConfigBean is rebuilt with defaults filling any missing enum
 * fields.
 */
package com.teltator.ui.utils

import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.bean.PairWifiConfig
import com.teltator.ui.bean.WifiConfigBean
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.enums.ForthGenerationNetDeploymentEnum

object CloneUtils {
    /**
     * 克隆WifiConfig
     */
    fun cloneWifiConfig(config: WifiConfigBean?, index: Int): PairWifiConfig {
        // A null config or a null addressList makes every field null, the address included; a
        // non-null list with index outside its bounds throws, so callers must pass a valid index.
        return PairWifiConfig(
            config?.ssid,
            config?.password,
            config?.isSupportDHCP,
            config?.addressList?.get(index),
            config?.subNetMask,
            config?.defaultGateWay,
            config?.defaultDNS,
            config?.standbyDNS
        )
    }

    /**
     * 克隆WifiConfig
     */
    fun cloneWifiConfigSingle(config: WifiConfigBean?): PairWifiConfig {
        return PairWifiConfig(
            config?.ssid,
            config?.password,
            config?.isSupportDHCP,
            if (config?.addressList.isNullOrEmpty()) "" else config?.addressList!![0].toString(),
            config?.subNetMask,
            config?.defaultGateWay,
            config?.defaultDNS,
            config?.standbyDNS
        )
    }

    fun cloneForthGenerationConfig(config: ForthGenerationConfigBean?): ForthGenerationConfigBean {
        // A null config, or a null config or netDeployment inside it, falls back to MANUAL and
        // NB_IOT, while a missing apnValue stays null.
        return ForthGenerationConfigBean(
            config?.config ?: ForthGenerationConfigWayEnum.MANUAL,
            config?.netDeployment ?: ForthGenerationNetDeploymentEnum.NB_IOT,
            config?.apnValue
        )
    }
}
