package com.dorvevo.lib_jtkj_common;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int about_actionBar_bg_color = 0x7f060019;

    public static int about_bg_color = 0x7f06001a;

    public static int about_title_text_color = 0x7f06001b;

    public static int black = 0x7f060029;

    public static int bottom_edit_bg_color = 0x7f06002b;

    public static int colorAccent = 0x7f06003b;

    public static int colorOnPrimary = 0x7f06003f;

    public static int colorOnSecondary = 0x7f060040;

    public static int colorPrimary = 0x7f060041;

    public static int colorPrimaryDark = 0x7f060042;

    public static int colorPrimaryVariant = 0x7f060043;

    public static int colorSecondary = 0x7f060044;

    public static int colorSecondaryVariant = 0x7f060045;

    public static int default_tips_text_color = 0x7f06005a;

    public static int dialog_bg_color = 0x7f060081;

    public static int dialog_cancel_color = 0x7f060082;

    public static int dialog_title_color = 0x7f060083;

    public static int feedback_2_bg = 0x7f06008e;

    public static int feedback_5_bg = 0x7f06008f;

    public static int feedback_black = 0x7f060090;

    public static int feedback_gray = 0x7f060091;

    public static int feedback_grey = 0x7f060092;

    public static int feedback_line = 0x7f060093;

    public static int feedback_little_zise = 0x7f060094;

    public static int feedback_little_zongse = 0x7f060095;

    public static int feedback_qs_nor = 0x7f060096;

    public static int feedback_qs_red = 0x7f060097;

    public static int feedback_qs_sel = 0x7f060098;

    public static int feedback_white = 0x7f060099;

    public static int feedback_yellow = 0x7f06009a;

    public static int feedback_zise = 0x7f06009b;

    public static int feedback_zongse = 0x7f06009c;

    public static int feedbackbg = 0x7f06009d;

    public static int feedbackbg_black = 0x7f06009e;

    public static int gray = 0x7f0600a1;

    public static int host_black = 0x7f0600a7;

    public static int host_tab_selected_color = 0x7f0600a8;

    public static int host_tab_un_select_color = 0x7f0600a9;

    public static int host_white = 0x7f0600aa;

    public static int mainBgColor = 0x7f06025c;

    public static int md_launcherBg = 0x7f060301;

    public static int menuColor = 0x7f060302;

    public static int module_main_bg_color = 0x7f060303;

    public static int module_setting_bg_color = 0x7f060304;

    public static int module_setting_text_color = 0x7f060305;

    public static int other_text_color = 0x7f060340;

    public static int other_text_color1 = 0x7f060341;

    public static int permission_default_dialog_bg = 0x7f060342;

    public static int permission_split_line = 0x7f060343;

    public static int permission_text_color = 0x7f060344;

    public static int permission_tint_color = 0x7f060345;

    public static int privacyBtnColor = 0x7f060354;

    public static int privacy_bg_color = 0x7f060355;

    public static int purple_200 = 0x7f060381;

    public static int purple_500 = 0x7f060382;

    public static int purple_700 = 0x7f060383;

    public static int tabBarColor = 0x7f0603b3;

    public static int tabTitleColor = 0x7f0603b4;

    public static int teal_200 = 0x7f0603b5;

    public static int teal_700 = 0x7f0603b6;

    public static int text_color = 0x7f0603b7;

    public static int tips_dialog_bg_color = 0x7f0603bb;

    public static int tips_dialog_cancel_color = 0x7f0603bc;

    public static int tips_dialog_title_color = 0x7f0603bd;

    public static int white = 0x7f060414;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int toolbar_height = 0x7f070326;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int base_custom_dialog_bg = 0x7f0800a1;

    public static int base_custom_dialog_round = 0x7f0800a2;

    public static int base_custom_shape_cancel = 0x7f0800a3;

    public static int base_custom_shape_confirm = 0x7f0800a4;

    public static int base_item_empty_bg = 0x7f0800a5;

    public static int base_switch_thumb = 0x7f0800ac;

    public static int base_switch_track = 0x7f0800ad;

    public static int dialog_bg = 0x7f0800c9;

    public static int dialog_bg_dark = 0x7f0800ca;

    public static int icon_calendar = 0x7f080148;

    public static int icon_camera = 0x7f080149;

    public static int icon_microphone = 0x7f08014a;

    public static int icon_orientation = 0x7f08014b;

    public static int icon_photoalbum = 0x7f08014c;

    public static int icon_sensor = 0x7f08014d;

    public static int icon_shutdown_01 = 0x7f08014e;

    public static int icon_store = 0x7f08014f;

    public static int icon_telephone = 0x7f080150;

    public static int permission_default_dialog_bg = 0x7f08019f;

    public static int permissionx_ic_alert = 0x7f0801a1;

    public static int permissionx_ic_install = 0x7f0801a2;

    public static int permissionx_ic_manage = 0x7f0801a3;

    public static int permissionx_ic_notification = 0x7f0801a4;

    public static int permissionx_ic_setting = 0x7f0801a5;

    public static int ps_select_check = 0x7f0801e1;

    public static int shape_cancel_btn_bg = 0x7f0801ee;

    public static int shape_confirm_btn_bg = 0x7f0801ef;

    public static int shape_icon_bg = 0x7f0801f0;
  }

  public static final class id {
    private id() {
    }

    public static int dialogRoot = 0x7f0900e3;

    public static int framelayout_ad = 0x7f090124;

    public static int item_empty_img = 0x7f090161;

    public static int item_empty_text = 0x7f090162;

    public static int ivClose = 0x7f090168;

    public static int ivIcon = 0x7f09016a;

    public static int linearLayout = 0x7f09018b;

    public static int llTag = 0x7f090191;

    public static int message = 0x7f0901bb;

    public static int negtive = 0x7f0901eb;

    public static int permissionIcon = 0x7f090226;

    public static int permissionText = 0x7f090227;

    public static int positive = 0x7f09022d;

    public static int progressBar1 = 0x7f090237;

    public static int rlContent = 0x7f09025f;

    public static int title = 0x7f0902fa;

    public static int tvCancel = 0x7f090333;

    public static int tvConfirm = 0x7f090335;

    public static int tvContent = 0x7f090336;

    public static int tvTitle = 0x7f090338;

    public static int tvTop = 0x7f090339;

    public static int tv_message = 0x7f090350;
  }

  public static final class layout {
    private layout() {
    }

    public static int base_custom_dialog = 0x7f0c002d;

    public static int base_item_empty = 0x7f0c0030;

    public static int base_load_dialog = 0x7f0c0031;

    public static int base_qui_tip_dialog = 0x7f0c0033;

    public static int base_user_privacy_dialog = 0x7f0c0035;

    public static int dialog_permission_preview = 0x7f0c0047;

    public static int permission_permission_item = 0x7f0c00a9;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int app_icon = 0x7f0f0005;

    public static int module_setting_back = 0x7f0f0035;

    public static int module_white_back = 0x7f0f0051;
  }

  public static final class string {
    private string() {
    }

    public static int common_permission_activity_recognition = 0x7f120037;

    public static int common_permission_alarm = 0x7f120038;

    public static int common_permission_audio = 0x7f120039;

    public static int common_permission_calendar = 0x7f12003a;

    public static int common_permission_call_log = 0x7f12003b;

    public static int common_permission_camera = 0x7f12003c;

    public static int common_permission_contacts = 0x7f12003d;

    public static int common_permission_ignore_battery = 0x7f12003e;

    public static int common_permission_image_and_video = 0x7f12003f;

    public static int common_permission_install = 0x7f120040;

    public static int common_permission_location = 0x7f120041;

    public static int common_permission_location_background = 0x7f120042;

    public static int common_permission_manage_storage = 0x7f120043;

    public static int common_permission_media_location = 0x7f120044;

    public static int common_permission_microphone = 0x7f120045;

    public static int common_permission_not_disturb = 0x7f120046;

    public static int common_permission_notification = 0x7f120047;

    public static int common_permission_notification_listener = 0x7f120048;

    public static int common_permission_phone = 0x7f120049;

    public static int common_permission_post_notifications = 0x7f12004a;

    public static int common_permission_sensors = 0x7f12004b;

    public static int common_permission_sensors_background = 0x7f12004c;

    public static int common_permission_setting = 0x7f12004d;

    public static int common_permission_sms = 0x7f12004e;

    public static int common_permission_storage = 0x7f12004f;

    public static int common_permission_task = 0x7f120050;

    public static int common_permission_vpn = 0x7f120051;

    public static int common_permission_window = 0x7f120052;

    public static int common_permission_wireless_devices = 0x7f120053;
  }

  public static final class style {
    private style() {
    }

    public static int BaseAppTheme = 0x7f130124;

    public static int BaseCustomDialog = 0x7f130125;

    public static int BaseFullScreenTheme = 0x7f130126;

    public static int BaseLoadProgressDialog = 0x7f130127;

    public static int StyleBaseDialog = 0x7f1301c4;

    public static int StyleBaseTranslucentDialog = 0x7f1301c5;

    public static int StyleBaseTranslucentPassClickDialog = 0x7f1301c6;

    public static int TranslucentAppTheme = 0x7f130320;

    public static int circleStyle = 0x7f13049d;

    public static int comCornerStyle = 0x7f13049e;

    public static int cutCornerStyle = 0x7f1304a0;

    public static int diamondStyle = 0x7f1304a1;

    public static int roundedCornerStyle = 0x7f1304a4;

    public static int tipsCornerStyle = 0x7f1304a5;
  }
}
