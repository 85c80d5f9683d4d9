package com.braritro.remoteweb;

public final class R {

    public static final class color {
        public static final int remote_background = 2131100928;

        private color() {
        }
    }

    private R() {
    }

    public static final class id {
        public static final int container_mask_view = 2131362291;
        public static final int frame_container = 2131362501;
        public static final int iv_container_bar_back = 2131362699;
        public static final int iv_container_bar_close = 2131362700;
        public static final int web_household = 2131365153;
        public static final int cl_top_nav = 2131362261;
        public static final int web_remote = 2131365154;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_cordova_webview = 2131558463;
        public static final int activity_house_hold = 2131558500;
        public static final int activity_web_container = 2131558592;

        private layout() {
        }
    }

    public static final class string {
        public static final int string_household_device_bind_failure = 2132017895;
        public static final int string_household_pair_sn_has_been_used = 2132017896;
        public static final int string_household_pair_sn_is_illegal = 2132017897;
        public static final int string_household_pair_sn_is_invalid = 2132017898;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Cordova_Remote = 2132083324;
        public static final int WebDialogTheme = 2132083536;

        private style() {
        }
    }
}
