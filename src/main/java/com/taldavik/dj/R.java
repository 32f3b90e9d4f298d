package com.taldavik.dj;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int buttonColor = 2130968778;
        public static final int circle = 2130968898;
        public static final int cornerRadius = 2130969031;
        public static final int customImageViewStyle = 2130969053;
        public static final int maxProgress = 2130969659;
        public static final int minProgress = 2130969685;
        public static final int progress = 2130969821;
        public static final int progressBackColor = 2130969822;
        public static final int progressColor = 2130969825;
        public static final int progressMargin = 2130969826;
        public static final int radius = 2130969835;

        private attr() {
        }
    }

    public static final class color {
        public static final int FF4D26 = 2131099648;
        public static final int black = 2131099686;
        public static final int brown = 2131099714;
        public static final int colorBlue = 2131099743;
        public static final int colorBlue2 = 2131099744;
        public static final int colorGray = 2131099745;
        public static final int colorGreen = 2131099746;
        public static final int colorRed = 2131099749;
        public static final int colorWhite = 2131099750;
        public static final int colorYellow = 2131099751;
        public static final int color_242424 = 2131099754;
        public static final int color_4b_66 = 2131099755;
        public static final int color_99 = 2131099756;
        public static final int color_CC = 2131099758;
        public static final int common_accent_color = 2131099767;
        public static final int common_button_disable_color = 2131099768;
        public static final int common_button_pressed_color = 2131099769;
        public static final int common_cancel_text_color = 2131099770;
        public static final int common_confirm_text_color = 2131099771;
        public static final int common_icon_color = 2131099783;
        public static final int common_line_color = 2131099784;
        public static final int common_primary_color = 2131099785;
        public static final int common_primary_dark_color = 2131099786;
        public static final int common_text_color = 2131099787;
        public static final int common_text_hint_color = 2131099788;
        public static final int common_window_background_color = 2131099789;
        public static final int green = 2131099870;
        public static final int purple_200 = 2131100597;
        public static final int purple_500 = 2131100598;
        public static final int purple_700 = 2131100599;
        public static final int tab_is = 2131100615;
        public static final int tab_no = 2131100616;
        public static final int teal_200 = 2131100617;
        public static final int teal_700 = 2131100618;
        public static final int white = 2131100679;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_circle_size = 2131165277;
        public static final int dialog_ui_round_size = 2131165388;
        public static final int line_size = 2131167071;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int all_new_bg = 2131230844;
        public static final int bg_item_toast_view_task_end = 2131230868;
        public static final int black_a70_30 = 2131230869;
        public static final int brown_20 = 2131230870;
        public static final int btn_0_cc_r40 = 2131230873;
        public static final int btn_d9_solid_r15 = 2131230878;
        public static final int checkbox_selector = 2131230940;
        public static final int dan_huang_5 = 2131230961;
        public static final int dialog_home_reward_checkbox_selector = 2131230967;
        public static final int green_round = 2131231055;
        public static final int grey_10 = 2131231056;
        public static final int grey_30 = 2131231057;
        public static final int grey_5 = 2131231058;
        public static final int grey_6 = 2131231059;
        public static final int grey_eeeeee = 2131231060;
        public static final int grey_eeeeee_10 = 2131231061;
        public static final int half_shadow_bg = 2131231062;
        public static final int home_home_selector = 2131231063;
        public static final int home_me_selector = 2131231064;
        public static final int home_recommended_selector = 2131231065;
        public static final int home_records_selector = 2131231066;
        public static final int home_task_selector = 2131231067;
        public static final int ic_launcher_background = 2131231116;
        public static final int ic_launcher_foreground = 2131231117;
        public static final int oval_grey = 2131231671;
        public static final int progress_red = 2131231674;
        public static final int progress_yellow = 2131231675;
        public static final int recommended_red_pack_bg = 2131231772;
        public static final int red_30 = 2131231773;
        public static final int red_5 = 2131231774;
        public static final int red_a80_20 = 2131231775;
        public static final int red_line_5 = 2131231776;
        public static final int round_bbbbbb = 2131231812;
        public static final int round_f6f6f6 = 2131231813;
        public static final int round_huangse = 2131231814;
        public static final int round_red = 2131231815;
        public static final int selector_zui = 2131231816;
        public static final int shape_bottom_sheet_dialog = 2131231817;
        public static final int shape_white5 = 2131231819;
        public static final int shenhui_30 = 2131231820;
        public static final int status_empty_ic = 2131231821;
        public static final int status_error_ic = 2131231822;
        public static final int status_network_ic = 2131231823;
        public static final int submit_btn_bg = 2131231824;
        public static final int video_seek_progress_bg = 2131231878;
        public static final int video_seek_progress_bg2 = 2131231879;
        public static final int video_thumb = 2131231885;
        public static final int white_15 = 2131231889;
        public static final int white_20 = 2131231890;
        public static final int white_a80_20 = 2131231891;
        public static final int yin_30 = 2131231892;
        public static final int yinyin_20 = 2131231893;

        private drawable() {
        }
    }

    public static final class id {
        public static final int SignOutLogin = 2131361812;
        public static final int account = 2131361850;
        public static final int accountLinear = 2131361851;
        public static final int aliPayCheck = 2131361893;
        public static final int autoProtocol = 2131361938;
        public static final int back = 2131361940;
        public static final int back_tiny = 2131361941;
        public static final int beforeMoneyTv = 2131361947;
        public static final int bingWechatRelative = 2131361952;
        public static final int bingWxTv = 2131361953;
        public static final int bingoWatchBtn = 2131361954;
        public static final int bottom_progressbar = 2131361967;
        public static final int btn_agree = 2131361977;
        public static final int btn_cancel = 2131361978;
        public static final int btn_disagree = 2131361979;
        public static final int btn_submit = 2131361980;
        public static final int buyEpisode = 2131361994;
        public static final int buyPlayLet = 2131361995;
        public static final int ccccc = 2131362026;
        public static final int checkTypeTv = 2131362035;
        public static final int chooseDialogTv = 2131362040;
        public static final int classTypeTv = 2131362044;
        public static final int collectIv = 2131362051;
        public static final int collectTv = 2131362052;
        public static final int con = 2131362054;
        public static final int current = 2131362078;
        public static final int cus_tab_fragment = 2131362080;
        public static final int cus_tab_layout = 2131362081;
        public static final int descriptionTv = 2131362099;
        public static final int dzIv = 2131362133;
        public static final int dzTv = 2131362134;
        public static final int editPhone = 2131362140;
        public static final int editSms = 2131362141;
        public static final int episodeTv = 2131362155;
        public static final int episodesTitleNameTv = 2131362156;
        public static final int fakeEt = 2131362212;
        public static final int fakeLogin = 2131362213;
        public static final int finishSumTv = 2131362218;
        public static final int fullscreen = 2131362235;
        public static final int ggLinear = 2131362237;
        public static final int goodViewpager = 2131362243;
        public static final int goodXTabLayout = 2131362244;
        public static final int headImage = 2131362258;
        public static final int headImg = 2131362259;
        public static final int homeMoneyTv = 2131362265;
        public static final int homeWithdrawBtn = 2131362266;
        public static final int image = 2131362281;
        public static final int img = 2131362288;
        public static final int item = 2131362307;
        public static final int itemIndexTv = 2131362308;
        public static final int ivCheck = 2131362311;
        public static final int iv_check = 2131362315;
        public static final int iv_status_icon = 2131362320;
        public static final int iv_status_retry = 2131362321;
        public static final int iv_status_text = 2131362322;
        public static final int jsNo = 2131362324;
        public static final int jsYes = 2131362325;
        public static final int latelyWatchRecycleView = 2131362935;
        public static final int layout_bottom = 2131362937;
        public static final int layout_parent = 2131362940;
        public static final int layout_top = 2131362941;
        public static final int le = 2131362943;
        public static final int ll_check = 2131362962;
        public static final int ll_empty = 2131362965;
        public static final int ll_recyclerview = 2131362970;
        public static final int loading = 2131362977;
        public static final int loading_bar = 2131362978;
        public static final int loading_text = 2131362982;
        public static final int lock_screen = 2131362983;
        public static final int loginFinish = 2131362984;
        public static final int loginOutBtn = 2131362985;
        public static final int lookGgBtn = 2131362986;
        public static final int lottie = 2131362987;
        public static final int mineSwipe = 2131363022;
        public static final int ml = 2131363025;
        public static final int ml2 = 2131363026;
        public static final int mlName = 2131363027;
        public static final int mlTitleName = 2131363028;
        public static final int mll = 2131363029;
        public static final int moneyName = 2131363032;
        public static final int moneyTv = 2131363033;
        public static final int mySignUpBtn = 2131363120;
        public static final int nextVideoBtn = 2131363134;
        public static final int nickName = 2131363135;
        public static final int noOpenWatchRelative = 2131363137;
        public static final int nowWatchLinear = 2131363149;
        public static final int off = 2131363151;
        public static final int oldJiSumTv = 2131363152;
        public static final int openFragment = 2131363158;
        public static final int openVipBack = 2131363159;
        public static final int openVipBtn = 2131363160;
        public static final int phoneInfo = 2131363214;
        public static final int phoneLogin = 2131363215;
        public static final int phoneLoginRelative = 2131363216;
        public static final int phoneTv = 2131363217;
        public static final int progress = 2131363232;
        public static final int progressBar = 2131363233;
        public static final int progress_button = 2131363235;
        public static final int recommendedRecycleView = 2131363243;
        public static final int redPackLayout = 2131363248;
        public static final int refreshLayout = 2131363249;
        public static final int relativeLayout1 = 2131363251;
        public static final int reportTaskRelative = 2131363253;
        public static final int search = 2131363312;
        public static final int searchBack = 2131363313;
        public static final int searchDes = 2131363314;
        public static final int searchEdit = 2131363315;
        public static final int searchRecycleView = 2131363316;
        public static final int searchVideoRelative = 2131363317;
        public static final int selectBackImage = 2131363330;
        public static final int selectSetRecycleView = 2131363331;
        public static final int sendSmsTv = 2131363336;
        public static final int setMealNowMoneyTv = 2131363338;
        public static final int setMealTitleTv = 2131363339;
        public static final int shopNameTv = 2131363342;
        public static final int shopPrice = 2131363343;
        public static final int small_close = 2131363353;
        public static final int start = 2131363386;
        public static final int sumDialogTv = 2131363403;
        public static final int sumTv = 2131363404;
        public static final int suo = 2131363405;
        public static final int surface_container = 2131363407;
        public static final int tab_dot = 2131363413;
        public static final int tab_image = 2131363415;
        public static final int tab_lable = 2131363416;
        public static final int taskBtn = 2131363430;
        public static final int taskFrame = 2131363431;
        public static final int taskItem = 2131363432;
        public static final int taskLineSwipe = 2131363433;
        public static final int taskRecycleView = 2131363434;
        public static final int taskSum = 2131363435;
        public static final int taskTitleTv = 2131363436;
        public static final int taskWhitDrawBtn = 2131363437;
        public static final int theatreItemImage = 2131363459;
        public static final int theatreItemLinear = 2131363460;
        public static final int theatreRecycleView = 2131363461;
        public static final int thumb = 2131363463;
        public static final int thumbImage = 2131363464;
        public static final int time = 2131363465;
        public static final int title = 2131363466;
        public static final int topView = 2131363483;
        public static final int total = 2131363486;
        public static final int tvAgreementHide = 2131363509;
        public static final int tvAgreementUser = 2131363510;
        public static final int tvAmount = 2131363511;
        public static final int tv_agreement_hide = 2131363521;
        public static final int tv_agreement_user = 2131363522;
        public static final int tv_cancel = 2131363529;
        public static final int tv_content = 2131363530;
        public static final int tv_message = 2131363541;
        public static final int tv_sure = 2131363546;
        public static final int tv_title = 2131363548;
        public static final int tv_wait_message = 2131363551;
        public static final int tv_xieyi = 2131363552;
        public static final int userIdTv = 2131363644;
        public static final int userMoneyTv = 2131363645;
        public static final int userName = 2131363646;
        public static final int userNameTv = 2131363647;
        public static final int vClose = 2131363651;
        public static final int vFakeLogin = 2131363652;
        public static final int vParent = 2131363653;
        public static final int videoNameTv = 2131363661;
        public static final int videoNewPlayer = 2131363662;
        public static final int videoPlayer = 2131363663;
        public static final int videoViewPager = 2131363665;
        public static final int viewGroup = 2131363670;
        public static final int viewPager = 2131363671;
        public static final int vipBuyBtn = 2131363681;
        public static final int vipDes = 2131363682;
        public static final int vipEndTime = 2131363683;
        public static final int vipEquityTv = 2131363684;
        public static final int vipItemLinear = 2131363685;
        public static final int vipLineRecycleView = 2131363686;
        public static final int vipTitleTv = 2131363687;
        public static final int walletRuleProgress = 2131363693;
        public static final int walletRuleTv = 2131363694;
        public static final int watchCompleteMoneyIv = 2131363695;
        public static final int watchCompleteMoneyTv = 2131363696;
        public static final int waterReportLiner = 2131363697;
        public static final int webView = 2131363698;
        public static final int whitBtn = 2131363701;
        public static final int whitMoneyBtn = 2131363702;
        public static final int whithMoneyTv = 2131363704;
        public static final int whithTv = 2131363705;
        public static final int withSettingDrawBtn = 2131363708;
        public static final int withdrawBtn = 2131363711;
        public static final int withdrawRecordRecycleView = 2131363712;
        public static final int withdrawRecycleView = 2131363713;
        public static final int wx = 2131363718;
        public static final int wxLogin = 2131363719;
        public static final int wxPayCheck = 2131363720;
        public static final int xieYi = 2131363723;
        public static final int yesOpenWatchRelative = 2131363724;
        public static final int zfb = 2131363737;
        public static final int zjViewpager = 2131363738;
        public static final int zjXTabLayout = 2131363739;

        private id() {
        }
    }

    public static final class integer {
        public static final int activity_anim_duration = 2131427330;
        public static final int sms_code_length = 2131427406;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_agreement = 2131558430;
        public static final int activity_input_sms = 2131558434;
        public static final int activity_loginctivity = 2131558435;
        public static final int activity_main = 2131558436;
        public static final int activity_open_vip = 2131558439;
        public static final int activity_player_let_video_new = 2131558440;
        public static final int activity_playlet_details = 2131558441;
        public static final int activity_search_video = 2131558442;
        public static final int activity_select_gather = 2131558443;
        public static final int activity_setting = 2131558444;
        public static final int activity_splash = 2131558445;
        public static final int activity_test = 2131558447;
        public static final int activity_user_feedback = 2131558448;
        public static final int activity_user_info = 2131558449;
        public static final int activity_whit_money_record = 2131558450;
        public static final int activity_with_draw_setting = 2131558451;
        public static final int activity_withdraw = 2131558452;
        public static final int dialog = 2131558482;
        public static final int dialog_content_normal = 2131558483;
        public static final int dialog_custom = 2131558484;
        public static final int dialog_home_reward = 2131558485;
        public static final int dialog_loading = 2131558486;
        public static final int dialog_name_layout = 2131558487;
        public static final int dialog_unlock = 2131558488;
        public static final int function_dialog_layout = 2131558507;
        public static final int home_fragment = 2131558508;
        public static final int lately_watch_item_layout = 2131558672;
        public static final int mine_fragment = 2131558706;
        public static final int new_select_set_line_item_layout = 2131558755;
        public static final int null_layout = 2131558771;
        public static final int pay_type_fragment_layout = 2131558772;
        public static final int play_let_layout = 2131558774;
        public static final int play_let_new_layout = 2131558775;
        public static final int play_let_video_item = 2131558776;
        public static final int popuwindow_xieyi = 2131558777;
        public static final int recommended_fragment = 2131558783;
        public static final int recommended_item_layout = 2131558784;
        public static final int recommended_new_video_item = 2131558785;
        public static final int recommended_video_item = 2131558786;
        public static final int recommended_video_layout = 2131558787;
        public static final int search_item_layout = 2131558904;
        public static final int select_set_line_item_layout = 2131558908;
        public static final int share_item = 2131558909;
        public static final int tab_view_layout = 2131558913;
        public static final int task_item_layout = 2131558914;
        public static final int task_money_fragment = 2131558915;
        public static final int theatre_fragment_layout = 2131558916;
        public static final int theatre_line_itme_layout = 2131558917;
        public static final int toast_view_task_end = 2131558918;
        public static final int vide_record_child_fragment = 2131558927;
        public static final int video_layout_cover = 2131558930;
        public static final int vip_item_layout = 2131558939;
        public static final int wait_dialog = 2131558940;
        public static final int watch_fragment = 2131558941;
        public static final int whit_record_item_layout = 2131558942;
        public static final int widget_status_layout = 2131558946;
        public static final int with_draw_item_layout = 2131558947;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_dialog_home_reward = 2131689472;
        public static final int bg_dialog_unlock = 2131689473;
        public static final int bully_seek_thumb_unenable = 2131689475;
        public static final int guanbi = 2131689476;
        public static final int head = 2131689477;
        public static final int ic_launcher = 2131689484;
        public static final int ic_launcher_round = 2131689485;
        public static final int icon_back = 2131689492;
        public static final int icon_bfxj = 2131689493;
        public static final int icon_dialog_home_reward_close = 2131689494;
        public static final int icon_dialog_home_reward_selected = 2131689495;
        public static final int icon_dialog_home_reward_unselected = 2131689496;
        public static final int icon_dz_n = 2131689497;
        public static final int icon_dz_s = 2131689498;
        public static final int icon_fk = 2131689499;
        public static final int icon_grzx = 2131689500;
        public static final int icon_jf = 2131689515;
        public static final int icon_py = 2131689516;
        public static final int icon_py1 = 2131689517;
        public static final int icon_sc_n = 2131689518;
        public static final int icon_sc_s = 2131689519;
        public static final int icon_sss = 2131689526;
        public static final int icon_sz = 2131689527;
        public static final int icon_toast_view_task_end = 2131689528;
        public static final int icon_tx = 2131689529;
        public static final int icon_wg = 2131689530;
        public static final int icon_wg1 = 2131689531;
        public static final int icon_wx = 2131689532;
        public static final int icon_xf = 2131689533;
        public static final int icon_xyj = 2131689534;
        public static final int icon_xz_n = 2131689535;
        public static final int icon_xz_s = 2131689536;
        public static final int icon_zt1 = 2131689537;
        public static final int icon_zxhz = 2131689538;
        public static final int icon_zxhz1 = 2131689539;
        public static final int iimg_bj = 2131689540;
        public static final int img_bj = 2131689541;
        public static final int img_bx = 2131689542;
        public static final int img_hb = 2131689543;
        public static final int img_hy = 2131689544;
        public static final int img_hy1 = 2131689545;
        public static final int img_hybj = 2131689546;
        public static final int img_jx2 = 2131689547;
        public static final int img_th = 2131689548;
        public static final int img_zq = 2131689549;
        public static final int jc_1 = 2131689592;
        public static final int jc_2 = 2131689593;
        public static final int jl_1 = 2131689594;
        public static final int jl_2 = 2131689595;
        public static final int logo = 2131689598;
        public static final int nullnull = 2131689601;
        public static final int right_back = 2131689608;
        public static final int rw_1 = 2131689613;
        public static final int rw_2 = 2131689614;
        public static final int suo = 2131689615;
        public static final int tj_1 = 2131689622;
        public static final int tj_2 = 2131689623;
        public static final int video_back = 2131689625;
        public static final int vip = 2131689626;
        public static final int wd_1 = 2131689627;
        public static final int wd_2 = 2131689628;
        public static final int wd_icon_next = 2131689629;
        public static final int weixin = 2131689630;
        public static final int white_ic_back = 2131689631;
        public static final int zfb = 2131689636;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading = 2131820545;
        public static final int progress = 2131820547;
        public static final int province = 2131820548;
        public static final int welcome = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886114;
        public static final int common_cancel = 2131886192;
        public static final int common_confirm = 2131886193;
        public static final int common_loading = 2131886209;
        public static final int common_network_error = 2131886210;
        public static final int common_no_more_data = 2131886211;
        public static final int common_permission_activity_recognition = 2131886213;
        public static final int common_permission_alert = 2131886214;
        public static final int common_permission_calendar = 2131886215;
        public static final int common_permission_call_log = 2131886216;
        public static final int common_permission_camera = 2131886217;
        public static final int common_permission_contacts = 2131886218;
        public static final int common_permission_fail_1 = 2131886219;
        public static final int common_permission_fail_2 = 2131886220;
        public static final int common_permission_fail_3 = 2131886221;
        public static final int common_permission_fail_4 = 2131886222;
        public static final int common_permission_goto = 2131886223;
        public static final int common_permission_install = 2131886224;
        public static final int common_permission_location = 2131886225;
        public static final int common_permission_location_background = 2131886226;
        public static final int common_permission_microphone = 2131886227;
        public static final int common_permission_notification = 2131886228;
        public static final int common_permission_phone = 2131886229;
        public static final int common_permission_sensors = 2131886230;
        public static final int common_permission_setting = 2131886231;
        public static final int common_permission_sms = 2131886232;
        public static final int common_permission_storage = 2131886233;
        public static final int common_permission_window = 2131886234;
        public static final int home_exit_hint = 2131886325;
        public static final int home_nav_found = 2131886326;
        public static final int home_nav_index = 2131886327;
        public static final int home_nav_me = 2131886328;
        public static final int home_nav_record = 2131886329;
        public static final int home_nav_task = 2131886330;
        public static final int status_layout_error_network = 2131886553;
        public static final int status_layout_error_request = 2131886554;
        public static final int status_layout_no_data = 2131886555;
        public static final int status_layout_retry = 2131886556;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951628;
        public static final int Base_Theme_AdSample = 2131951693;
        public static final int BottomSheetDialog = 2131951910;
        public static final int DialogTheme = 2131951924;
        public static final int FullScreenTheme = 2131951968;
        public static final int LoadingDialog = 2131951971;
        public static final int SplashScreen = 2131952096;
        public static final int SplashTheme = 2131952097;
        public static final int Theme_ShortVideo = 2131952349;
        public static final int bottomSheetStyleWrapper = 2131952859;
        public static final int main_menu_animStyle = 2131952871;
        public static final int mdialog = 2131952872;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomImageView_circle = 0;
        public static final int CustomImageView_radius = 1;
        public static final int ProgressButton_buttonColor = 0;
        public static final int ProgressButton_cornerRadius = 1;
        public static final int ProgressButton_maxProgress = 2;
        public static final int ProgressButton_minProgress = 3;
        public static final int ProgressButton_progress = 4;
        public static final int ProgressButton_progressBackColor = 5;
        public static final int ProgressButton_progressColor = 6;
        public static final int ProgressButton_progressMargin = 7;
        public static final int Theme_customImageViewStyle = 0;
        public static final int[] CustomImageView = {R.attr.circle, R.attr.radius};
        public static final int[] ProgressButton = {R.attr.buttonColor, R.attr.cornerRadius, R.attr.maxProgress, R.attr.minProgress, R.attr.progress, R.attr.progressBackColor, R.attr.progressColor, R.attr.progressMargin};
        public static final int[] Theme = {R.attr.customImageViewStyle};

        private styleable() {
        }
    }

    public static final class anim {
        public static final int dialog_in_anim = 2130772010;
        public static final int dialog_out_anim = 2130772011;
        public static final int left_in_activity = 2130772038;
        public static final int left_out_activity = 2130772039;
        public static final int right_in_activity = 2130772058;
        public static final int right_out_activity = 2130772059;
        public static final int shake_anim = 2130772061;
        public static final int shake_interpolator = 2130772062;

        private anim() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int file_paths = 2132082691;
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }
}
