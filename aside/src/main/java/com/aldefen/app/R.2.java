/*
 * Holds integer Android resource IDs, grouped by kind into nested classes: colors, drawables,
 * launcher icons, strings and themes. Code passes a field such as R.string.app_name wherever an
 * Android API expects a resource ID. R and every nested class have private constructors, so they
 * are never instantiated and serve only as namespaces for static fields.
 */
package com.aldefen.app;

public final class R {
    private R() {}

    public static final class color {
        /**
         * These fields are static but not final, so they are not compile-time constants. Callers
         * read them at runtime instead of inlining them, and they cannot be used as switch case
         * labels.
         */
        public static int ic_launcher_background = 0x7f05005f;
        public static int on_primary = 0x7f0502f0;
        public static int on_surface = 0x7f0502f1;
        public static int on_surface_variant = 0x7f0502f2;
        public static int primary = 0x7f0502f3;
        public static int primary_container = 0x7f0502f4;
        public static int status_idle = 0x7f050303;
        public static int status_ok = 0x7f050304;
        public static int surface = 0x7f050305;
        public static int surface_variant = 0x7f050306;

        private color() {}
    }

    public static final class drawable {
        /**
         * Each name maps to its own distinct ID, so the _src variant is a separate drawable, not
         * an alias of ic_launcher_foreground.
         */
        public static int ic_launcher_foreground = 0x7f070092;
        public static int ic_launcher_foreground_src = 0x7f070093;

        private drawable() {}
    }

    public static final class mipmap {
        /**
         * Launcher icons live under mipmap rather than drawable, so they are referenced as
         * R.mipmap.ic_launcher and R.mipmap.ic_launcher_round.
         */
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class string {
        /**
         * The five ales_purchase_url entries are separate string IDs that share a prefix; each
         * must be looked up individually.
         */
        public static int ales_purchase_url = 0x7f0f001b;
        public static int ales_purchase_url_example_com = 0x7f0f001c;
        public static int ales_purchase_url_no_browser = 0x7f0f001d;
        public static int ales_purchase_url_open_error = 0x7f0f001e;
        public static int ales_purchase_url_unset = 0x7f0f001f;
        public static int app_name = 0x7f0f0021;
        public static int btn_prepare_vpn = 0x7f0f0029;
        public static int btn_stop_vpn = 0x7f0f002a;
        public static int btn_test_api = 0x7f0f002b;
        public static int hint_api = 0x7f0f0042;
        public static int log_connect_ok = 0x7f0f0047;
        public static int section_api = 0x7f0f00f2;
        public static int section_log = 0x7f0f00f3;
        public static int session_label = 0x7f0f00f5;
        public static int status_label = 0x7f0f00fc;
        public static int toast_empty_url = 0x7f0f0100;
        public static int vpn_status_off = 0x7f0f0103;
        public static int vpn_status_on = 0x7f0f0104;
        public static int vpn_status_turning = 0x7f0f0105;
        /**
         * Like every ID here, the wg_ string IDs resolve to their text only through a Resources or
         * Context lookup, not by using the int directly.
         */
        public static int wg_error_no_key = 0x7f0f0106;
        public static int wg_vendor_allowed_ips = 0x7f0f0107;
        public static int wg_vendor_dns = 0x7f0f0108;
        public static int wg_vendor_endpoint = 0x7f0f0109;
        public static int wg_vendor_persistent_keepalive = 0x7f0f010a;
        public static int wg_vendor_server_public_key = 0x7f0f010b;

        private string() {}
    }

    public static final class style {
        /**
         * Style IDs are referenced as R.style.Theme_AldeFen and R.style.Theme_AldeFen_Splash.
         */
        public static int Theme_AldeFen = 0x7f100280;
        public static int Theme_AldeFen_Splash = 0x7f100281;

        private style() {}
    }
}
