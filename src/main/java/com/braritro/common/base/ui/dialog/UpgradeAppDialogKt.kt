@file:JvmName("UpgradeAppDialogKt")

package com.braritro.common.base.ui.dialog

/**
 * UpgradeAppDialog compares only against TYPE_FORCE_UPGRADE. This value, like any other, gets the
 * optional style.
 */
val TYPE_SELECT_UPGRADE=1
val TYPE_FORCE_UPGRADE=2
