package com.braritro.common.base.ui.dialog

//全局固定弹窗编号 99
const val FIXED_USERNAME_DIALOG = 99

//全局推送弹窗
const val PUSH_DIALOG = 100
