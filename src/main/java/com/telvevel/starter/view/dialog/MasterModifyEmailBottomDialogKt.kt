@file:JvmName("MasterModifyEmailBottomDialogKt")

package com.telvevel.starter.view.dialog

/**
 * Email field stays editable; a new address is required.
 */
const val MODIFY = 0

/**
 * Prefilled email is locked for confirmation.
 */
const val CONFIRM = 1
