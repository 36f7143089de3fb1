package com.xm.ark.statistics;

public final class R {

    public static final class string {

        public static final int abc_action_bar_home_description = 2131820561;

        public static final int abc_action_bar_up_description = 2131820562;

        public static final int abc_action_menu_overflow_description = 2131820563;

        public static final int abc_action_mode_done = 2131820564;

        public static final int abc_activity_chooser_view_see_all = 2131820565;

        public static final int abc_activitychooserview_choose_application = 2131820566;

        public static final int abc_capital_off = 2131820567;

        public static final int abc_capital_on = 2131820568;

        public static final int abc_menu_alt_shortcut_label = 2131820569;

        public static final int abc_menu_ctrl_shortcut_label = 2131820570;

        public static final int abc_menu_delete_shortcut_label = 2131820571;

        public static final int abc_menu_enter_shortcut_label = 2131820572;

        public static final int abc_menu_function_shortcut_label = 2131820573;

        public static final int abc_menu_meta_shortcut_label = 2131820574;

        public static final int abc_menu_shift_shortcut_label = 2131820575;

        public static final int abc_menu_space_shortcut_label = 2131820576;

        public static final int abc_menu_sym_shortcut_label = 2131820577;

        public static final int abc_prepend_shortcut_label = 2131820578;

        public static final int abc_search_hint = 2131820579;

        public static final int abc_searchview_description_clear = 2131820580;

        public static final int abc_searchview_description_query = 2131820581;

        public static final int abc_searchview_description_search = 2131820582;

        public static final int abc_searchview_description_submit = 2131820583;

        public static final int abc_searchview_description_voice = 2131820584;

        public static final int abc_shareactionprovider_share_with = 2131820585;

        public static final int abc_shareactionprovider_share_with_application = 2131820586;

        public static final int abc_toolbar_collapse_description = 2131820587;

        public static final int activity_show_invalid_activity = 2131820590;

        public static final int activity_show_invalid_module = 2131820591;

        public static final int activity_show_invalid_page = 2131820592;

        public static final int activity_show_invalid_page_null = 2131820593;

        public static final int sceneAdSdk_net_work_error = 2131820844;

        public static final int sceneAdSdk_network_error_common_error_tips = 2131820845;

        public static final int sceneAdSdk_network_error_parse_error_tips = 2131820846;

        public static final int sceneAdSdk_network_error_server_error_tips = 2131820847;

        public static final int sceneAdSdk_network_error_timeout_tips = 2131820848;

        public static final int search_menu_title = 2131820861;

        public static final int status_bar_notification_info_overflow = 2131820888;

        private string() {
        }
    }

    public static final class xml {

        public static final int util_code_provider_paths = 2132017171;

        private xml() {
        }
    }

    private R() {
    }
}
