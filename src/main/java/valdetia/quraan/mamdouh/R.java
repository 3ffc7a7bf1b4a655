package valdetia.quraan.mamdouh;

public final class R {

    public static final class anim {
        public static int slide_down = 2130772012;

        private anim() {
        }
    }

    public static final class color {
        public static int activated_item_foreground = 2131034139;
        public static int app_color = 2131034142;
        public static int black = 2131034147;
        public static int color_accent = 2131034162;
        public static int color_player = 2131034163;
        public static int color_player2 = 2131034164;
        public static int color_player3 = 2131034165;
        public static int color_primary = 2131034166;
        public static int color_primary_dark = 2131034167;
        public static int default_background_color = 2131034168;
        public static int divider_color = 2131034211;
        public static int ic_launcher_background = 2131034218;
        public static int icon_color = 2131034219;
        public static int icon_color_active = 2131034220;
        public static int md_grey_200 = 2131034817;
        public static int md_grey_white = 2131034818;
        public static int pressed_item_foreground = 2131034877;
        public static int sleep_color_active = 2131034892;
        public static int text_color = 2131034899;
        public static int text_color2 = 2131034900;
        public static int white = 2131034903;

        private color() {
        }
    }

    public static final class dimen {
        public static int actionbar_text_size = 2131099729;
        public static int activity_margin = 2131099730;
        public static int album_image_size = 2131099731;
        public static int artist_image_size = 2131099733;
        public static int big_text_size = 2131099734;
        public static int bigger_text_size = 2131099735;
        public static int bottom_bar_height = 2131099736;
        public static int bottom_sheet_corner_radius = 2131099737;
        public static int controls_row_height = 2131099749;
        public static int dragselect_hotspot_height = 2131099801;
        public static int equalizer_seekbar_height = 2131099802;
        public static int extra_big_text_size = 2131099803;
        public static int medium_margin = 2131100236;
        public static int normal_icon_size = 2131100434;
        public static int normal_margin = 2131100435;
        public static int normal_text_size = 2131100436;
        public static int small_icon_size = 2131100452;
        public static int small_margin = 2131100453;
        public static int small_text_size = 2131100454;
        public static int smaller_icon_size = 2131100455;
        public static int smaller_margin = 2131100456;
        public static int smaller_text_size = 2131100457;
        public static int song_image_size = 2131100458;
        public static int text_size = 2131100459;
        public static int tiny_margin = 2131100460;
        public static int top_art_height = 2131100469;
        public static int top_shadow_height = 2131100470;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_splash = 2131165306;
        public static int baseline_timer = 2131165307;
        public static int bottom_sheet_bg = 2131165308;
        public static int current_background = 2131165317;
        public static int ic_arrow_down = 2131165324;
        public static int ic_arrow_left_vector = 2131165325;
        public static int ic_backward = 2131165326;
        public static int ic_close = 2131165335;
        public static int ic_forward = 2131165336;
        public static int ic_launcher_foreground = 2131165338;
        public static int ic_next_vector = 2131165346;
        public static int ic_pause_vector = 2131165347;
        public static int ic_play_one_song_vector = 2131165348;
        public static int ic_play_vector = 2131165349;
        public static int ic_playback_speed_slow_vector = 2131165350;
        public static int ic_playback_speed_vector = 2131165351;
        public static int ic_previous_vector = 2131165352;
        public static int ic_repeat_one_song_vector = 2131165353;
        public static int ic_repeat_playlist_vector = 2131165354;
        public static int ic_settings_cog_vector = 2131165356;
        public static int ic_shuffle_vector = 2131165357;
        public static int mamdouh = 2131165369;
        public static int meccan = 2131165380;
        public static int medinan = 2131165381;
        public static int player_background = 2131165433;
        public static int ripple_background = 2131165434;
        public static int selector = 2131165435;
        public static int sheikh = 2131165436;
        public static int top_popup_menu_bg_dark = 2131165440;
        public static int transparent_button = 2131165441;
        public static int transparent_button_pressed = 2131165442;

        private drawable() {
        }
    }

