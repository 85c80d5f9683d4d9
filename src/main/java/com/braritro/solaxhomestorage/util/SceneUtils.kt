/*
 * Maps scene template codes to drawable resource ids for scene lists, actions and template
 * screens. Four independent lookups each switch on a nullable string. Null and unknown codes fall
 * to a default icon. The functions keep no state, so they can be called in any order.
 */
package com.braritro.solaxhomestorage.util

import androidx.annotation.DrawableRes
import com.braritro.solaxhomestorage.R

/**
 * The private constructor blocks instances, so every lookup is called through the companion.
 */
public class SceneUtils private constructor() {
    companion object {
        @DrawableRes
        fun getSceneIcon(temple: String?): Int {
            // Matching is exact and case-sensitive. Null, an unlisted code or a differently cased
            // one such as "rsv_mode" reaches else and gets img_scene_plant, the same icon as
            // SITE_MODE and CUSTOM.
            return when (temple) {
                "RSV_MODE" -> {
                    R.drawable.img_scene_time
                }
                "DEVICE_MODE" -> {
                    R.drawable.img_scene_device
                }
                "SITE_MODE" -> {
                    R.drawable.img_scene_plant
                }
                "CUSTOM" -> {
                    R.drawable.img_scene_plant
                }
                "SAPOP" -> {
                    R.drawable.img_power_outage_warning
                }
                "NEG" -> {
                    // NEG and DEPT share this icon, and HA_US and HA_JP share the disaster icon
                    // below.
                    R.drawable.img_nagative_electricity_price
                }
                "HA_US" -> {
                    R.drawable.img_disaster_warning
                }
                "HA_JP" -> {
                    R.drawable.img_disaster_warning
                }
                "DEPT" -> {
                    R.drawable.img_nagative_electricity_price
                }
                else -> {
                    R.drawable.img_scene_plant
                }
            }
        }
        @DrawableRes
        fun getActionIcon(temple: String?): Int {
            // Both branches return the same drawable, so every input, null included, yields
            // img_scene_action_device.
            return when (temple) {
                "SYSTEM_SWITCH" -> {
                    R.drawable.img_scene_action_device
                }
                else -> {
                    R.drawable.img_scene_action_device
                }
            }
        }
        @DrawableRes
        fun getSceneTempleIconFirst(temple: String?): Int {
            // Matches getSceneIcon except for RSV_MODE, which gets img_disaster_warning here
            // instead of img_scene_time.
            return when (temple) {
                "DEVICE_MODE" -> {
                    R.drawable.img_scene_device
                }
                "SITE_MODE" -> {
                    R.drawable.img_scene_plant
                }
                "CUSTOM" -> {
                    R.drawable.img_scene_plant
                }
                "SAPOP" -> {
                    R.drawable.img_power_outage_warning
                }
                "NEG" -> {
                    R.drawable.img_nagative_electricity_price
                }
                "HA_US" -> {
                    R.drawable.img_disaster_warning
                }
                "HA_JP" -> {
                    R.drawable.img_disaster_warning
                }
                "DEPT" -> {
                    R.drawable.img_nagative_electricity_price
                }
                "RSV_MODE" -> {
                    R.drawable.img_disaster_warning
                }
                else -> {
                    R.drawable.img_scene_plant
                }
            }
        }
        @DrawableRes
        fun getSceneTempleIconSecond(temple: String?): Int {
            // Differs from getSceneTempleIconFirst for NEG, DEPT, HA_JP, HA_US and SAPOP. For
            // example, "NEG" gives img_scene_action_scene here but img_nagative_electricity_price
            // there.
            return when(temple) {
                "SITE_MODE" -> R.drawable.img_scene_plant
                "NEG" -> R.drawable.img_scene_action_scene
                "DEPT" -> R.drawable.img_scene_action_device
                "HA_JP" -> R.drawable.img_scene_execute
                "HA_US" -> R.drawable.img_scene_execute
                "SAPOP" -> R.drawable.img_scene_execute
                "RSV_MODE" -> R.drawable.img_disaster_warning
                "DEVICE_MODE" -> R.drawable.img_scene_device
                "CUSTOM" -> R.drawable.img_scene_plant
                else -> R.drawable.img_scene_plant
            }
        }
    }
}
