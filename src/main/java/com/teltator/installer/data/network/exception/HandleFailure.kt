/*
 * Turns a business error from a network call into feedback for the user by matching its numeric
 * code in a single when expression. Most listed codes look up one string resource through the
 * application context and show it with ToastUtils.showErrorMsg. Six codes show nothing at all. Two
 * codes can also write "is_login" as false to the data store and call jumptoLogin on the handler
 * argument. Any code without a branch falls to else, which shows the exception's own message and
 * is the only path that writes the caller's isToast flag.
 */
package com.teltator.installer.data.network.exception

import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreSave
import com.braritro.commonui.view.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * Shows the toast that belongs to a business error code. Some codes also clear the
 * stored login state and send the user back to the login screen.
 */
internal suspend fun GlobalErrorHandler.handleFailure(
    throwable: Throwable,
    handler: GlobalErrorHandler,
    isToast: Ref.BooleanRef,
) {
    // The unchecked cast means the caller must pass a BusinessException; any other Throwable ends
    // in a ClassCastException before any branch runs. when takes the first branch whose label
    // equals the code, so labels must stay unique: a branch added later with a value already
    // listed would never be reached. Labels do not need to be in numeric order for matching to
    // work.
    when ((throwable as BusinessException).code) {
        // Leaves at once with no toast and without touching isToast; since nothing follows the
        // when, this has the same effect as an empty branch such as the one for 30012.
        10020003 -> return
        // Typical branch: the message is resolved through the application-wide
        // SLApplication.CONTEXT when the error arrives, so this handler needs no Activity or View
        // of its own.
        30000 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_parameter_error)
        )
        // Worked case: code 30001 skips the two labels above, matches here, shows
        // string_code_error and returns with isToast unchanged.
        30001 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_code_error)
        )
        30002 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_reset_password_error)
        )
        // The only branch with a guard: the toast always shows, but clearing the login flag and
        // going to login happen only while Constants.DONT_NEED_JUMP is false.
        30003 -> {
            ToastUtils.showErrorMsg(
                    SLApplication.CONTEXT,
                    SLApplication.CONTEXT.getString(R.string.string_user_not_exist)
            )
            // When DONT_NEED_JUMP is true, 30003 behaves like a plain toast branch and the stored
            // login state is left as it was.
            if (!Constants.DONT_NEED_JUMP) {
                // The flag is saved before jumptoLogin is called, the same order the 59997 branch
                // uses, so both logout paths have written false before navigation begins.
                SLApplication.CONTEXT.dataStoreSave("is_login", false)
                handler.jumptoLogin()
            }
        }
        30004 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_not_only)
        )
        30005 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_info_error)
        )
        30006 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_send_email_error)
        )
        30007 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_login_error)
        )
        30008 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_firm_is_deleted)
        )
        30009 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_not_agreement)
        )
        30010 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_account_user_error)
        )

        // The braces only wrap a single toast call; this branch behaves exactly like the one-line
        // branches around it.
        30011 -> {
            ToastUtils.showErrorMsg(
                SLApplication.CONTEXT,
                SLApplication.CONTEXT.getString(R.string.string_safety_risk)
            )
        }

        // Empty branch: 30012 is consumed silently with isToast unchanged. If this label were
        // removed, the code would reach else instead, where the server message would appear and
        // isToast would be set to false.
        30012 -> {
        }

        30013 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wifi_sn_bind)
        )

        30014 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_site_not_exit)
        )


        30015 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_dev_error)
        )
        30016 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_pwd_risk)
        )

        30017 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_exit)
        )
        30018 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_init_error)
        )
        30019 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_register_error)
        )
        30020 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_business_activate_error)
        )
        30021 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_business_init_error)
        )

        30022 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wifi_sn_status_error)
        )

        30023 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_company_name_exit)
        )
        30024 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_business_error)
        )
        30025 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_sys_user_error)
        )

        30026 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_sys_role_user_error)
        )


        // No branch exists for 30027, so that code falls through to else and shows the exception's
        // message instead of a resource string.
        30028 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_time_out_of_range)
        )



        30029 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_device_category_not_exist)
        )


        30030 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_no_permission)
        )

        30031 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_id_error)
        )

        30032 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_update_bus_error)
        )
        30033 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_alarm_time_error)
        )
        30034 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_inverter_alarm_list_error)
        )

        30035 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_charge_alarm_list_error)
        )

        30036 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_alarm_module_type_error)
        )

        30037 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_device_bind)
        )

        30038 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_graph_error)
        )



        // 33027 sits between 30038 and 30039 only by placement; when compares by value, so moving
        // this branch elsewhere changes nothing.
        33027 -> {
            ToastUtils.showErrorMsg(
                SLApplication.CONTEXT,
                SLApplication.CONTEXT.getString(R.string.string_electricity_price_not_set_error)
            )
        }

        30039 -> {
            ToastUtils.showErrorMsg(
                SLApplication.CONTEXT,
                SLApplication.CONTEXT.getString(R.string.string_inverter_sn_not_null)
            )
        }

        30040 -> {
            ToastUtils.showErrorMsg(
                SLApplication.CONTEXT,
                SLApplication.CONTEXT.getString(R.string.string_update_dev_name_error)
            )
        }

        30041 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_battery_data_error)
        )

        30042 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_get_model_list_error)
        )

        30043 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_query_data_error)
        )
        30044 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wrong_time_type)
        )
        30045 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wrong_time_format)
        )

        30046 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_dpt_business_not_exist)
        )

        30047 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_end_user_exist)
        )

        30048 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_end_user_init)
        )

        30049 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_end_user_error)
        )

        30050 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_type_error)
        )

        30051 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wifi_sn_batch_exceeds_limits)
        )

        30052 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_bind)
        )

        30053 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_no_such_role)
        )

        30054 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_no_such_service)
        )

        30055 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_no_such_upgrade_component)
        )

        30056 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_not_support)
        )

        30057 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_site_create_error)
        )



        30058 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_no_inverter_online)
        )

        30059 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_device_offline_or_not_exist)
        )

        30060 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_business_not_exist)
        )

        30061 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_pass_word_error)
        )

        30062 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_del_site_error)
        )

        30063 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_upgrade_task_id_error)
        )



        30064 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_upgrade_error)
        )
        30065 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_is_activate)
        )
        30066 ->ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wifi_sn_not_only)
        )

        30067 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_device_not_exist)
        )
        30068 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_upgrade_version_error)
        )
        // Comma-separated labels share one branch: 30069, 30079, 30080 and 30100 all end the call
        // silently, like 30012, and do not set isToast.
        30069, 30079, 30080, 30100 -> {
        }
        // From 30070 through 30078, each code maps to exactly one string resource with no side
        // effect beyond the toast.
        30070 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_del_user_error)
        )
        30071 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_wrong_user_type_for_add_site)
        )
        30072 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_identical_site_name)
        )
        30073 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_quality_sn_error)
        )
        30074 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_quality_type_error)
        )
        30075 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_quality_add_error)
        )
        30076 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_operation_failed)
        )
        30077 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_repeated_upgrade_operations)
        )
        30078 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_charger_plugged)
        )
        // 30079 and 30080 were matched by the silent branch above, so the toast branches go from
        // 30078 straight to 30081.
        30081 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_user_no_role)
        )
        30082 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_site_inverter_too_many)
        )
        30083 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_send_mail_time_error)
        )
        30084 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_verify_code_not_void)
        )
        30085 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_sn_exist_quality_blacklist)
        )

        30086 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_sn_not_void)
        )
        30087 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_sn_not_relevance_wifisn)
        )
        30088 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_sn_relevance_wifisn_void)
        )

        30089 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_add_quality)
        )

        30090 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_update_quality)
        )
        30091 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_site_virtual_user)
        )

        30092 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_sn_exist_quality_control)
        )

        30093 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_battery_sn_not_void)
        )
        30094 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_battery_box_sn_not_void)
        )
        30095 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_battery_sn_exist)
        )
        30096 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_battery_box_exist)
        )
        30097 ->  ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_device_sn_exist)
        )

        30098 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_delay_code_not_exist)
        )

        30099 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_sale_code_error)
        )

        // 30100 is silenced by the shared empty branch, so the toast codes skip from 30099 to
        // 30101.
        30101 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_nmi_error)
        )

        30102 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_login_email_repeat_error)
        )

        // Codes 59995 to 59998 form a separate group: 59995, 59996 and 59998 only show a toast,
        // while 59997 also logs the user out.
        59995 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_operate_too_fast)
        )
        59996 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_token_empty)
        )
        // Unlike 30003, this branch ignores Constants.DONT_NEED_JUMP, so the stored login flag is
        // always cleared and jumptoLogin is always called.
        59997 -> {
            SLApplication.CONTEXT.dataStoreSave("is_login", false)
            // Here the toast is requested after the save and before the jump, so the message call
            // has already been made when navigation starts.
            ToastUtils.showErrorMsg(
                SLApplication.CONTEXT,
                SLApplication.CONTEXT.getString(R.string.string_token_error)
            )
            // Navigation goes through the handler parameter, not the receiver of this extension;
            // both are GlobalErrorHandler instances, and passing a different object as handler
            // changes which one performs the jump.
            handler.jumptoLogin()
        }

        59998 -> ToastUtils.showErrorMsg(
            SLApplication.CONTEXT,
            SLApplication.CONTEXT.getString(R.string.string_system_error)
        )

        else -> {
            // For an unlisted code, the exception's message is shown as it stands; a null message
            // produces no toast at all.
            throwable.message?.let {
                ToastUtils.showErrorMsg(
                    SLApplication.CONTEXT,
                    it
                )
            }
            // This line runs whether or not a message was shown, so a code with a null message
            // still sets isToast to false. Listed codes never reach this line and leave the
            // caller's value as it came in. BooleanRef is a mutable holder, so the caller sees
            // this write after the function returns.
            isToast.element = false
        }
    }
}
