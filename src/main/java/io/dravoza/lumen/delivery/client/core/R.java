package io.dravoza.lumen.delivery.client.core;

public final class R {
    private R() {}

    public static final class string {
        public static final int lumendc_core_missing_dc_key_error = 2131952234;

        private string() {}
    }
}
