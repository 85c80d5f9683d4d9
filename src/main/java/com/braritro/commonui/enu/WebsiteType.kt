/*
 * Declares a compile-time type for integer site identifiers: the constants live in the
 * annotation's companion, and the IntDef list names each of them, so lint can flag an Int
 * annotated with WebsiteType that is not in the set.
 */
package com.braritro.commonui.enu

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Any constant added to the companion must also be listed here, or lint will reject its value
 * where WebsiteType is required.
 */
@IntDef(
    WebsiteType.Braritro,
    WebsiteType.Aofei,
    WebsiteType.Beghelli,
    WebsiteType.Brazil,
    WebsiteType.Brighton,
    WebsiteType.Canadian_Solar,
    WebsiteType.Czech_Republic,
    WebsiteType.DigitalEnergy,
    WebsiteType.Dom,
    WebsiteType.Duracell,
    WebsiteType.Fujiyama,
    WebsiteType.Havells,
    WebsiteType.Hanhua,
    WebsiteType.Hekang,
    WebsiteType.Howd,
    WebsiteType.JinKO,
    WebsiteType.Mexico,
    WebsiteType.Panasonic,
    WebsiteType.Peimar,
    WebsiteType.Solaire,
    WebsiteType.SolarPay,
    WebsiteType.SolarOne,
    WebsiteType.SterlingEnergy,
    WebsiteType.Spain,
    WebsiteType.Turkey,
    WebsiteType.Volta
)
/**
 * SOURCE retention drops the annotation after compilation, so nothing can check it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WebsiteType {
    /**
     * Values are distinct but not in sequence: 18 and 21 through 25 are unused, and DigitalEnergy
     * sits far apart at 9999.
     */
    companion object {
        const val Braritro = 0
        const val Aofei=27
        const val Hanhua = 1
        const val Brazil=2
        const val Peimar = 3
        const val Turkey = 4
        const val SolarPay=5
        const val Brighton=6
        const val JinKO=7
        const val SterlingEnergy=8
        const val Mexico=9
        const val Canadian_Solar=10
        const val Czech_Republic=11
        const val Duracell=12
        const val Hekang=13
        const val Spain = 14
        const val SolarOne=15
        const val Beghelli=16
        const val Panasonic=17
        const val Howd=19
        const val Dom=20
        const val Fujiyama=28
        const val Havells=30
        const val Volta = 29
        const val Solaire=26
        const val DigitalEnergy=9999
    }
}