    public static final class font {
        public static int digits_font = 2131230720;
        public static int tajawal_light = 2131230721;
        public static int tajawal_regular = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int action_settings = 2131296324;
        public static int action_share = 2131296325;
        public static int activity_track_Scrollview = 2131296329;
        public static int activity_track_appbar = 2131296330;
        public static int activity_track_backward = 2131296331;
        public static int activity_track_forward = 2131296332;
        public static int activity_track_holder = 2131296333;
        public static int activity_track_image = 2131296334;
        public static int activity_track_next = 2131296335;
        public static int activity_track_play_pause = 2131296336;
        public static int activity_track_playback_setting = 2131296337;
        public static int activity_track_previous = 2131296338;
        public static int activity_track_progress_current = 2131296339;
        public static int activity_track_progress_max = 2131296340;
        public static int activity_track_progressbar = 2131296341;
        public static int activity_track_speed = 2131296342;
        public static int activity_track_speed_click_area = 2131296343;
        public static int activity_track_speed_icon = 2131296344;
        public static int activity_track_title = 2131296345;
        public static int activity_track_toggle_shuffle = 2131296346;
        public static int activity_track_toolbar = 2131296347;
        public static int bottom_sheet_background = 2131296373;
        public static int current_track_bar2 = 2131296415;
        public static int current_track_divider = 2131296416;
        public static int current_track_image = 2131296417;
        public static int current_track_label = 2131296418;
        public static int current_track_play_pause = 2131296419;
        public static int image_type = 2131296510;
        public static int main_app_bar_layout = 2131296533;
        public static int main_holder = 2131296534;
        public static int main_toolbar = 2131296535;
        public static int message = 2131296563;
        public static int message_scrollview = 2131296564;
        public static int more_apps_from_us = 2131296573;
        public static int playback_speed_fast = 2131296649;
        public static int playback_speed_holder = 2131296650;
        public static int playback_speed_label = 2131296651;
        public static int playback_speed_seekbar = 2131296652;
        public static int playback_speed_slow = 2131296653;
        public static int playback_speed_title = 2131296654;
        public static int settings_app_bar_layout = 2131296696;
        public static int settings_coordinator = 2131296697;
        public static int settings_general_settings_holder = 2131296698;
        public static int settings_language_holder = 2131296699;
        public static int settings_language_label = 2131296700;
        public static int settings_mode = 2131296701;
        public static int settings_mode_holder = 2131296702;
        public static int settings_mode_label = 2131296703;
        public static int settings_nested_scrollview = 2131296704;
        public static int settings_swap_prev_next = 2131296705;
        public static int settings_swap_prev_next_holder = 2131296706;
        public static int settings_toolbar = 2131296707;
        public static int sleep_timer = 2131296717;
        public static int sleep_timer_holder = 2131296718;
        public static int sleep_timer_label = 2131296719;
        public static int sleep_timer_stop = 2131296720;
        public static int sleep_timer_value = 2131296721;
        public static int track_frame = 2131296791;
        public static int track_title = 2131296792;
        public static int track_title_en = 2131296793;
        public static int track_total_verses = 2131296794;
        public static int track_type = 2131296795;
        public static int tracks_list2 = 2131296796;
        public static int tracks_placeholder = 2131296797;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_settings = 2131492893;
        public static int activity_track = 2131492894;
        public static int dialog_message = 2131492911;
        public static int fragment_playback_speed = 2131492912;
        public static int item_track = 2131492915;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int m1 = 2131820544;
        public static int m10 = 2131820545;
        public static int m100 = 2131820546;
        public static int m101 = 2131820547;
        public static int m102 = 2131820548;
        public static int m103 = 2131820549;
        public static int m104 = 2131820550;
        public static int m105 = 2131820551;
        public static int m106 = 2131820552;
        public static int m107 = 2131820553;
        public static int m108 = 2131820554;
        public static int m109 = 2131820555;
        public static int m11 = 2131820556;
        public static int m110 = 2131820557;
        public static int m111 = 2131820558;
        public static int m112 = 2131820559;
        public static int m113 = 2131820560;
        public static int m114 = 2131820561;
        public static int m115 = 2131820562;
        public static int m12 = 2131820563;
        public static int m13 = 2131820564;
        public static int m14 = 2131820565;
        public static int m15 = 2131820566;
        public static int m16 = 2131820567;
        public static int m17 = 2131820568;
        public static int m18 = 2131820569;
        public static int m19 = 2131820570;
        public static int m2 = 2131820571;
        public static int m20 = 2131820572;
        public static int m21 = 2131820573;
        public static int m22 = 2131820574;
        public static int m23 = 2131820575;
        public static int m24 = 2131820576;
        public static int m25 = 2131820577;
        public static int m26 = 2131820578;
        public static int m27 = 2131820579;
        public static int m28 = 2131820580;
        public static int m29 = 2131820581;
        public static int m3 = 2131820582;
        public static int m30 = 2131820583;
        public static int m31 = 2131820584;
        public static int m32 = 2131820585;
        public static int m33 = 2131820586;
        public static int m34 = 2131820587;
        public static int m35 = 2131820588;
        public static int m36 = 2131820589;
        public static int m37 = 2131820590;
        public static int m38 = 2131820591;
        public static int m39 = 2131820592;
        public static int m4 = 2131820593;
        public static int m40 = 2131820594;
        public static int m41 = 2131820595;
        public static int m42 = 2131820596;
        public static int m43 = 2131820597;
        public static int m44 = 2131820598;
        public static int m45 = 2131820599;
        public static int m46 = 2131820600;
        public static int m47 = 2131820601;
        public static int m48 = 2131820602;
        public static int m49 = 2131820603;
        public static int m5 = 2131820604;
        public static int m50 = 2131820605;
        public static int m51 = 2131820606;
        public static int m52 = 2131820607;
        public static int m53 = 2131820608;
        public static int m54 = 2131820609;
        public static int m55 = 2131820610;
        public static int m56 = 2131820611;
        public static int m57 = 2131820612;
        public static int m58 = 2131820613;
        public static int m59 = 2131820614;
        public static int m6 = 2131820615;
        public static int m60 = 2131820616;
        public static int m61 = 2131820617;
        public static int m62 = 2131820618;
        public static int m63 = 2131820619;
        public static int m64 = 2131820620;
        public static int m65 = 2131820621;
        public static int m66 = 2131820622;
        public static int m67 = 2131820623;
        public static int m68 = 2131820624;
        public static int m69 = 2131820625;
        public static int m7 = 2131820626;
        public static int m70 = 2131820627;
        public static int m71 = 2131820628;
        public static int m72 = 2131820629;
        public static int m73 = 2131820630;
        public static int m74 = 2131820631;
        public static int m75 = 2131820632;
        public static int m76 = 2131820633;
        public static int m77 = 2131820634;
        public static int m78 = 2131820635;
        public static int m79 = 2131820636;
        public static int m8 = 2131820637;
        public static int m80 = 2131820638;
        public static int m81 = 2131820639;
        public static int m82 = 2131820640;
        public static int m83 = 2131820641;
        public static int m84 = 2131820642;
        public static int m85 = 2131820643;
        public static int m86 = 2131820644;
        public static int m87 = 2131820645;
        public static int m88 = 2131820646;
        public static int m89 = 2131820647;
        public static int m9 = 2131820648;
        public static int m90 = 2131820649;
        public static int m91 = 2131820650;
        public static int m92 = 2131820651;
        public static int m93 = 2131820652;
        public static int m94 = 2131820653;
        public static int m95 = 2131820654;
        public static int m96 = 2131820655;
        public static int m97 = 2131820656;
        public static int m98 = 2131820657;
        public static int m99 = 2131820658;
        public static int playpause = 2131820659;

