@file:JvmName("HsEditAccountActivityKt")

package com.braritro.solaxhomestorage.ui.activity.mine.account

const val EDITE_ACCOUNT_TYPE: String = "EDITE_ACCOUNT_TYPE"

// Step 1 verifies the current password, step 2 edits the user name
const val TYPE_EDITE_ACCOUNT_STEP_1 = 0
const val TYPE_EDITE_ACCOUNT_STEP_2 = 1
