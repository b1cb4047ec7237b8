package com.baidu.idl.main.facesdk.drivermonitor;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int cycle_7 = 2130771992;
        public static final int shake = 2130772011;
        public static final int sr_config_popupwindow_hide_anim = 2130772012;
        public static final int sr_config_popupwindow_show_anim = 2130772013;
    }

    public static final class attr {
        private attr() {
        }

        public static final int animTime = 2130903088;
        public static final int antiAlias = 2130903091;
        public static final int arcColor1 = 2130903094;
        public static final int arcColor2 = 2130903095;
        public static final int arcColor3 = 2130903096;
        public static final int arcColors = 2130903097;
        public static final int arcWidth = 2130903099;
        public static final int backColor = 2130903111;
        public static final int backWidth = 2130903112;
        public static final int bgArcColor = 2130903142;
        public static final int bgArcWidth = 2130903143;
        public static final int bgCircleColor = 2130903144;
        public static final int border_color = 2130903146;
        public static final int border_width = 2130903147;
        public static final int circleColor = 2130903217;
        public static final int circleWidth = 2130903219;
        public static final int darkWaveAnimTime = 2130903318;
        public static final int darkWaveColor = 2130903319;
        public static final int dialColor = 2130903334;
        public static final int dialIntervalDegree = 2130903335;
        public static final int dialWidth = 2130903336;
        public static final int hint = 2130903472;
        public static final int hintColor = 2130903474;
        public static final int hintSize = 2130903476;
        public static final int lightWaveAnimTime = 2130903615;
        public static final int lightWaveColor = 2130903616;
        public static final int lightWaveDirect = 2130903617;
        public static final int lockWave = 2130903637;
        public static final int maxValue = 2130903676;
        public static final int precision = 2130903773;
        public static final int progColor = 2130903779;
        public static final int progFirstColor = 2130903780;
        public static final int progStartColor = 2130903781;
        public static final int progWidth = 2130903782;
        public static final int progress = 2130903783;
        public static final int showLightWave = 2130903827;
        public static final int startAngle = 2130903849;
        public static final int sweepAngle = 2130903878;
        public static final int textOffsetPercentInRadius = 2130903944;
        public static final int unit = 2130904007;
        public static final int unitColor = 2130904008;
        public static final int unitSize = 2130904009;
        public static final int value = 2130904013;
        public static final int valueColor = 2130904014;
        public static final int valueSize = 2130904015;
        public static final int waveHeight = 2130904023;
        public static final int waveNum = 2130904024;
    }

    public static final class color {
        private color() {
        }

        public static final int activition_color = 2131034139;
        public static final int activition_on = 2131034140;
        public static final int activition_red = 2131034141;
        public static final int activition_view = 2131034142;
        public static final int background = 2131034153;
        public static final int black = 2131034158;
        public static final int blue = 2131034160;
        public static final int bottom_font_color = 2131034161;
        public static final int buttom_title = 2131034168;
        public static final int buttonBg = 2131034169;
        public static final int buttonColor = 2131034170;
        public static final int colorAccent = 2131034190;
        public static final int colorLine = 2131034191;
        public static final int colorPrimary = 2131034192;
        public static final int colorPrimaryDark = 2131034193;
        public static final int gate_FF999999 = 2131034267;
        public static final int gate_white = 2131034269;
        public static final int hui_color = 2131034278;
        public static final int off_view = 2131034367;
        public static final int red = 2131034377;
        public static final int start_blue = 2131034384;
        public static final int transparent = 2131034397;
        public static final int white = 2131034398;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activition_14 = 2131099734;
        public static final int activition_14_sp = 2131099735;
        public static final int activition_15_sp = 2131099736;
        public static final int activition_16 = 2131099737;
        public static final int activition_18 = 2131099738;
        public static final int activition_18_sp = 2131099739;
        public static final int activition_20 = 2131099740;
        public static final int activition_20_sp = 2131099741;
        public static final int activition_49 = 2131099742;
        public static final int bottom_font = 2131099757;
        public static final int home_tv = 2131099888;
        public static final int start_10 = 2131100141;
        public static final int start_15 = 2131100142;
        public static final int start_77 = 2131100143;
        public static final int start_title = 2131100145;
        public static final int title_font = 2131100158;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_round_import = 2131165297;
        public static final int bg_round_import_file = 2131165298;
        public static final int bg_round_user = 2131165299;
        public static final int bt_dialog_round = 2131165303;
        public static final int bt_search_round = 2131165304;
        public static final int button_selector = 2131165314;
        public static final int button_selector_grey = 2131165315;
        public static final int checkbox_selector = 2131165319;
        public static final int cw_round = 2131165320;
        public static final int et_round = 2131165337;
        public static final int fillet_style_search_item = 2131165339;
        public static final int frist_camera_circular = 2131165341;
        public static final int frist_camera_text_shape = 2131165342;
        public static final int gate_imageview_radius = 2131165343;
        public static final int gate_liner_rectangle = 2131165344;
        public static final int gate_radius = 2131165345;
        public static final int gate_radius_compare = 2131165346;
        public static final int liner_all_deb_radious = 2131165370;
        public static final int liner_all_radious = 2131165371;
        public static final int liner_tr_deb_radious = 2131165372;
        public static final int liner_tr_radious = 2131165373;
        public static final int menu_round = 2131165386;
        public static final int relativelayout_radius = 2131165416;
        public static final int save_camera_radius = 2131165417;
        public static final int save_camera_spot_radius = 2131165418;
        public static final int setting_switch_thumb = 2131165426;
        public static final int setting_switch_track_off = 2131165427;
        public static final int setting_switch_track_on = 2131165428;
        public static final int setting_switch_track_selector = 2131165429;
        public static final int sr_but_rectangle = 2131165438;
        public static final int sr_liner_main_rectangle = 2131165439;
        public static final int sr_liner_rectangle = 2131165440;
        public static final int sr_liner_rectangle_black = 2131165441;
        public static final int sr_liner_tr_radious = 2131165442;
        public static final int sr_pw_rectangle = 2131165443;
        public static final int sr_radio_button__selector = 2131165444;
        public static final int sr_switch_thumb = 2131165445;
        public static final int sr_switch_track = 2131165446;
        public static final int sr_texture_rectangle = 2131165447;
        public static final int start_rounded_corners = 2131165448;
        public static final int start_rounded_corners_gray = 2131165449;
        public static final int start_testimony = 2131165450;
        public static final int top_round = 2131165455;
    }

    public static final class id {
        private id() {
        }

        public static final int L2R = 2131230728;
        public static final int R2L = 2131230731;
        public static final int activatedata = 2131230817;
        public static final int activatestatus = 2131230818;
        public static final int activatetype = 2131230819;
        public static final int btn_back = 2131230889;
        public static final int btn_dialog_confirm = 2131230894;
        public static final int btn_dialog_exit = 2131230895;
        public static final int btn_setting = 2131230899;
        public static final int button_mirror_save = 2131230907;
        public static final int button_version_save = 2131230909;
        public static final int cda_save = 2131230918;
        public static final int companyminFace = 2131230948;
        public static final int configDisplayAngle = 2131230949;
        public static final int configFaceDetectAngle = 2131230950;
        public static final int configMirror = 2131230951;
        public static final int configTxSettingQualtify = 2131230952;
        public static final int configVersionMessage = 2131230953;
        public static final int cw_livethrehold = 2131230967;
        public static final int cw_livetype = 2131230968;
        public static final int cw_rgb = 2131230969;
        public static final int cw_rgbanddepth = 2131230970;
        public static final int cw_rgbandnir = 2131230971;
        public static final int cwblur = 2131230972;
        public static final int cwcameradisplaymirror = 2131230973;
        public static final int cwdetectmirror = 2131230974;
        public static final int cwgesture = 2131230975;
        public static final int cwilluminiation = 2131230976;
        public static final int cwocclusion = 2131230977;
        public static final int depth_thresholdTv = 2131230994;
        public static final int develop_text = 2131231007;
        public static final int develop_view = 2131231008;
        public static final int deviceId = 2131231009;
        public static final int dmDetecLivetCost = 2131231017;
        public static final int dmDetecLivetScore = 2131231018;
        public static final int dmDetectCost = 2131231019;
        public static final int dmDriverCallScore = 2131231020;
        public static final int dmDriverDetectCost = 2131231021;
        public static final int dmDriverDrinkScore = 2131231022;
        public static final int dmDriverEatScore = 2131231023;
        public static final int dmDriverNormalScore = 2131231024;
        public static final int dmDriverSmokeScore = 2131231025;
        public static final int dmGazeDetectCost = 2131231026;
        public static final int dmPreLiner = 2131231027;
        public static final int dmPreTx = 2131231028;
        public static final int dmReBottom = 2131231029;
        public static final int dmReMiddle = 2131231030;
        public static final int dmRelLiner = 2131231031;
        public static final int dmRelLinerMsg = 2131231032;
        public static final int dmReleaseMsg = 2131231033;
        public static final int dmRgbIv = 2131231034;
        public static final int dmRlNir = 2131231035;
        public static final int dmRlRGB = 2131231036;
        public static final int draw_detect_face_view = 2131231043;
        public static final int driverDebugMsg = 2131231045;
        public static final int driverIsRGBLive = 2131231046;
        public static final int fa_auto = 2131231064;
        public static final int faceThreshold = 2131231065;
        public static final int first_circular_tips = 2131231085;
        public static final int first_text_tips = 2131231086;
        public static final int flRepresent = 2131231089;
        public static final int fls_camera_type = 2131231094;
        public static final int fls_rgb_live = 2131231096;
        public static final int fls_rgbanddepth_live = 2131231097;
        public static final int fls_rgbandnir_live = 2131231098;
        public static final int fls_rgbandniranddepth_live = 2131231099;
        public static final int fls_save = 2131231100;
        public static final int flt_eight = 2131231101;
        public static final int flt_five = 2131231102;
        public static final int flt_four = 2131231103;
        public static final int flt_one = 2131231104;
        public static final int flt_seven = 2131231105;
        public static final int flt_six = 2131231106;
        public static final int flt_three = 2131231107;
        public static final int flt_two = 2131231108;
        public static final int flt_zero = 2131231109;
        public static final int gate_change_lens_btn = 2131231115;
        public static final int gate_change_lens_btn_two = 2131231116;
        public static final int gate_change_lens_tv = 2131231117;
        public static final int gate_change_lens_tv_two = 2131231118;
        public static final int gate_config_qualtify = 2131231119;
        public static final int gate_face_detection = 2131231120;
        public static final int gate_huoti_detection = 2131231122;
        public static final int gate_lens_settings = 2131231123;
        public static final int gate_log_settings = 2131231124;
        public static final int gate_picture_optimization = 2131231125;
        public static final int gate_settting_back = 2131231126;
        public static final int group_best_image = 2131231145;
        public static final int group_dark_enhance = 2131231146;
        public static final int group_fun_dark_enhance = 2131231148;
        public static final int group_fun_log = 2131231149;
        public static final int group_log = 2131231150;
        public static final int home_baiduTv = 2131231184;
        public static final int ir_camera_preview_view = 2131231239;
        public static final int linear_mirror_nir = 2131231268;
        public static final int linerbarcameradisplay = 2131231271;
        public static final int linerbarlivedetectmodel = 2131231272;
        public static final int linerbarminface = 2131231273;
        public static final int linerbarmirror = 2131231274;
        public static final int linerbarquality = 2131231275;
        public static final int linerbarversion = 2131231276;
        public static final int linerblur = 2131231277;
        public static final int linercameradisplay = 2131231278;
        public static final int linercameradisplaymirror = 2131231279;
        public static final int linercameratype = 2131231280;
        public static final int linerdetectmirror = 2131231281;
        public static final int linergesture = 2131231282;
        public static final int linerilluminiation = 2131231283;
        public static final int linerlivethreshold = 2131231284;
        public static final int linerlivetpye = 2131231285;
        public static final int linerminface = 2131231286;
        public static final int linerocclusion = 2131231287;
        public static final int ll_one = 2131231298;
        public static final int logSettingQualtify = 2131231302;
        public static final int logo_text = 2131231303;
        public static final int logo_view = 2131231304;
        public static final int mf_Decrease = 2131231337;
        public static final int mf_Increase = 2131231338;
        public static final int mf_etAmount = 2131231339;
        public static final int mf_et_face_threshold = 2131231340;
        public static final int mf_face_threshold = 2131231341;
        public static final int mf_plus_face_threshold = 2131231342;
        public static final int mf_save = 2131231343;
        public static final int minFaceText = 2131231345;
        public static final int minRepresent = 2131231346;
        public static final int min_face_threshold = 2131231347;
        public static final int min_face_threshold_tx = 2131231348;
        public static final int minface = 2131231349;
        public static final int mirrorRepresent = 2131231351;
        public static final int nir_face_group = 2131231403;
        public static final int nir_face_view = 2131231404;
        public static final int nir_group = 2131231405;
        public static final int nir_image_view = 2131231406;
        public static final int nir_mirror = 2131231409;
        public static final int nir_mirror_image = 2131231410;
        public static final int nir_mirror_tx = 2131231411;
        public static final int nir_rotate = 2131231412;
        public static final int nir_rotate_image = 2131231413;
        public static final int nir_rotate_tx = 2131231414;
        public static final int nir_thresholdTv = 2131231419;
        public static final int nir_tx = 2131231420;
        public static final int popShowRely = 2131231462;
        public static final int preview_text = 2131231466;
        public static final int preview_view = 2131231467;
        public static final int qc_BlurDecrease = 2131231475;
        public static final int qc_BlurEtThreshold = 2131231476;
        public static final int qc_BlurIncrease = 2131231477;
        public static final int qc_CheekDecrease = 2131231478;
        public static final int qc_CheekEtThreshold = 2131231479;
        public static final int qc_CheekIncrease = 2131231480;
        public static final int qc_ChinDecrease = 2131231481;
        public static final int qc_ChinEtThreshold = 2131231482;
        public static final int qc_ChinIncrease = 2131231483;
        public static final int qc_EyeDecrease = 2131231484;
        public static final int qc_EyeEtThreshold = 2131231485;
        public static final int qc_EyeIncrease = 2131231486;
        public static final int qc_GestureDecrease = 2131231487;
        public static final int qc_GestureEtThreshold = 2131231488;
        public static final int qc_GestureIncrease = 2131231489;
        public static final int qc_IlluminiationDecrease = 2131231490;
        public static final int qc_IlluminiationEtThreshold = 2131231491;
        public static final int qc_IlluminiationIncrease = 2131231492;
        public static final int qc_LinerFirst = 2131231493;
        public static final int qc_LinerLiving = 2131231494;
        public static final int qc_LinerQuality = 2131231495;
        public static final int qc_Living = 2131231496;
        public static final int qc_MouseDecrease = 2131231497;
        public static final int qc_MouseEtThreshold = 2131231498;
        public static final int qc_MouseIncrease = 2131231499;
        public static final int qc_NoseDecrease = 2131231500;
        public static final int qc_NoseEtThreshold = 2131231501;
        public static final int qc_NoseIncrease = 2131231502;
        public static final int qc_Quality = 2131231503;
        public static final int qc_save = 2131231504;
        public static final int rbg_face_group = 2131231514;
        public static final int rbg_face_view = 2131231515;
        public static final int rbg_image_view = 2131231516;
        public static final int rgbAndDepthView = 2131231540;
        public static final int rgbAndNirView = 2131231541;
        public static final int rgbView = 2131231542;
        public static final int rgb_group = 2131231544;
        public static final int rgb_mirror = 2131231545;
        public static final int rgb_mirror_image = 2131231546;
        public static final int rgb_mirror_tx = 2131231547;
        public static final int rgb_rotate = 2131231548;
        public static final int rgb_rotate_image = 2131231549;
        public static final int rgb_rotate_tx = 2131231550;
        public static final int rgb_thresholdTv = 2131231553;
        public static final int save_camera = 2131231565;
        public static final int sdkversion = 2131231576;
        public static final int search_title = 2131231586;
        public static final int showText = 2131231598;
        public static final int spot = 2131231615;
        public static final int sw_best_image = 2131231642;
        public static final int sw_dark_enhance = 2131231643;
        public static final int sw_log = 2131231644;
        public static final int switch_detect_frame = 2131231648;
        public static final int switch_mirror_nir = 2131231649;
        public static final int switch_mirror_rgb = 2131231650;
        public static final int systemversion = 2131231651;
        public static final int temperature = 2131231667;
        public static final int test_nir_Rl = 2131231670;
        public static final int text_dialog_message = 2131231710;
        public static final int text_dialog_title = 2131231711;
        public static final int text_mirror_title = 2131231721;
        public static final int textcameratype = 2131231735;
        public static final int th_NirLiveDecrease = 2131231756;
        public static final int th_NirLiveDecrease_Ash_disposal = 2131231757;
        public static final int th_NirLiveEtThreshold = 2131231758;
        public static final int th_NirLiveIncrease = 2131231759;
        public static final int th_NirLiveIncrease_Ash_disposal = 2131231760;
        public static final int th_RgbLiveDecrease = 2131231761;
        public static final int th_RgbLiveDecrease_Ash_disposal = 2131231762;
        public static final int th_RgbLiveEtThreshold = 2131231763;
        public static final int th_RgbLiveIncrease = 2131231764;
        public static final int th_RgbLiveIncrease_Ash_disposal = 2131231765;
        public static final int th_depthLiveDecrease = 2131231766;
        public static final int th_depthLiveDecrease_Ash_disposal = 2131231767;
        public static final int th_depthLiveEtThreshold = 2131231768;
        public static final int th_depthLiveIncrease = 2131231769;
        public static final int th_depthLiveIncrease_Ash_disposal = 2131231770;
        public static final int tips_best_image = 2131231775;
        public static final int tips_dark_enhance = 2131231776;
        public static final int tips_log = 2131231777;
        public static final int topliner = 2131231784;
        public static final int tvSettingDisplayAngle = 2131231794;
        public static final int tvSettingEffectiveDate = 2131231795;
        public static final int tvSettingFaceDetectAngle = 2131231796;
        public static final int tvSettingLiviness = 2131231797;
        public static final int tvSettingQualtify = 2131231798;
        public static final int tv_best_image = 2131231800;
        public static final int tv_dark_enhance = 2131231802;
        public static final int tv_des = 2131231805;
        public static final int tv_log = 2131231813;
        public static final int tv_title = 2131231821;
        public static final int tvblur = 2131231823;
        public static final int tvcameradisplay = 2131231824;
        public static final int tvcameradisplaymirror = 2131231825;
        public static final int tvdetectmirror = 2131231826;
        public static final int tvfaceangle = 2131231827;
        public static final int tvgesture = 2131231828;
        public static final int tvilluminiation = 2131231829;
        public static final int tvlive = 2131231830;
        public static final int tvlivetype = 2131231831;
        public static final int tvocclusion = 2131231832;
        public static final int view_line = 2131231849;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_drivermonitor_cameradisplayangle = 2131427375;
        public static final int activity_drivermonitor_config_qualtify = 2131427376;
        public static final int activity_drivermonitor_facedetectangle = 2131427377;
        public static final int activity_drivermonitor_facelivinesstype = 2131427378;
        public static final int activity_drivermonitor_lens_settings = 2131427379;
        public static final int activity_drivermonitor_minface = 2131427380;
        public static final int activity_drivermonitor_setting = 2131427381;
        public static final int activity_lens_selection = 2131427442;
        public static final int activity_log_setting = 2131427444;
        public static final int activity_mirror_setting = 2131427447;
        public static final int activity_nir_drivermonitor = 2131427453;
        public static final int activity_picture_optimization = 2131427460;
        public static final int activity_versionmessage = 2131427464;
        public static final int dialog_tip = 2131427486;
        public static final int item_save_camera = 2131427495;
        public static final int layout_title_driver = 2131427515;
        public static final int popupwindow_text = 2131427578;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int accredit_mask = 2131492864;
        public static final int adding_sign_to_gray = 2131492865;
        public static final int attribute_ic_highlight = 2131492867;
        public static final int attribute_ic_return = 2131492868;
        public static final int attribute_ic_setting = 2131492869;
        public static final int attribute_icon_setting_add = 2131492870;
        public static final int attribute_icon_setting_minus = 2131492871;
        public static final int attribute_icon_setting_question = 2131492872;
        public static final int attribute_icon_setting_question_hl = 2131492873;
        public static final int attribute_image_head_down = 2131492874;
        public static final int attribute_image_head_left = 2131492875;
        public static final int attribute_image_head_right = 2131492876;
        public static final int attribute_image_head_up = 2131492877;
        public static final int bg_bottom_pattern = 2131492878;
        public static final int gray_minus_sign = 2131492895;
        public static final int ic_highlight = 2131492899;
        public static final int ic_icon_develop_fail = 2131492900;
        public static final int ic_icon_develop_success = 2131492901;
        public static final int ic_image_video = 2131492906;
        public static final int ic_return = 2131492913;
        public static final int ic_save_camera = 2131492914;
        public static final int ic_setting = 2131492915;
        public static final int icon_setting_add = 2131492928;
        public static final int icon_setting_arrow = 2131492929;
        public static final int icon_setting_minus = 2131492930;
        public static final int icon_setting_question = 2131492931;
        public static final int icon_setting_question_hl = 2131492932;
        public static final int icon_setting_radio_d = 2131492933;
        public static final int icon_setting_radio_hl = 2131492934;
        public static final int image_head_down = 2131492944;
        public static final int image_head_left = 2131492945;
        public static final int image_head_right = 2131492946;
        public static final int image_head_up = 2131492947;
        public static final int mirror_close = 2131492953;
        public static final int mirror_disable = 2131492954;
        public static final int mirror_oppen = 2131492955;
        public static final int rotate_0 = 2131492957;
        public static final int rotate_180 = 2131492958;
        public static final int rotate_270 = 2131492959;
        public static final int rotate_90 = 2131492960;
        public static final int rotate_disable = 2131492961;
        public static final int shadow = 2131492962;
        public static final int texture_default = 2131492964;
    }

    public static final class string {
        private string() {
        }

        public static final int accredit_off = 2131623963;
        public static final int app_name = 2131623975;
        public static final int attribute_is_available = 2131623977;
        public static final int bottom_content = 2131623978;
        public static final int cw_bestImage = 2131623987;
        public static final int cw_bestimage = 2131623988;
        public static final int cw_blur = 2131623989;
        public static final int cw_cameradisplay = 2131623990;
        public static final int cw_cameradisplayangle = 2131623991;
        public static final int cw_cameratype = 2131623992;
        public static final int cw_darkEnhance = 2131623993;
        public static final int cw_detectangle = 2131623994;
        public static final int cw_detectframe = 2131623995;
        public static final int cw_face_threshold = 2131623996;
        public static final int cw_gesture = 2131623997;
        public static final int cw_idphoto = 2131623998;
        public static final int cw_illuminiation = 2131623999;
        public static final int cw_livedetecttype = 2131624000;
        public static final int cw_livephoto = 2131624001;
        public static final int cw_livethrehold = 2131624002;
        public static final int cw_log = 2131624003;
        public static final int cw_minface = 2131624004;
        public static final int cw_occulusion = 2131624005;
        public static final int cw_recognizethrehold = 2131624006;
        public static final int cw_rgbanddepth = 2131624007;
        public static final int cw_rgbandnir = 2131624008;
        public static final int cw_rgblive = 2131624009;
        public static final int cw_rgcognizemodelandtype = 2131624010;
        public static final int depth_live_threshold_value = 2131624011;
        public static final int detectInfoTxt = 2131624012;
        public static final int detect_type = 2131624013;
        public static final int face_attrs = 2131624024;
        public static final int face_depth = 2131624025;
        public static final int face_head_pose = 2131624026;
        public static final int face_id = 2131624027;
        public static final int face_id_phone = 2131624028;
        public static final int face_image = 2131624029;
        public static final int face_image_attrs = 2131624030;
        public static final int face_image_crop = 2131624031;
        public static final int face_image_emotion = 2131624032;
        public static final int face_image_gaze = 2131624033;
        public static final int face_image_quality = 2131624034;
        public static final int face_ir = 2131624035;
        public static final int face_ir_silent = 2131624036;
        public static final int face_livness = 2131624037;
        public static final int face_process = 2131624038;
        public static final int face_recognize = 2131624039;
        public static final int face_setting = 2131624040;
        public static final int face_test = 2131624041;
        public static final int face_track = 2131624042;
        public static final int feature_threshold_value = 2131624043;
        public static final int hint_adain = 2131624055;
        public static final int home_attention_english = 2131624057;
        public static final int home_attribute = 2131624058;
        public static final int home_attribute_english = 2131624059;
        public static final int home_baidu = 2131624060;
        public static final int home_check = 2131624061;
        public static final int home_check_english = 2131624062;
        public static final int home_drive = 2131624063;
        public static final int home_drive_english = 2131624064;
        public static final int home_face = 2131624065;
        public static final int home_faceLibrary = 2131624066;
        public static final int home_gate = 2131624068;
        public static final int home_gate_english = 2131624069;
        public static final int home_pay = 2131624072;
        public static final int home_pay_english = 2131624073;
        public static final int home_person = 2131624074;
        public static final int home_person_english = 2131624075;
        public static final int home_title = 2131624076;
        public static final int image_size = 2131624078;
        public static final int import_text = 2131624079;
        public static final int import_tip_1 = 2131624080;
        public static final int import_tip_2 = 2131624081;
        public static final int import_tip_3 = 2131624082;
        public static final int import_tip_4 = 2131624083;
        public static final int initDefaultParametershome_attention = 2131624085;
        public static final int min_face_size = 2131624109;
        public static final int mirror_tips = 2131624110;
        public static final int nir_live_threshold_value = 2131624148;
        public static final int popup_success = 2131624165;
        public static final int register_text_explain1 = 2131624166;
        public static final int register_text_explain2 = 2131624167;
        public static final int register_text_explain3 = 2131624168;
        public static final int register_text_explain4 = 2131624169;
        public static final int reigster_text = 2131624170;
        public static final int rgb_live_threshold_value = 2131624171;
        public static final int search_text = 2131624173;
        public static final int setting_notice = 2131624174;
        public static final int silent_live_type = 2131624175;
        public static final int string_baidu = 2131624177;
        public static final int testimony_development = 2131624179;
        public static final int testimony_preview = 2131624180;
        public static final int testimony_tips_fail = 2131624181;
        public static final int testimony_tips_please_fail = 2131624182;
        public static final int testimony_tips_please_success = 2131624183;
        public static final int testimony_tips_success = 2131624184;
        public static final int testimony_upload_files = 2131624185;
        public static final int user_text = 2131624190;
    }

    public static final class style {
        private style() {
        }

        public static final int configInnerImage = 2131690216;
        public static final int configInnerImageLayout = 2131690217;
        public static final int configLinerView = 2131690218;
        public static final int configPopupWindow = 2131690219;
        public static final int configTextStyle = 2131690220;
        public static final int configTextStyleTwo = 2131690221;
        public static final int configViewtyle = 2131690222;
        public static final int DefaultDialog = 2131689706;
        public static final int driverTextView = 2131690226;
        public static final int ImportDialog = 2131689709;
        public static final int MyEditText = 2131689721;
        public static final int MyEditTexterror = 2131689722;
        public static final int SettingMainBlackPoint = 2131689754;
        public static final int SettingMainExplain = 2131689755;
        public static final int SettingMainTitle = 2131689756;
        public static final int Theme_Fullscreen = 2131689999;
        public static final int Theme_NoTitle = 2131690000;
        public static final int Theme_Translucent = 2131690001;
        public static final int TipDialog = 2131690002;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CircleImageView = new int[]{2130903146, 2130903147};
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int[] CircleProgressBar = new int[]{2130903088, 2130903091, 2130903097, 2130903099, 2130903142,
                2130903143, 2130903472, 2130903474, 2130903476, 2130903676, 2130903773, 2130903849, 2130903878,
                2130903944, 2130904007, 2130904008, 2130904009, 2130904013, 2130904014, 2130904015};
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_hint = 6;
        public static final int CircleProgressBar_hintColor = 7;
        public static final int CircleProgressBar_hintSize = 8;
        public static final int CircleProgressBar_maxValue = 9;
        public static final int CircleProgressBar_precision = 10;
        public static final int CircleProgressBar_startAngle = 11;
        public static final int CircleProgressBar_sweepAngle = 12;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;
        public static final int CircleProgressBar_unit = 14;
        public static final int CircleProgressBar_unitColor = 15;
        public static final int CircleProgressBar_unitSize = 16;
        public static final int CircleProgressBar_value = 17;
        public static final int CircleProgressBar_valueColor = 18;
        public static final int CircleProgressBar_valueSize = 19;
        public static final int[] CircularProgressView = new int[]{2130903111, 2130903112, 2130903779, 2130903780,
                2130903781, 2130903782, 2130903783};
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int[] DialProgress = new int[]{2130903088, 2130903091, 2130903097, 2130903099, 2130903142,
                2130903334, 2130903335, 2130903336, 2130903472, 2130903474, 2130903476, 2130903676, 2130903773, 2130903849,
                2130903878, 2130903944, 2130904007, 2130904008, 2130904009, 2130904013, 2130904014, 2130904015};
        public static final int DialProgress_animTime = 0;
        public static final int DialProgress_antiAlias = 1;
        public static final int DialProgress_arcColors = 2;
        public static final int DialProgress_arcWidth = 3;
        public static final int DialProgress_bgArcColor = 4;
        public static final int DialProgress_dialColor = 5;
        public static final int DialProgress_dialIntervalDegree = 6;
        public static final int DialProgress_dialWidth = 7;
        public static final int DialProgress_hint = 8;
        public static final int DialProgress_hintColor = 9;
        public static final int DialProgress_hintSize = 10;
        public static final int DialProgress_maxValue = 11;
        public static final int DialProgress_precision = 12;
        public static final int DialProgress_startAngle = 13;
        public static final int DialProgress_sweepAngle = 14;
        public static final int DialProgress_textOffsetPercentInRadius = 15;
        public static final int DialProgress_unit = 16;
        public static final int DialProgress_unitColor = 17;
        public static final int DialProgress_unitSize = 18;
        public static final int DialProgress_value = 19;
        public static final int DialProgress_valueColor = 20;
        public static final int DialProgress_valueSize = 21;
        public static final int[] WaveProgress = new int[]{2130903091, 2130903144, 2130903217, 2130903219, 2130903318,
                2130903319, 2130903472, 2130903474, 2130903476, 2130903615, 2130903616, 2130903617, 2130903637, 2130903676,
                2130903827, 2130904013, 2130904014, 2130904015, 2130904023, 2130904024};
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor = 2;
        public static final int WaveProgress_circleWidth = 3;
        public static final int WaveProgress_darkWaveAnimTime = 4;
        public static final int WaveProgress_darkWaveColor = 5;
        public static final int WaveProgress_hint = 6;
        public static final int WaveProgress_hintColor = 7;
        public static final int WaveProgress_hintSize = 8;
        public static final int WaveProgress_lightWaveAnimTime = 9;
        public static final int WaveProgress_lightWaveColor = 10;
        public static final int WaveProgress_lightWaveDirect = 11;
        public static final int WaveProgress_lockWave = 12;
        public static final int WaveProgress_maxValue = 13;
        public static final int WaveProgress_showLightWave = 14;
        public static final int WaveProgress_value = 15;
        public static final int WaveProgress_valueColor = 16;
        public static final int WaveProgress_valueSize = 17;
        public static final int WaveProgress_waveHeight = 18;
        public static final int WaveProgress_waveNum = 19;
    }
}
