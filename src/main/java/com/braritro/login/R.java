package com.braritro.login;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int code_input_view = 2131362281;
        public static final int nav_graph = 2131363349;
        public static final int include_title = 2131362593;
        public static final int tv_check_email_tip = 2131364117;
        public static final int tv_resend = 2131364729;
        public static final int tv_email_tips = 2131364285;
        public static final int tv_forgot_password = 2131364334;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_btn_user_guide = 2131231697;
        public static final int ic_btn_login_selected = 2131231613;
        public static final int ic_btn_login_unselected = 2131231614;
        public static final int shape_login_cursor = 2131232619;
        public static final int shape_login_edit_common = 2131232620;
        public static final int shape_login_edit_editing = 2131232621;
        public static final int shape_login_edit_error = 2131232622;
        public static final int selector_code_input_view_border_bg = 2131232509;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165917;

        private dimen() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int white = 2131100973;

        private color() {
        }
    }

    public static final class style {
        public static final int Base_Theme_Solaxpowerandroid = 2132082803;
        public static final int Theme_Solaxpowerandroid = 2132083416;

        private style() {
        }
    }

    public static final class attr {
        public static final int borderImage = 2130968729;
        public static final int borderWidth = 2130968733;
        public static final int borderSpacing = 2130968732;
        public static final int borderHeight = 2130968728;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] CodeInputView = new int[]{16843104, 2130968728, 2130968729, 2130968732, 2130968733};
        public static final int CodeInputView_android_maxLength = 0;
        public static final int CodeInputView_borderHeight = 1;
        public static final int CodeInputView_borderImage = 2;
        public static final int CodeInputView_borderWidth = 4;
        public static final int CodeInputView_borderSpacing = 3;

        private styleable() {
        }
    }

    public static final class layout {
        public static final int activity_check_email_power = 2131558449;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131820545;

        private navigation() {
        }
    }

    public static final class array {
        public static final int env = 2130903059;

        private array() {
        }
    }

}
