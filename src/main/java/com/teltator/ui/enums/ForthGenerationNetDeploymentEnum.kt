/*
 * Pairs each external network mode with a label and an Int type. CAT_4 and CAT_1 both use type 3.
 */
package com.teltator.ui.enums

/**
 * Description: 四代外置组网方式枚举值
 */
enum class ForthGenerationNetDeploymentEnum(
    val displayName: String,
    val type: Int
) {
    CAT_M("Cat-M", 0),
    NB_IOT("NB-IoT", 1),
    CAT_4("CAT-4", 3),
    GSM("GSM", 2),
    CAT_1("CAT-1", 3)
}
