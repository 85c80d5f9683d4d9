/*
 * Holds integer identifiers of layout resources as compile-time constants, listed in name order
 * with values climbing from 2131558434 to 2131559100.
 */
package com.telvevel.starter;

public final class R$layout {
    /**
     * Activity layouts span 2131558434 to 2131558585 with gaps, such as 2131558434 to 2131558448,
     * so neighbouring constants are not offsets of one another.
     */
    public static final int activity_add_email_master = 2131558434;
    public static final int activity_change_password_master = 2131558448;
    public static final int activity_choose_forget_pwd_type = 2131558452;
    public static final int activity_choose_identity_master = 2131558453;
    public static final int activity_congratulations_master = 2131558462;
    public static final int activity_create_new_password_master = 2131558465;
    public static final int activity_enduser_signup_master = 2131558485;
    public static final int activity_forgot_password_master = 2131558487;
    public static final int activity_idc_master = 2131558508;
    public static final int activity_installer_signup_master = 2131558513;
    public static final int activity_login_master = 2131558516;
    public static final int activity_more_master = 2131558562;
    public static final int activity_splash_master = 2131558584;
    public static final int activity_succeed_back_login_master = 2131558585;
    /**
     * The dialog_master_ layouts run from 2131558656 to 2131558664, skipping 2131558662, which
     * falls between the country and user item layouts.
     */
    public static final int dialog_master_bottom_shape = 2131558656;
    public static final int dialog_master_center_exist_shape = 2131558657;
    public static final int dialog_master_country_bottom_shape = 2131558658;
    public static final int dialog_master_email_bottom_shape = 2131558659;
    public static final int dialog_master_installer_signup_bottom_shape = 2131558660;
    public static final int dialog_master_item_country_check = 2131558661;
    public static final int dialog_master_item_user_check = 2131558663;
    public static final int dialog_master_modify_email_bottom_shape = 2131558664;
    /**
     * title_master_bar_with_back sits far from the rest at 2131559100, the largest value here.
     */
    public static final int title_master_bar_with_back = 2131559100;

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private R$layout() {
    }
}
