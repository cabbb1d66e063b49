package io.dravoza.lumen.delivery.client.utils;

public final class R {
    private R() {}

    public static final class id {
        public static final int lumendc_utils_unique_stats_view_id = 2131362866;
        public static final int dravoza_stats_view = 2131363320;
        public static final int vv_activation_chrono = 2131363695;
        public static final int vv_close_statsview = 2131363696;
        public static final int vv_sdk_status = 2131363697;
        public static final int vv_stats_layout = 2131363698;
        public static final int vv_stats_tv = 2131363699;
        public static final int vv_visibility_trigger = 2131363700;

        private id() {}
    }

    public static final class layout {
        public static final int stats_view_element = 2131558841;

        private layout() {}
    }

    public static final class string {
        public static final int lumendc_core_missing_dc_key_error = 2131952234;

        private string() {}
    }
}
