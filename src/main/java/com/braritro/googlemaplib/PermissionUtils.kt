/*
 * Provides location-permission helpers for the map screens. isPermissionGranted reads a runtime
 * permission result. getPermissionHintDialog builds a bottom sheet that either requests fine and
 * coarse location or optionally finishes the activity. RationaleDialog and PermissionDeniedDialog
 * are dialog fragments that read a finish flag from their arguments in onCreateDialog and act on
 * it in onDismiss. Button handlers may change the flag before dismissal. Both request paths send
 * fine and coarse location together, so results return to the host activity's
 * onRequestPermissionsResult under the given request code.
 */
package com.braritro.googlemaplib

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.teltator.link.R.mipmap
import com.teltator.link.R.string
import com.teltator.ui.bean.PermissionBean
import com.teltator.ui.view.PowerBottomPermissionDialog
import com.braritro.baselib.utils.AppUtils
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.dialog.CenterPromptDialog

object PermissionUtils {

    /**
     * Checks if the result contains a [PackageManager.PERMISSION_GRANTED] result for a
     * permission from a runtime permissions request.
     *
     * @see ActivityCompat.OnRequestPermissionsResultCallback
     */
    @JvmStatic
    fun isPermissionGranted(
        grantPermissions: Array<String>, grantResults: IntArray,
        permission: String
    ): Boolean {
        // Scans for the first matching entry and returns its result. For permissions [FINE,
        // COARSE] with results [DENIED, GRANTED], asking for COARSE returns true. Empty arrays, as
        // from a cancelled request, give false. grantResults must be at least as long as
        // grantPermissions.
        var i = 0
        val len = grantPermissions.size
        while (i < len) {
            if (permission == grantPermissions[i]) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
            i++
        }
        return false
    }

    fun getPermissionHintDialog(
        context: Activity,
        requestCode: Int,
        finishActivity: Boolean
    ): PowerBottomPermissionDialog {
        // The sheet lists one entry: location, with its icon, title and description.
        val locationPermission = PermissionBean(
            mipmap.ic_permission_location,
            context.getString(string.string_pair_location_permission),
            context.getString(string.string_pair_location_permission_desc)
        )
        val list = ArrayList<PermissionBean>()
        list.add(locationPermission)
        val dialog = PowerBottomPermissionDialog.newInstance(list, true)
        dialog.setOnBtnClickListener(object : PowerBottomPermissionDialog.OnBtnClickListener {
            // Closing the sheet finishes the activity only when finishActivity is true; otherwise
            // the screen stays open without permission.
            override fun close() {
                if (finishActivity) {
                    context.finish()
                }
            }

            override fun goContinue() {
                // The result goes to the host activity's onRequestPermissionsResult with the
                // caller's request code.
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    requestCode
                )
            }

        })
        // The sheet is returned unshown; the caller must show it, as enableMyLocation does.
        return dialog
    }

    class RationaleDialog : BaseDialogFragment() {

        private var finishActivity = false

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Missing arguments yield request code 0 and no finish.
            val requestCode = arguments?.getInt(
                ARGUMENT_PERMISSION_REQUEST_CODE
            ) ?: 0
            // The flag is re-read from arguments whenever the dialog is created, so a recreated
            // fragment starts from the value given to newInstance.
            finishActivity = arguments?.getBoolean(ARGUMENT_FINISH_ACTIVITY) ?: false
            return AlertDialog.Builder(activity)
                .setMessage(R.string.permission_rationale_location)
                .setPositiveButton(
                    android.R.string.ok
                ) { _, _ ->
                    // After click on Ok, request the permission.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        requestCode
                    )
                    // Do not finish the Activity while requesting permission.
                    finishActivity = false
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        /**
         * Runs after every dismissal, so cancelling with finishActivity still true closes the
         * activity, while OK has already cleared it.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (finishActivity) {
                activity?.finish()
            }
        }

        companion object {

            /**
             * Creates a new instance of a RationaleDialog.
             */
            fun newInstance(requestCode: Int, finishActivity: Boolean): RationaleDialog {
                // Values are stored in arguments rather than fields so they survive fragment
                // recreation.
                val arguments = Bundle()
                arguments.putInt(
                    ARGUMENT_PERMISSION_REQUEST_CODE,
                    requestCode
                )
                arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity)
                val dialog = RationaleDialog()
                dialog.arguments = arguments
                return dialog
            }

            private const val ARGUMENT_PERMISSION_REQUEST_CODE =
                "requestCode"
            /**
             * This key is also defined in PermissionDeniedDialog with the same value.
             */
            private const val ARGUMENT_FINISH_ACTIVITY = "finish"
        }
    }

    /**
     * A dialog that displays a permission denied message.
     */
    class PermissionDeniedDialog : BaseDialogFragment() {

        private var finishActivity = false

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The flag starts from the arguments; the left button sets it to true, and onDismiss
            // then finishes the activity if the host has not already gone.
            finishActivity = arguments?.getBoolean(ARGUMENT_FINISH_ACTIVITY) ?: false
            var centerDialog: CenterPromptDialog? = null
            // Without an attached activity this block is skipped, centerDialog stays null and the
            // plain alert below is used.
            activity?.run {
                centerDialog = CenterPromptDialog(this)
                // The location permission name is formatted into the "open system permission"
                // title text.
                val titleDes = getString(
                    R.string.string_common_open_system_permission,
                    getString(R.string.string_common_location_permission)
                )
                centerDialog?.setTitleDes(titleDes)
                centerDialog?.setOnClickListener(object : CenterPromptDialog.OnClickListener {
                    override fun leftBtnConfirm() {
                        // Allow the activity to be finished once the dialog is dismissed.
                        finishActivity = true
                        this@PermissionDeniedDialog.activity?.finish()
                    }

                    // Opening app settings leaves the flag unchanged, so this dialog's dismissal
                    // does not finish the activity.
                    override fun rightBtnConfirm() {
                        this@PermissionDeniedDialog.activity?.run {
                            AppUtils.goToAppSettings(this)
                        }
                    }

                })
            }
            // The prompt's underlying Dialog is used when one exists; otherwise a plain alert
            // whose OK button only dismisses it is returned.
            return if (null != centerDialog && null != centerDialog?.getDialog()) {
                centerDialog?.getDialog()!!
            } else {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.location_permission_denied)
                    .setPositiveButton(
                        android.R.string.ok, null
                    )
                    .create()
            }
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (finishActivity) {
                activity?.finish()
            }
        }

        companion object {

            /**
             * Creates a new instance of this dialog and optionally finishes the calling Activity
             * when the 'Ok' button is clicked.
             */
            @JvmStatic
            fun newInstance(finishActivity: Boolean): PermissionDeniedDialog {
                val arguments = Bundle()
                // Only the finish flag is passed; this dialog never requests permissions itself.
                arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity)
                val dialog =
                    PermissionDeniedDialog()
                dialog.arguments = arguments
                return dialog
            }

            private const val ARGUMENT_FINISH_ACTIVITY = "finish"
        }
    }
}