        private raw() {
        }
    }

    public static final class string {
        public static int about = 2131886107;
        public static int album_name = 2131886108;
        public static int allow_notifications_music_player = 2131886109;
        public static int app_name = 2131886111;
        public static int backward = 2131886113;
        public static int cancel = 2131886127;
        public static int dark = 2131886133;
        public static int disable_shuffle = 2131886134;
        public static int dismiss = 2131886135;
        public static int enable_shuffle = 2131886136;
        public static int error = 2131886137;
        public static int forward = 2131886143;
        public static int grant_permission = 2131886144;
        public static int labelAccount = 2131886148;
        public static int labelEvaluation = 2131886149;
        public static int language = 2131886150;
        public static int light = 2131886151;
        public static int loading_files = 2131886152;
        public static int meccan = 2131886191;
        public static int medinan = 2131886192;
        public static int minutes = 2131886193;
        public static int next = 2131886256;
        public static int no_items_found = 2131886257;
        public static int ok = 2131886258;
        public static int permission_required = 2131886264;
        public static int playback_speed = 2131886265;
        public static int playlist_empty = 2131886266;
        public static int playpause = 2131886267;
        public static int previous = 2131886268;
        public static int repeat_off = 2131886269;
        public static int repeat_playlist = 2131886270;
        public static int repeat_song = 2131886271;
        public static int settings = 2131886276;
        public static int shareApp = 2131886277;
        public static int sheikh_name2 = 2131886278;
        public static int shuffle_disabled = 2131886279;
        public static int shuffle_enabled = 2131886280;
        public static int sleep_timer = 2131886283;
        public static int splash_activity_image_text = 2131886284;
        public static int stop_playback_after_current_song = 2131886286;
        public static int swap_prev_next = 2131886287;
        public static int system_default = 2131886288;
        public static int theme = 2131886289;
        public static int title = 2131886290;
        public static int total_verses = 2131886291;
        public static int unknown_error_occurred = 2131886292;
        public static int use_english_language = 2131886293;
        public static int volume = 2131886294;

        private string() {
        }
    }

    public static final class style {
        public static int ActionMenuOverflowIcon = 2131951616;
        public static int AlertDialogTheme = 2131951621;
        public static int Alert_Button_Negative = 2131951617;
        public static int Alert_Button_Positive = 2131951618;
        public static int AppTheme = 2131951631;
        public static int AppTheme_ActionBar = 2131951632;
        public static int AppTheme_ActionBar_TitleTextStyle = 2131951633;
        public static int BottomSheetDialogTheme = 2131951910;
        public static int BottomSheetModalStyle = 2131951911;
        public static int CustomBottomSheetDialogTheme = 2131951915;
        public static int CustomBottomSheetStyle = 2131951916;
        public static int MySeekBar = 2131951937;
        public static int MyTransparentButton = 2131951938;
        public static int MyWidgetConfigTheme = 2131951939;
        public static int SettingsCheckboxStyle = 2131951971;
        public static int SettingsHolderCheckboxStyle = 2131951972;
        public static int SettingsHolderTextViewStyle = 2131951973;
        public static int SettingsSectionLabelStyle = 2131951974;
        public static int SpinnerItem = 2131952037;
        public static int SpinnerItem_DropDownItem = 2131952038;
        public static int Theme_mamdouh = 2131952266;
        public static int TopPopupMenu_Overflow_Dark = 2131952381;
        public static int TranslucentTheme = 2131952382;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int locale_config = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
