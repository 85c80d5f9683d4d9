package com.braritro.common;

public final class R {
    private R() {
    }

    public final static class id {

        private id() {
        }

        public static final int cl_options = 2131362182;
        public static final int common_webview = 2131362286;
        public static final int fl_item_sift = 2131362485;
        public static final int include_title = 2131362593;
        public static final int iv_item_adapter_check = 2131362792;
        public static final int iv_item_check = 2131362793;
        public static final int iv_item_check_shift = 2131362794;
        public static final int iv_menu = 2131362839;
        public static final int iv_item_icon = 2131362795;
        public static final int ll_region = 2131363240;
        public static final int rl_bottom_list = 2131363497;
        public static final int statusbarutil_fake_status_bar_view = 2131363735;
        public static final int statusbarutil_translucent_view = 2131363736;
        public static final int tab_layout = 2131363778;
        public static final int tv_bottom_title = 2131364087;
        public static final int tv_cancel = 2131364093;
        public static final int tv_confirm = 2131364143;
        public static final int tv_item_adapter_sift = 2131364412;
        public static final int tv_item_content_sift = 2131364425;
        public static final int tv_item_sift = 2131364437;
        public static final int tv_item_title = 2131364440;
        public static final int tv_item_title_sift = 2131364441;
        public static final int cl_dialog = 2131362079;
        public static final int tv_menu = 2131364516;
        public static final int view_operate_sepereate = 2131365112;
        public static final int view_seperate = 2131365126;
        public static final int v_status = 2131365025;
    }

    public final static class layout {

        private layout() {
        }

        public static final int activity_common_web = 2131558459;
        public static final int dialog_item_notification_string = 2131558649;
        public static final int dialog_item_string_check = 2131558651;
        public static final int dialog_item_title_string_check = 2131558653;

        public static final int dialog_item_string_with_footer_select_check = 2131558652;
        public static final int dialog_japan_region = 2131558654;
        public static final int item_mine_storate_usericon = 2131558877;
        public static final int item_region_select = 2131558897;
        public static final int menu_item_string = 2131558987;
    }

    public final static class mipmap {

        private mipmap() {
        }

        public static final int ic_china_launcher = 2131755114;
        public static final int ic_master_launcher = 2131755127;

        public static final int ic_china_launcher_round = 2131755115;
        public static final int ic_master_launcher_round = 2131755128;
    }

    public final static class style {

        public static final int CustomDialogTheme = 2132082988;
        public static final int TabLayoutTextStyle = 2132083171;
        public static final int TabLayoutSelectedTextStyle = 2132083169;
        public static final int TabLayoutSelectedTextStyle15 = 2132083170;
        public static final int TranslateNavigationDialogTheme = 2132083533;

        private style() {
        }

    }

    public final static class xml {
        public static final int network_security_config = 2132279301;
        public static final int file_path = 2132279298;

        private xml() {
        }

    }
}
