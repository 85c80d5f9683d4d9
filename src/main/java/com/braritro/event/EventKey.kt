/*
 * Holds string keys for events passed between parts of the app. Three of them are used with
 * LiveEventBus in this document: SUBSCRIBE_PUSH_NEW carries an empty String, SUBSCRIBE_PUSH_ADD a
 * UserPushBean and SUBSCRIBE_PUSH_GO_TO_LIST a Boolean true. An observer must use the same key and
 * payload type as the sender, so changing either breaks delivery.
 */
package com.braritro.event

object EventKey {
    const val SUBSCRIBE_MSG_TYPE_CHANGE: String = "msg_type_change"
    const val SUBSCRIBE_SHARE_CODE_CHANGE: String = "share_code_change"
    const val SUBSCRIBE_PLANT_MEMBER_CHANGE: String = "plant_member_change"
    const val SUBSCRIBE_ALARM_NUM: String = "alarm_num"
    const val SUBSCRIBE_PLANT_STATUS_CLICK: String = "plant_status_click"
    const val SUBSCRIBE_OVERVIEW_PLANT_DATA: String = "overview_plant_data"
    const val SUBSCRIBE_UPGRADE_FINISHED: String = "device_upgrade_finished"
    const val SUBSCRIBE_H5_VERIFY_BIND_SN: String = "phone_verify_bind_sn"
    const val SUBSCRIBE_TOKEN_LOGOUT: String = "user_token_logout"
    const val SUBSCRIBE_PUSH_NEW: String = "user_push_new"
    const val SUBSCRIBE_PUSH_ADD: String = "user_push_add"

    const val SUBSCRIBE_PUSH_GO_TO_LIST = "user_push_goto_list"
    const val SUBSCRIBE_USER_ICON: String = "user_user_icon"
    const val SUBSCRIBE_USERNAME_KEY: String = "user_name_change"
    const val SUBSCRIBE_GUIDE: String = "wifi_guide_plant_or_device"

    const val SUBSCRIBE_IDC_CHANGE: String = "app_idc_change"

    const val SUBSCRIBE_MONEY_CHANGE: String = "app_money_change"

    const val SUBSCRIBE_LANGUAGE_CHANGE: String = "app_language_change"

    const val SUBSCRIBE_EXIT_PLANT: String = "share_code_exit_plant"

    const val SUBSCRIBE_PASSWORD_CHANGE: String = "app_password_change"
}
