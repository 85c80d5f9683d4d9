/*
 * Holds the drawable resource ids this module passes to layouts and image lookups as int
 * constants. The values rise with the names in sort order, so related names sit together:
 * ic_btn_electricity_price is 2131231572 and ic_btn_electricity_price_next is 2131231573.
 */
package com.braritro.mine;

public final class R$drawable {
    public static final int enabled_btn_add_blue_gray = 2131231181;
    /**
     * Declaration order here does not follow value order; these icon_mine_ fields come early in
     * the list yet are larger than every ic_btn_ value, because icon sorts after ic_.
     */
    public static final int icon_mine_account_delete = 2131232037;
    public static final int icon_mine_ems = 2131232038;
    public static final int icon_mine_left_jump = 2131232039;
    public static final int icon_mine_location = 2131232040;
    public static final int icon_mine_orange_round = 2131232041;
    public static final int icon_mine_pass = 2131232042;
    public static final int icon_mine_user = 2131232043;
    public static final int ic_btn_add_blue = 2131231534;
    public static final int ic_btn_add_gray = 2131231535;
    public static final int ic_btn_customer_service = 2131231560;
    public static final int ic_btn_electricity_price_next = 2131231573;
    public static final int ic_btn_electricity_price = 2131231572;
    public static final int ic_btn_head_edit = 2131231587;
    public static final int ic_btn_help_center = 2131231588;
    public static final int ic_btn_location = 2131231612;
    public static final int ic_btn_monetary_unit_next = 2131231628;
    public static final int ic_btn_price_period_delete = 2131231651;
    public static final int ic_btn_picker_time_sperate = 2131231645;
    public static final int ic_btn_price_template_add = 2131231652;
    public static final int ic_btn_reduce = 2131231657;
    public static final int ic_btn_setting_no_gears = 2131231672;
    public static final int ic_btn_template = 2131231686;
    /**
     * The ic_mine_ set runs from 2131231878 to 2131231885 with no gap, one number per name, so a
     * mistyped suffix still compiles and points at a neighbouring icon.
     */
    public static final int ic_mine_account = 2131231878;
    public static final int ic_mine_language = 2131231879;
    public static final int ic_mine_logout = 2131231880;
    public static final int ic_mine_policy_private = 2131231881;
    public static final int ic_mine_policy_third = 2131231882;
    public static final int ic_mine_policy_user = 2131231883;
    public static final int ic_mine_setting = 2131231884;
    public static final int ic_mine_version = 2131231885;
    public static final int ic_price_template = 2131231936;
    public static final int img_bg_content = 2131232064;
    public static final int img_commercial = 2131232076;
    public static final int img_mine_head_bg = 2131232121;
    public static final int img_no_data_for_now = 2131232126;
    public static final int shape_solid_b2_c24 = 2131232715;
    public static final int shape_solid_b1_c4 = 2131232701;
    public static final int shape_red_point = 2131232671;
    public static final int layer_list_template_detail_tab = 2131232356;

    /**
     * The private constructor leaves the class as a holder of constants that cannot be
     * instantiated from outside.
     */
    private R$drawable() {
    }
}
