package com.aldefen.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int connected_pulse = 2130771992;

    public static int fade_in_up = 2130771997;

    public static int orbit_rotate = 2130772014;
  }

  public static final class color {
    private color() {}

    public static int bg_primary = 2131034145;

    public static int bg_surface = 2131034146;

    public static int bg_top_arch = 2131034147;

    public static int black = 2131034148;

    public static int bottom_sheet_bg = 2131034149;

    public static int bottom_sheet_handle = 2131034150;

    public static int btn_disconnected_bg = 2131034157;

    public static int button_power_icon = 2131034160;

    public static int button_surface = 2131034161;

    public static int card_background = 2131034164;

    public static int card_stroke = 2131034165;

    public static int chip_background = 2131034170;

    public static int chip_stroke = 2131034171;

    public static int glass_bg = 2131034218;

    public static int glass_border = 2131034219;

    public static int glass_border_teal = 2131034220;

    public static int glow_teal = 2131034221;

    public static int glow_teal_strong = 2131034222;

    public static int icon_secondary = 2131034225;

    public static int ring_connected = 2131034890;

    public static int ring_connecting = 2131034891;

    public static int ring_disconnected = 2131034892;

    public static int ring_error = 2131034893;

    public static int ring_middle = 2131034894;

    public static int ring_outer = 2131034895;

    public static int server_card_background = 2131034902;

    public static int server_card_stroke = 2131034903;

    public static int snackbar_action = 2131034904;

    public static int snackbar_bg = 2131034905;

    public static int snackbar_text = 2131034906;

    public static int text_muted = 2131034913;

    public static int text_primary = 2131034914;

    public static int text_secondary = 2131034915;

    public static int vpn_connected = 2131034918;

    public static int vpn_connecting = 2131034919;

    public static int vpn_disconnected = 2131034920;

    public static int vpn_error = 2131034921;

    public static int vpn_teal = 2131034922;

    public static int vpn_teal_dark = 2131034923;

    public static int vpn_teal_light = 2131034924;

    public static int white = 2131034925;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_arch_top = 2131165307;

    public static int bg_bottom_nav = 2131165308;

    public static int bg_card = 2131165309;

    public static int bg_gradient = 2131165310;

    public static int bg_power_button_ripple = 2131165311;

    public static int bg_server_pill = 2131165312;

    public static int bg_stat_icon = 2131165313;

    public static int bottom_sheet_handle = 2131165314;

    public static int connect_button_bg = 2131165323;

    public static int connect_button_circle = 2131165324;

    public static int connect_middle_ring = 2131165325;

    public static int connect_outer_ring = 2131165326;

    public static int error_sheet_button_bg = 2131165332;

    public static int glass_bottom_sheet_background = 2131165333;

    public static int ic_chevron_right = 2131165341;

    public static int ic_chevron_right_24 = 2131165342;

    public static int ic_download = 2131165345;

    public static int ic_globe = 2131165346;

    public static int ic_launcher_background = 2131165348;

    public static int ic_launcher_foreground = 2131165349;

    public static int ic_nav_grid = 2131165357;

    public static int ic_nav_home = 2131165358;

    public static int ic_power = 2131165359;

    public static int ic_settings_24 = 2131165361;

    public static int ic_shield = 2131165362;

    public static int ic_upload = 2131165363;

    public static int server_chip_background = 2131165437;

    public static int status_card_background = 2131165438;

    public static int status_indicator = 2131165439;
  }

  public static final class id {
    private id() {}

    public static int appTitleView = 2131230800;

    public static int connectButton = 2131230844;

    public static int connectButtonContainer = 2131230845;

    public static int coordinatorRoot = 2131230853;

    public static int errorDetailView = 2131230903;

    public static int errorDismissButton = 2131230904;

    public static int errorIcon = 2131230905;

    public static int errorRetryButton = 2131230906;

    public static int errorTitleView = 2131230907;

    public static int nativeBannerContainer = 2131231030;

    public static int nativeBannerWebView = 2131231031;

    public static int sessionTimerTextView = 2131231121;

    public static int socialBarWebView = 2131231136;

    public static int statusTextView = 2131231156;

    public static int tapLabelTextView = 2131231176;

    public static int topArchBg = 2131231199;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131427356;

    public static int error_bottom_sheet = 2131427373;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_round = 2131558401;
  }

  public static final class raw {
    private raw() {}

    public static int wg_config = 2131689472;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;

    public static int config_error = 2131755055;

    public static int connect = 2131755056;

    public static int connect_label = 2131755057;

    public static int connecting_label = 2131755058;

    public static int crash_message = 2131755059;

    public static int diagnostic_config_failed = 2131755060;

    public static int diagnostic_permission_failed = 2131755061;

    public static int diagnostic_permission_phase = 2131755062;

    public static int diagnostic_permission_waiting = 2131755063;

    public static int diagnostic_registration_failed = 2131755064;

    public static int diagnostic_registration_loading = 2131755065;

    public static int diagnostic_tunnel_failed = 2131755066;

    public static int diagnostic_tunnel_starting = 2131755067;

    public static int disconnect = 2131755068;

    public static int disconnect_label = 2131755069;

    public static int disconnecting_label = 2131755070;

    public static int error_sheet_dismiss = 2131755073;

    public static int error_sheet_retry = 2131755074;

    public static int error_sheet_title = 2131755075;

    public static int retry_label = 2131755187;

    public static int session_countdown = 2131755192;

    public static int session_reconnect_ad_message = 2131755193;

    public static int status_connected = 2131755197;

    public static int status_connected_subtitle = 2131755198;

    public static int status_connected_subtitle_with_endpoint = 2131755199;

    public static int status_connected_title = 2131755200;

    public static int status_connecting = 2131755201;

    public static int status_connecting_subtitle = 2131755202;

    public static int status_connecting_title = 2131755203;

    public static int status_disconnected = 2131755204;

    public static int status_disconnected_subtitle = 2131755205;

    public static int status_disconnected_title = 2131755206;

    public static int status_disconnecting = 2131755207;

    public static int status_disconnecting_subtitle = 2131755208;

    public static int status_disconnecting_title = 2131755209;

    public static int status_error = 2131755210;

    public static int status_error_title = 2131755211;

    public static int status_session_expired_subtitle = 2131755212;

    public static int status_session_expired_title = 2131755213;

    public static int vpn_permission_required = 2131755214;
  }

  public static final class style {
    private style() {}

    public static int ShapeAppearance_Halo_BottomSheet = 2131820885;

    public static int Theme_Halo_BottomSheet = 2131821096;

    public static int Theme_VPNApp = 2131821174;

    public static int Widget_Halo_BottomSheet = 2131821375;

    public static int Widget_Halo_Snackbar = 2131821376;

    public static int Widget_Halo_Snackbar_TextView = 2131821377;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2131951616;
  }
}
