/*
 * Lists the configuration methods for fourth-generation devices, each with a display label.
 */
package com.teltator.ui.enums

/**
 * Description:四代配网方式枚举类
 */
enum class ForthGenerationConfigWayEnum(
    val displayName: String
) {
    MANUAL("Manual configuration")
}
