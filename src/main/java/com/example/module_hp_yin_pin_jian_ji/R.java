package com.example.module_hp_yin_pin_jian_ji;

public final class R {
  private R() {}

  public static final class anim {
    public static int music_rotate_anim1 = 2130837580;

    private anim() {}
  }

  public static final class drawable {
    public static int hp_ypjj_adjust_seek_bar = 2131231003;

    public static int hp_ypjj_seek_bar_thumb2 = 2131231004;

    public static int hp_ypjj_yuanjiao_1 = 2131231005;

    public static int hp_ypjj_yuanjiao_2 = 2131231006;

    public static int hp_ypjj_yuanjiao_3 = 2131231007;

    public static int hp_ypjj_yuanjiao_4 = 2131231008;

    public static int hp_ypjj_yuanjiao_5 = 2131231009;

    private drawable() {}
  }

  public static final class id {
    public static int audioDuration = 2131296351;

    public static int bannerContainer = 2131296359;

    public static int chronometer = 2131296429;

    public static int customs_tb_title = 2131296461;

    public static int dateTime = 2131296465;

    public static int delRecord = 2131296473;

    public static int extract_bt = 2131296524;

    public static int extract_et = 2131296525;

    public static int extract_wv = 2131296526;

    public static int fileSize = 2131296528;

    public static int hp_ypjj_ge_shi_rv = 2131296571;

    public static int hp_ypjj_ping_jie_bt = 2131296572;

    public static int hp_ypjj_ping_jie_rv = 2131296573;

    public static int hp_ypjj_ping_jie_save = 2131296574;

    public static int hp_ypjj_ti_qu_name = 2131296575;

    public static int hp_ypjj_ti_qu_play = 2131296576;

    public static int hp_ypjj_ti_qu_play_img = 2131296577;

    public static int hp_ypjj_ti_qu_rm = 2131296578;

    public static int hp_ypjj_ti_qu_save = 2131296579;

    public static int hp_ypjj_ti_qu_seekBar = 2131296580;

    public static int hp_ypjj_ti_qu_size = 2131296581;

    public static int hp_ypjj_ti_qu_time1 = 2131296582;

    public static int hp_ypjj_ti_qu_time2 = 2131296583;

    public static int huan_lian_video = 2131296584;

    public static int item_chunk_rm = 2131296608;

    public static int item_empty_img = 2131296609;

    public static int item_empty_text = 2131296610;

    public static int item_ge_shi_ll = 2131296611;

    public static int name = 2131296736;

    public static int return_tb = 2131296854;

    public static int set_xz_bt = 2131296918;

    public static int set_yp_bt = 2131296919;

    public static int startOrResume = 2131296954;

    public static int startOrResumeIv = 2131296955;

    public static int stop = 2131296963;

    public static int test = 2131296991;

    public static int tvAudioQx = 2131297073;

    public static int tvTitle = 2131297080;

    public static int waveLineView = 2131297144;

    public static int wlBtn = 2131297152;

    private id() {}
  }

  public static final class layout {
    public static int activity_fw_sound_record = 2131492892;

    public static int activity_hp_ai_huan_lian_detail2 = 2131492894;

    public static int activity_hp_audio_extract = 2131492896;

    public static int activity_hp_audio_jian_ji_main = 2131492897;

    public static int activity_hp_ypjj_bian_sheng = 2131492898;

    public static int activity_hp_ypjj_hun_yin = 2131492899;

    public static int activity_hp_ypjj_ping_jie = 2131492900;

    public static int activity_hp_ypjj_play = 2131492901;

    public static int activity_hp_ypjj_ti_qu = 2131492902;

    public static int activity_hp_ypjj_zhuan_huan = 2131492903;

    public static int base_item_empty = 2131492912;

    public static int fragment_hp_audio_jian_ji_main = 2131492950;

    public static int fragment_hp_audio_jian_ji_main_1 = 2131492951;

    public static int fragment_hp_audio_list = 2131492952;

    public static int item_hp_ypjj_bian_sheng_list = 2131492957;

    public static int item_hp_ypjj_ge_shi_list = 2131492958;

    public static int item_hp_ypjj_list_head = 2131492959;

    public static int item_hp_ypjj_list_list = 2131492960;

    public static int item_hp_ypjj_ping_jie_list = 2131492961;

    private layout() {}
  }

  public static final class mipmap {
    public static int module_hp_yin_pin_jian_ji_img1 = 2131689490;

    public static int module_hp_yin_pin_jian_ji_img2 = 2131689491;

    public static int module_hp_yin_pin_jian_ji_img3 = 2131689492;

    public static int module_hp_yin_pin_jian_ji_img4 = 2131689493;

    public static int module_hp_yin_pin_jian_ji_img5 = 2131689494;

    public static int module_hp_yin_pin_jian_ji_img6 = 2131689495;

    public static int module_hp_yin_pin_jian_ji_img7 = 2131689496;

    public static int module_hp_yin_pin_jian_ji_img8 = 2131689497;

    public static int module_hp_ypjj_img1 = 2131689498;

    public static int module_hp_ypjj_img10 = 2131689499;

    public static int module_hp_ypjj_img11 = 2131689500;

    public static int module_hp_ypjj_img12 = 2131689501;

    public static int module_hp_ypjj_img13 = 2131689502;

    public static int module_hp_ypjj_img14 = 2131689503;

    public static int module_hp_ypjj_img15 = 2131689504;

    public static int module_hp_ypjj_img16 = 2131689505;

    public static int module_hp_ypjj_img17 = 2131689506;

    public static int module_hp_ypjj_img18 = 2131689507;

    public static int module_hp_ypjj_img19 = 2131689508;

    public static int module_hp_ypjj_img2 = 2131689509;

    public static int module_hp_ypjj_img20 = 2131689510;

    public static int module_hp_ypjj_img21 = 2131689511;

    public static int module_hp_ypjj_img22 = 2131689512;

    public static int module_hp_ypjj_img23 = 2131689513;

    public static int module_hp_ypjj_img24 = 2131689514;

    public static int module_hp_ypjj_img25 = 2131689515;

    public static int module_hp_ypjj_img26 = 2131689516;

    public static int module_hp_ypjj_img27 = 2131689517;

    public static int module_hp_ypjj_img3 = 2131689518;

    public static int module_hp_ypjj_img4 = 2131689519;

    public static int module_hp_ypjj_img5 = 2131689520;

    public static int module_hp_ypjj_img6 = 2131689521;

    public static int module_hp_ypjj_img7 = 2131689522;

    public static int module_hp_ypjj_img8 = 2131689523;

    public static int module_hp_ypjj_img9 = 2131689524;

    private mipmap() {}
  }
}
