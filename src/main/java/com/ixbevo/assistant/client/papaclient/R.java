package com.ixbevo.assistant.client.papaclient;

/** Automatically generated file. DO NOT MODIFY
 * 
 */
public final class R {
	public static final class anim {
		public static final int refre_anim = 0x7f050000;
		public static final int umeng_socialize_fade_in = 0x7f050001;
		public static final int umeng_socialize_fade_out = 0x7f050002;
		public static final int umeng_socialize_shareboard_animation_in = 0x7f050003;
		public static final int umeng_socialize_shareboard_animation_out = 0x7f050004;
		public static final int umeng_socialize_slide_in_from_bottom = 0x7f050005;
		public static final int umeng_socialize_slide_out_from_bottom = 0x7f050006;
	}
	public static final class attr {
		public static final int behindOffset = 0x7f010003;
		public static final int behindScrollScale = 0x7f010005;
		public static final int behindWidth = 0x7f010004;
		public static final int fadeDegree = 0x7f01000b;
		/**
		 * enable the fade effect
		 */
		public static final int fadeEnabled = 0x7f01000a;
		public static final int mode = 0x7f010000;
		/**
		 * selector image to show on the edges of the above view
		 */
		public static final int selectorDrawable = 0x7f01000d;
		/**
		 * enable the selector drawable on the edges of the above view
		 */
		public static final int selectorEnabled = 0x7f01000c;
		/**
		 * the image to use on the shadow of the slider
		 */
		public static final int shadowDrawable = 0x7f010008;
		/**
		 * the width of the shadow
		 */
		public static final int shadowWidth = 0x7f010009;
		public static final int touchModeAbove = 0x7f010006;
		public static final int touchModeBehind = 0x7f010007;
		public static final int viewAbove = 0x7f010001;
		public static final int viewBehind = 0x7f010002;
	}
	public static final class color {
		public static final int tb_munion_item_force = 0x7f080000;
		/** Friends and expert groups title font color
         */
        public static final int umeng_socialize_color_group = 0x7f080001;
        /** Background color of comments
         */
        public static final int umeng_socialize_comments_bg = 0x7f080002;
        public static final int umeng_socialize_divider = 0x7f080003;
        public static final int umeng_socialize_edit_bg = 0x7f080004;
        /** Grid divider line color
         */
        public static final int umeng_socialize_grid_divider_line = 0x7f080005;
        /** listview's item background color 
         */
        public static final int umeng_socialize_list_item_bgcolor = 0x7f080006;
        /** listview's item font color 
         */
        public static final int umeng_socialize_list_item_textcolor = 0x7f080007;
        /** Friends list of internal text font color
         */
        public static final int umeng_socialize_text_friends_list = 0x7f080008;
        /** Share content text font color
         */
        public static final int umeng_socialize_text_share_content = 0x7f080009;
        
        /** Each screen time font color
         */
        public static final int umeng_socialize_text_time = 0x7f08000a;
        /** Title font color
         */
        public static final int umeng_socialize_text_title = 0x7f08000b;
        /** Inside text color
         */
        public static final int umeng_socialize_text_ucenter = 0x7f08000c;
        /** inside back color
         */
        public static final int umeng_socialize_ucenter_bg = 0x7f08000d;
	}
	public static final class dimen {
		/**Default screen margins.**/
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
        public static final int alphabet_size = 0x7f070002;
        public static final int umeng_socialize_pad_window_height = 0x7f070003;
        public static final int umeng_socialize_pad_window_width = 0x7f070004;
	}
	public static final class drawable {
		public static final int about = 0x7f020000;
		public static final int about_icon = 0x7f020001;
		public static final int ac_down = 0x7f020002;
		public static final int ac_left = 0x7f020003;
		public static final int ac_right = 0x7f020004;
		public static final int ac_true = 0x7f020005;
		public static final int ac_up = 0x7f020006;
		public static final int acc_false = 0x7f020007;
		public static final int acc_true = 0x7f020008;
		public static final int actionbar_back_indicator = 0x7f020009;
		public static final int actionbar_compat_background = 0x7f02000a;
		public static final int actionbar_compat_button = 0x7f02000b;
		public static final int actionbar_compat_logo = 0x7f02000c;
		public static final int actionbar_compat_separator = 0x7f02000d;
		public static final int activated_background_holo_light = 0x7f02000e;
		public static final int app_false = 0x7f02000f;
		public static final int app_true = 0x7f020010;
		public static final int back = 0x7f020011;
		public static final int back1 = 0x7f020012;
		public static final int back2 = 0x7f020013;
		public static final int ban_up = 0x7f020014;
		public static final int btn_about_state = 0x7f020015;
		public static final int btn_ac_down2 = 0x7f020016;
		public static final int btn_ac_down3 = 0x7f020017;
		public static final int btn_ac_down4 = 0x7f020018;
		public static final int btn_ac_left2 = 0x7f020019;
		public static final int btn_ac_left3 = 0x7f02001a;
		public static final int btn_ac_left4 = 0x7f02001b;
		public static final int btn_ac_right3 = 0x7f02001c;
		public static final int btn_ac_right4 = 0x7f02001d;
		public static final int btn_ac_top2 = 0x7f02001e;
		public static final int btn_ac_top3 = 0x7f02001f;
		public static final int btn_ac_top4 = 0x7f020020;
		public static final int btn_back_state = 0x7f020021;
		public static final int btn_bg_pressed = 0x7f020022;
		public static final int btn_bg_selected = 0x7f020023;
		public static final int btn_center_state = 0x7f020024;
		public static final int btn_dowm = 0x7f020025;
		public static final int btn_down_about = 0x7f020026;
		public static final int btn_down_back = 0x7f020027;
		public static final int btn_down_down = 0x7f020028;
		public static final int btn_down_home = 0x7f020029;
		public static final int btn_down_menu = 0x7f02002a;
		public static final int btn_down_screenshot = 0x7f02002b;
		public static final int btn_down_share = 0x7f02002c;
		public static final int btn_down_state = 0x7f02002d;
		public static final int btn_home_state = 0x7f02002e;
		public static final int btn_img_connect_wifi = 0x7f02002f;
		public static final int btn_img_connect_wifi1 = 0x7f020030;
		public static final int btn_img_mute = 0x7f020031;
		public static final int btn_jia = 0x7f020032;
		public static final int btn_jian = 0x7f020033;
		public static final int btn_left = 0x7f020034;
		public static final int btn_left_down = 0x7f020035;
		public static final int btn_left_state = 0x7f020036;
		public static final int btn_login_down = 0x7f020037;
		public static final int btn_login_state = 0x7f020038;
		public static final int btn_login_up = 0x7f020039;
		public static final int btn_menu_state = 0x7f02003a;
		public static final int btn_mute_down = 0x7f02003b;
		public static final int btn_mute_state1 = 0x7f02003c;
		public static final int btn_ok_state = 0x7f02003d;
		public static final int btn_reg_down = 0x7f02003e;
		public static final int btn_reg_state = 0x7f02003f;
		public static final int btn_reg_up = 0x7f020040;
		public static final int btn_register_down = 0x7f020041;
		public static final int btn_register_state = 0x7f020042;
		public static final int btn_register_up = 0x7f020043;
		public static final int btn_right = 0x7f020044;
		public static final int btn_right_down = 0x7f020045;
		public static final int btn_right_state = 0x7f020046;
		public static final int btn_screenshot_state = 0x7f020047;
		public static final int btn_shang = 0x7f020048;
		public static final int btn_share_state = 0x7f020049;
		public static final int btn_shutdown_state = 0x7f02004a;
		public static final int btn_top = 0x7f02004b;
		public static final int btn_top_down = 0x7f02004c;
		public static final int btn_up_state = 0x7f02004d;
		public static final int btn_updata_version_down = 0x7f02004e;
		public static final int btn_updata_version_state = 0x7f02004f;
		public static final int btn_updata_version_up = 0x7f020050;
		public static final int btn_volumen_jia_state = 0x7f020051;
		public static final int btn_volumen_reduction_state = 0x7f020052;
		public static final int btn_volumen_state = 0x7f020053;
		public static final int btn_xia = 0x7f020054;
		public static final int btn_you = 0x7f020055;
		public static final int btn_zuo = 0x7f020056;
		public static final int can_false = 0x7f020057;
		public static final int can_true = 0x7f020058;
		public static final int cente_no = 0x7f020059;
		public static final int center = 0x7f02005a;
		public static final int center_down = 0x7f02005b;
		public static final int center_yes = 0x7f02005c;
		public static final int corners = 0x7f02005d;
		public static final int dark = 0x7f02005e;
		public static final int devices = 0x7f02005f;
		public static final int dialog_bg = 0x7f020060;
		public static final int down = 0x7f020061;
		public static final int down_ac = 0x7f020062;
		public static final int drawer_shadow = 0x7f020063;
		public static final int eje_bg = 0x7f020064;
		public static final int help_bg = 0x7f020065;
		public static final int home = 0x7f020066;
		public static final int home1 = 0x7f020067;
		public static final int home2 = 0x7f020068;
		public static final int ic_drawer = 0x7f020069;
		public static final int ic_title_home_default = 0x7f02006a;
		public static final int ic_title_refresh_default = 0x7f02006b;
		public static final int ic_title_share_default = 0x7f02006c;
		public static final int icon = 0x7f02006d;
		public static final int img1_down = 0x7f02006e;
		public static final int img1_left = 0x7f02006f;
		public static final int img1_left1 = 0x7f020070;
		public static final int img1_right = 0x7f020071;
		public static final int img1_top = 0x7f020072;
		public static final int img1_top1 = 0x7f020073;
		public static final int img1_top1_down = 0x7f020074;
		public static final int img_cr_left = 0x7f020075;
		public static final int img_cr_right = 0x7f020076;
		public static final int img_cr_shang = 0x7f020077;
		public static final int img_cr_xia = 0x7f020078;
		public static final int img_cr_yuan1 = 0x7f020079;
		public static final int img_ct_yuan = 0x7f02007a;
		public static final int img_left1_down = 0x7f02007b;
		public static final int img_mute = 0x7f02007c;
		public static final int img_pa_center = 0x7f02007d;
		public static final int img_pa_down = 0x7f02007e;
		public static final int img_pa_down1 = 0x7f02007f;
		public static final int img_pa_left = 0x7f020080;
		public static final int img_pa_right = 0x7f020081;
		public static final int img_pa_right1 = 0x7f020082;
		public static final int img_pa_right1_down2 = 0x7f020083;
		public static final int img_pa_right2_down = 0x7f020084;
		public static final int img_pa_up = 0x7f020085;
		public static final int img_pa_up2 = 0x7f020086;
		public static final int img_papa_down = 0x7f020087;
		public static final int img_papa_left = 0x7f020088;
		public static final int img_papa_right = 0x7f020089;
		public static final int img_papa_up = 0x7f02008a;
		public static final int img_papa_yes = 0x7f02008b;
		public static final int img_per = 0x7f02008c;
		public static final int img_screenshot = 0x7f02008d;
		public static final int img_share = 0x7f02008e;
		public static final int img_shutdown = 0x7f02008f;
		public static final int img_top = 0x7f020090;
		public static final int isconnect = 0x7f020091;
		public static final int jia = 0x7f020092;
		public static final int jian = 0x7f020093;
		public static final int left_ac = 0x7f020094;
		public static final int line = 0x7f020095;
		public static final int list_activated_holo = 0x7f020096;
		public static final int logcat = 0x7f020097;
		public static final int main_bg = 0x7f020098;
		public static final int main_buttom = 0x7f020099;
		public static final int menu = 0x7f02009a;
		public static final int menu1 = 0x7f02009b;
		public static final int menu2 = 0x7f02009c;
		public static final int ok_ri = 0x7f02009d;
		public static final int ok_right = 0x7f02009e;
		public static final int papa_down = 0x7f02009f;
		public static final int papa_down1 = 0x7f0200a0;
		public static final int papa_left = 0x7f0200a1;
		public static final int papa_left1 = 0x7f0200a2;
		public static final int papa_main_bg = 0x7f0200a3;
		public static final int papa_right = 0x7f0200a4;
		public static final int papa_right1 = 0x7f0200a5;
		public static final int papa_tv = 0x7f0200a6;
		public static final int papa_up = 0x7f0200a7;
		public static final int papa_up1 = 0x7f0200a8;
		public static final int papa_zhong1 = 0x7f0200a9;
		public static final int park = 0x7f0200aa;
		public static final int park_bg = 0x7f0200ab;
		public static final int per = 0x7f0200ac;
		public static final int rc_elipse = 0x7f0200ad;
		public static final int rc_false = 0x7f0200ae;
		public static final int refresh = 0x7f0200af;
		public static final int return1 = 0x7f0200b0;
		public static final int return_img = 0x7f0200b1;
		public static final int right = 0x7f0200b2;
		public static final int right_ac = 0x7f0200b3;
		public static final int set_false = 0x7f0200b4;
		public static final int set_true = 0x7f0200b5;
		public static final int shutdown = 0x7f0200b6;
		public static final int sliding_bg = 0x7f0200b7;
		public static final int tb_munion_icon = 0x7f0200b8;
		public static final int tb_munion_item_selector = 0x7f0200b9;
		public static final int top_ac = 0x7f0200ba;
		public static final int umeng_common_gradient_green = 0x7f0200bb;
		public static final int umeng_common_gradient_orange = 0x7f0200bc;
		public static final int umeng_common_gradient_red = 0x7f0200bd;
		public static final int umeng_socialize_action_back = 0x7f0200be;
		public static final int umeng_socialize_action_back_normal = 0x7f0200bf;
		public static final int umeng_socialize_action_back_selected = 0x7f0200c0;
		public static final int umeng_socialize_at_button = 0x7f0200c1;
		public static final int umeng_socialize_at_normal = 0x7f0200c2;
		public static final int umeng_socialize_at_selected = 0x7f0200c3;
		public static final int umeng_socialize_bind_bg = 0x7f0200c4;
		public static final int umeng_socialize_button_blue = 0x7f0200c5;
		public static final int umeng_socialize_button_grey = 0x7f0200c6;
		public static final int umeng_socialize_button_grey_blue = 0x7f0200c7;
		public static final int umeng_socialize_button_login = 0x7f0200c8;
		public static final int umeng_socialize_button_login_normal = 0x7f0200c9;
		public static final int umeng_socialize_button_login_pressed = 0x7f0200ca;
		public static final int umeng_socialize_button_red = 0x7f0200cb;
		public static final int umeng_socialize_button_red_blue = 0x7f0200cc;
		public static final int umeng_socialize_button_white = 0x7f0200cd;
		public static final int umeng_socialize_button_white_blue = 0x7f0200ce;
		public static final int umeng_socialize_checked = 0x7f0200cf;
		public static final int umeng_socialize_comment_bg = 0x7f0200d0;
		public static final int umeng_socialize_comment_item_bg_shape = 0x7f0200d1;
		public static final int umeng_socialize_commnet_header_bg = 0x7f0200d2;
		public static final int umeng_socialize_default_avatar = 0x7f0200d3;
		public static final int umeng_socialize_divider_line = 0x7f0200d4;
		public static final int umeng_socialize_douban_off = 0x7f0200d5;
		public static final int umeng_socialize_douban_on = 0x7f0200d6;
		public static final int umeng_socialize_facebook = 0x7f0200d7;
		public static final int umeng_socialize_fetch_image = 0x7f0200d8;
		public static final int umeng_socialize_fetch_location_disabled = 0x7f0200d9;
		public static final int umeng_socialize_follow_check = 0x7f0200da;
		public static final int umeng_socialize_follow_off = 0x7f0200db;
		public static final int umeng_socialize_follow_on = 0x7f0200dc;
		public static final int umeng_socialize_google = 0x7f0200dd;
		public static final int umeng_socialize_light_bar_bg = 0x7f0200de;
		public static final int umeng_socialize_light_bar_bg_pad = 0x7f0200df;
		public static final int umeng_socialize_location_grey = 0x7f0200e0;
		public static final int umeng_socialize_location_ic = 0x7f0200e1;
		public static final int umeng_socialize_location_mark = 0x7f0200e2;
		public static final int umeng_socialize_location_off = 0x7f0200e3;
		public static final int umeng_socialize_location_on = 0x7f0200e4;
		public static final int umeng_socialize_nav_bar_bg = 0x7f0200e5;
		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f0200e6;
		public static final int umeng_socialize_oauth_check = 0x7f0200e7;
		public static final int umeng_socialize_oauth_check_off = 0x7f0200e8;
		public static final int umeng_socialize_oauth_check_on = 0x7f0200e9;
		public static final int umeng_socialize_pulltorefresh_arrow = 0x7f0200ea;
		public static final int umeng_socialize_pv = 0x7f0200eb;
		public static final int umeng_socialize_qq_off = 0x7f0200ec;
		public static final int umeng_socialize_qq_on = 0x7f0200ed;
		public static final int umeng_socialize_qzone_off = 0x7f0200ee;
		public static final int umeng_socialize_qzone_on = 0x7f0200ef;
		public static final int umeng_socialize_refersh = 0x7f0200f0;
		public static final int umeng_socialize_renren_off = 0x7f0200f1;
		public static final int umeng_socialize_renren_on = 0x7f0200f2;
		public static final int umeng_socialize_search_icon = 0x7f0200f3;
		public static final int umeng_socialize_shape_solid_black = 0x7f0200f4;
		public static final int umeng_socialize_shape_solid_grey = 0x7f0200f5;
		public static final int umeng_socialize_share_music = 0x7f0200f6;
		public static final int umeng_socialize_share_pic = 0x7f0200f7;
		public static final int umeng_socialize_share_to_button = 0x7f0200f8;
		public static final int umeng_socialize_share_transparent_corner = 0x7f0200f9;
		public static final int umeng_socialize_share_video = 0x7f0200fa;
		public static final int umeng_socialize_shareboard_item_background = 0x7f0200fb;
		public static final int umeng_socialize_sidebar_normal = 0x7f0200fc;
		public static final int umeng_socialize_sidebar_selected = 0x7f0200fd;
		public static final int umeng_socialize_sidebar_selector = 0x7f0200fe;
		public static final int umeng_socialize_sina_off = 0x7f0200ff;
		public static final int umeng_socialize_sina_on = 0x7f020100;
		public static final int umeng_socialize_title_back_bt = 0x7f020101;
		public static final int umeng_socialize_title_back_bt_normal = 0x7f020102;
		public static final int umeng_socialize_title_back_bt_selected = 0x7f020103;
		public static final int umeng_socialize_title_right_bt = 0x7f020104;
		public static final int umeng_socialize_title_right_bt_normal = 0x7f020105;
		public static final int umeng_socialize_title_right_bt_selected = 0x7f020106;
		public static final int umeng_socialize_title_tab_button_left = 0x7f020107;
		public static final int umeng_socialize_title_tab_button_right = 0x7f020108;
		public static final int umeng_socialize_title_tab_left_normal = 0x7f020109;
		public static final int umeng_socialize_title_tab_left_pressed = 0x7f02010a;
		public static final int umeng_socialize_title_tab_right_normal = 0x7f02010b;
		public static final int umeng_socialize_title_tab_right_pressed = 0x7f02010c;
		public static final int umeng_socialize_twitter = 0x7f02010d;
		public static final int umeng_socialize_tx_off = 0x7f02010e;
		public static final int umeng_socialize_tx_on = 0x7f02010f;
		public static final int umeng_socialize_wechat = 0x7f020110;
		public static final int umeng_socialize_wechat_gray = 0x7f020111;
		public static final int umeng_socialize_window_shadow_pad = 0x7f020112;
		public static final int umeng_socialize_wxcircle = 0x7f020113;
		public static final int umeng_socialize_wxcircle_gray = 0x7f020114;
		public static final int umeng_socialize_x_button = 0x7f020115;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020116;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f020117;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020118;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020119;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f02011a;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02011b;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f02011c;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f02011d;
		public static final int umeng_update_button_cancel_bg_selector = 0x7f02011e;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f02011f;
		public static final int umeng_update_button_check_selector = 0x7f020120;
		public static final int umeng_update_button_close_bg_selector = 0x7f020121;
		public static final int umeng_update_button_ok_bg_focused = 0x7f020122;
		public static final int umeng_update_button_ok_bg_normal = 0x7f020123;
		public static final int umeng_update_button_ok_bg_selector = 0x7f020124;
		public static final int umeng_update_button_ok_bg_tap = 0x7f020125;
		public static final int umeng_update_close_bg_normal = 0x7f020126;
		public static final int umeng_update_close_bg_tap = 0x7f020127;
		public static final int umeng_update_dialog_bg = 0x7f020128;
		public static final int umeng_update_title_bg = 0x7f020129;
		public static final int umeng_update_wifi_disable = 0x7f02012a;
		public static final int vlo_add = 0x7f02012b;
		public static final int vlo_sub = 0x7f02012c;
		public static final int volume = 0x7f02012d;
		public static final int volume_jia = 0x7f02012e;
		public static final int volume_reduction = 0x7f02012f;
		public static final int you = 0x7f020130;
		public static final int zhong = 0x7f020131;
		public static final int zuo = 0x7f020132;
	}
	public static final class id {
		public static final int about = 0x7f09004e;
		public static final int action_settings = 0x7f0900c0;
		public static final int ad_image = 0x7f090058;
		public static final int app_img = 0x7f090022;
		public static final int app_name = 0x7f090023;
		public static final int btn_account_number = 0x7f09001a;
		public static final int btn_app = 0x7f090033;
		public static final int btn_application = 0x7f090014;
		public static final int btn_cancle = 0x7f090036;
		public static final int btn_cleanup = 0x7f090017;
		public static final int btn_help = 0x7f0900ba;
		public static final int btn_img_papa = 0x7f09002e;
		public static final int btn_login = 0x7f090008;
		public static final int btn_no = 0x7f09002a;
		public static final int btn_ok = 0x7f090029;
		public static final int btn_qiehuan = 0x7f09000c;
		public static final int btn_register = 0x7f090009;
		public static final int btn_remote_control = 0x7f090011;
		public static final int btn_return = 0x7f09000e;
		public static final int btn_setup = 0x7f09001d;
		public static final int btn_top = 0x7f090034;
		public static final int btn_unistall = 0x7f090035;
		public static final int btn_updata = 0x7f0900b9;
		public static final int center = 0x7f0900bd;
		public static final int center_frame = 0x7f09002b;
		public static final int et_confirm = 0x7f090048;
		public static final int et_email = 0x7f090046;
		public static final int et_password = 0x7f090007;
		public static final int et_pwd = 0x7f090047;
		public static final int et_username = 0x7f090006;
		public static final int fullscreen = 0x7f090003;
		public static final int gridview = 0x7f090026;
		public static final int header = 0x7f090088;
		public static final int img_acc = 0x7f09001b;
		public static final int img_app = 0x7f090015;
		public static final int img_back = 0x7f09003e;
		public static final int img_can = 0x7f090018;
		public static final int img_friend = 0x7f090054;
		public static final int img_gesture = 0x7f09003b;
		public static final int img_home = 0x7f09003f;
		public static final int img_icon = 0x7f090020;
		public static final int img_isconnect = 0x7f09002c;
		public static final int img_menu = 0x7f090040;
		public static final int img_qq = 0x7f090055;
		public static final int img_rc = 0x7f090012;
		public static final int img_refresh = 0x7f090030;
		public static final int img_remotecontrol = 0x7f090049;
		public static final int img_return = 0x7f090041;
		public static final int img_set = 0x7f09001e;
		public static final int img_tv = 0x7f0900bc;
		public static final int img_volume = 0x7f090038;
		public static final int img_volume_reduction = 0x7f090037;
		public static final int img_volumen_jia = 0x7f090039;
		public static final int img_weibo = 0x7f090052;
		public static final int img_weixin = 0x7f090053;
		public static final int iv = 0x7f09005e;
		public static final int left = 0x7f090001;
		public static final int linearLayout = 0x7f09003d;
		public static final int listView = 0x7f09007a;
		public static final int listview = 0x7f090031;
		public static final int ll_account = 0x7f090005;
		public static final int ll_buttom = 0x7f09003c;
		public static final int ll_center = 0x7f09003a;
		public static final int ll_devices = 0x7f090032;
		public static final int ll_http = 0x7f0900b7;
		public static final int ll_personal = 0x7f09000a;
		public static final int ll_share = 0x7f090051;
		public static final int ll_top = 0x7f09000d;
		public static final int ll_weixin = 0x7f0900b8;
		public static final int loading = 0x7f09005c;
		public static final int margin = 0x7f090004;
		public static final int menu_frame_right = 0x7f09004a;
		public static final int mute = 0x7f09004b;
		public static final int notification_large_icon = 0x7f090042;
		public static final int notification_small_icon = 0x7f090045;
		public static final int notification_text = 0x7f090044;
		public static final int notification_title = 0x7f090043;
		public static final int progress_bar_parent = 0x7f090093;
		public static final int progress_frame = 0x7f09005a;
		public static final int promoter_frame = 0x7f090059;
		public static final int right = 0x7f090002;
		public static final int right_fragment = 0x7f09000f;
		public static final int right_frame = 0x7f090050;
		public static final int rl1 = 0x7f0900bb;
		public static final int rl_container = 0x7f090010;
		public static final int screenshot = 0x7f09004c;
		public static final int search_text = 0x7f090079;
		public static final int section = 0x7f090076;
		public static final int selected_view = 0x7f090000;
		public static final int share = 0x7f09004d;
		public static final int shutdown = 0x7f09004f;
		public static final int slideBar = 0x7f09007b;
		public static final int slidingMenu = 0x7f090056;
		public static final int slidingmenumain = 0x7f090057;
		public static final int status_msg = 0x7f09005b;
		public static final int text = 0x7f09005f;
		public static final int title = 0x7f090077;
		public static final int toast_layout_root = 0x7f09005d;
		public static final int tv_acc = 0x7f09001c;
		public static final int tv_app = 0x7f090016;
		public static final int tv_can = 0x7f090019;
		public static final int tv_content = 0x7f090021;
		public static final int tv_ip = 0x7f0900bf;
		public static final int tv_isConnect = 0x7f09002d;
		public static final int tv_message = 0x7f090028;
		public static final int tv_package = 0x7f090024;
		public static final int tv_papatv = 0x7f0900be;
		public static final int tv_rc = 0x7f090013;
		public static final int tv_set = 0x7f09001f;
		public static final int tv_title = 0x7f090027;
		public static final int tv_userName = 0x7f09000b;
		public static final int tv_version = 0x7f090025;
		public static final int tv_wifi_name = 0x7f09002f;
		public static final int umeng_common_icon_view = 0x7f09006e;
		public static final int umeng_common_notification = 0x7f090072;
		public static final int umeng_common_notification_controller = 0x7f09006f;
		public static final int umeng_common_progress_bar = 0x7f090075;
		public static final int umeng_common_progress_text = 0x7f090074;
		public static final int umeng_common_rich_notification_cancel = 0x7f090071;
		public static final int umeng_common_rich_notification_continue = 0x7f090070;
		public static final int umeng_common_title = 0x7f090073;
		public static final int umeng_socialize_alert_body = 0x7f09007e;
		public static final int umeng_socialize_alert_button = 0x7f090080;
		public static final int umeng_socialize_alert_footer = 0x7f09007f;
		public static final int umeng_socialize_avatar_imv = 0x7f090065;
		public static final int umeng_socialize_bind_cancel = 0x7f090087;
		public static final int umeng_socialize_bind_douban = 0x7f090085;
		public static final int umeng_socialize_bind_no_tip = 0x7f090086;
		public static final int umeng_socialize_bind_qzone = 0x7f090081;
		public static final int umeng_socialize_bind_renren = 0x7f090084;
		public static final int umeng_socialize_bind_sina = 0x7f090083;
		public static final int umeng_socialize_bind_tel = 0x7f090082;
		public static final int umeng_socialize_first_area = 0x7f09008b;
		public static final int umeng_socialize_first_area_title = 0x7f09008a;
		public static final int umeng_socialize_follow = 0x7f090090;
		public static final int umeng_socialize_follow_check = 0x7f090091;
		public static final int umeng_socialize_follow_layout = 0x7f090099;
		public static final int umeng_socialize_full_alert_dialog_divider = 0x7f09008e;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f090067;
		public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f090069;
		public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f090068;
		public static final int umeng_socialize_line_serach = 0x7f090078;
		public static final int umeng_socialize_list_fds = 0x7f090062;
		public static final int umeng_socialize_list_fds_root = 0x7f090064;
		public static final int umeng_socialize_list_progress = 0x7f090063;
		public static final int umeng_socialize_list_recently_fds_root = 0x7f090061;
		public static final int umeng_socialize_location_ic = 0x7f09009b;
		public static final int umeng_socialize_location_progressbar = 0x7f09009c;
		public static final int umeng_socialize_platforms_lv = 0x7f09006c;
		public static final int umeng_socialize_platforms_lv_second = 0x7f09006d;
		public static final int umeng_socialize_post_cws_ic = 0x7f090094;
		public static final int umeng_socialize_post_cws_selected = 0x7f090095;
		public static final int umeng_socialize_post_fetch_image = 0x7f0900a3;
		public static final int umeng_socialize_progress = 0x7f09007c;
		public static final int umeng_socialize_second_area = 0x7f09008d;
		public static final int umeng_socialize_second_area_title = 0x7f09008c;
		public static final int umeng_socialize_share_at = 0x7f09009d;
		public static final int umeng_socialize_share_bottom_area = 0x7f090098;
		public static final int umeng_socialize_share_edittext = 0x7f0900a1;
		public static final int umeng_socialize_share_info = 0x7f09006b;
		public static final int umeng_socialize_share_location = 0x7f09009a;
		public static final int umeng_socialize_share_previewImg = 0x7f09009e;
		public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0900a0;
		public static final int umeng_socialize_share_previewImg_remove = 0x7f09009f;
		public static final int umeng_socialize_share_root = 0x7f090096;
		public static final int umeng_socialize_share_titlebar = 0x7f090097;
		public static final int umeng_socialize_share_word_num = 0x7f0900a2;
		public static final int umeng_socialize_shareboard_image = 0x7f0900a4;
		public static final int umeng_socialize_shareboard_pltform_name = 0x7f0900a5;
		public static final int umeng_socialize_spinner_img = 0x7f0900a6;
		public static final int umeng_socialize_spinner_txt = 0x7f0900a7;
		public static final int umeng_socialize_switcher = 0x7f090060;
		public static final int umeng_socialize_text_view = 0x7f090066;
		public static final int umeng_socialize_tipinfo = 0x7f09007d;
		public static final int umeng_socialize_title = 0x7f09006a;
		public static final int umeng_socialize_title_bar_leftBt = 0x7f0900a8;
		public static final int umeng_socialize_title_bar_middleTv = 0x7f0900a9;
		public static final int umeng_socialize_title_bar_middle_tab = 0x7f0900aa;
		public static final int umeng_socialize_title_bar_rightBt = 0x7f0900ad;
		public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0900ae;
		public static final int umeng_socialize_title_middle_left = 0x7f0900ab;
		public static final int umeng_socialize_title_middle_right = 0x7f0900ac;
		public static final int umeng_socialize_titlebar = 0x7f09008f;
		public static final int umeng_update_content = 0x7f0900b2;
		public static final int umeng_update_frame = 0x7f0900af;
		public static final int umeng_update_id_cancel = 0x7f0900b5;
		public static final int umeng_update_id_check = 0x7f0900b3;
		public static final int umeng_update_id_close = 0x7f0900b1;
		public static final int umeng_update_id_ignore = 0x7f0900b6;
		public static final int umeng_update_id_ok = 0x7f0900b4;
		public static final int umeng_update_wifi_indicator = 0x7f0900b0;
		public static final int umeng_xp_ScrollView = 0x7f090089;
		public static final int webView = 0x7f090092;
	}
	public static final class layout {
		public static final int accountnumber = 0x7f040000;
		public static final int activity_main = 0x7f040001;
		public static final int alertdialog = 0x7f040002;
		public static final int app_item = 0x7f040003;
		public static final int application = 0x7f040004;
		public static final int backdialog = 0x7f040005;
		public static final int center_frame = 0x7f040006;
		public static final int connectwifi = 0x7f040007;
		public static final int ejectdialog = 0x7f040008;
		public static final int gestureremotecontrol = 0x7f040009;
		public static final int help = 0x7f04000a;
		public static final int login = 0x7f04000b;
		public static final int notification_view = 0x7f04000c;
		public static final int personalinformation = 0x7f04000d;
		public static final int register = 0x7f04000e;
		public static final int remotecontrol = 0x7f04000f;
		public static final int rightfragment = 0x7f040010;
		public static final int rightframe = 0x7f040011;
		public static final int rightframe_mene = 0x7f040012;
		public static final int share = 0x7f040013;
		public static final int showdialog = 0x7f040014;
		public static final int sli = 0x7f040015;
		public static final int slidingmenumain = 0x7f040016;
		public static final int statement = 0x7f040017;
		public static final int systemapp = 0x7f040018;
		public static final int tb_munion_aditem = 0x7f040019;
		public static final int tb_munion_adview = 0x7f04001a;
		public static final int toast_xml = 0x7f04001b;
		public static final int umeng_bak_at_list = 0x7f04001c;
		public static final int umeng_bak_at_list_item = 0x7f04001d;
		public static final int umeng_bak_platform_item_simple = 0x7f04001e;
		public static final int umeng_bak_platform_selector_dialog = 0x7f04001f;
		public static final int umeng_common_download_notification = 0x7f040020;
		public static final int umeng_socialize_at_item = 0x7f040021;
		public static final int umeng_socialize_at_overlay = 0x7f040022;
		public static final int umeng_socialize_at_view = 0x7f040023;
		public static final int umeng_socialize_base_alert_dialog = 0x7f040024;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f040025;
		public static final int umeng_socialize_bind_select_dialog = 0x7f040026;
		public static final int umeng_socialize_composer_header = 0x7f040027;
		public static final int umeng_socialize_failed_load_page = 0x7f040028;
		public static final int umeng_socialize_full_alert_dialog = 0x7f040029;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f04002a;
		public static final int umeng_socialize_full_curtain = 0x7f04002b;
		public static final int umeng_socialize_oauth_dialog = 0x7f04002c;
		public static final int umeng_socialize_post_comment_platform = 0x7f04002d;
		public static final int umeng_socialize_post_share = 0x7f04002e;
		public static final int umeng_socialize_shareboard_item = 0x7f04002f;
		public static final int umeng_socialize_simple_spinner_item = 0x7f040030;
		public static final int umeng_socialize_titile_bar = 0x7f040031;
		public static final int umeng_update_dialog = 0x7f040032;
		public static final int updata_ver = 0x7f040033;
		public static final int updata_version1 = 0x7f040034;
		public static final int wifi_item = 0x7f040035;
	}

	public static final class menu {
		public static final int menu_main = 0x7f0b0000;
	}

	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
		public static final int icon1 = 0x7f030001;
		public static final int icon2 = 0x7f030002;
		public static final int icon3 = 0x7f030003;
		public static final int icon4 = 0x7f030004;
	}

	public static final class string {
		public static final int UMAppUpdate = 0x7f0a0000;
		public static final int UMBreak_Network = 0x7f0a0001;
		public static final int UMDialog_InstallAPK = 0x7f0a0002;
		public static final int UMGprsCondition = 0x7f0a0003;
		public static final int UMIgnore = 0x7f0a0004;
		public static final int UMNewVersion = 0x7f0a0005;
		public static final int UMNotNow = 0x7f0a0006;
		public static final int UMTargetSize = 0x7f0a0007;
		public static final int UMToast_IsUpdating = 0x7f0a0008;
		public static final int UMUpdateCheck = 0x7f0a0009;
		public static final int UMUpdateContent = 0x7f0a000a;
		public static final int UMUpdateNow = 0x7f0a000b;
		public static final int UMUpdateSize = 0x7f0a000c;
		public static final int UMUpdateTitle = 0x7f0a000d;
		public static final int about = 0x7f0a000e;
		public static final int account_number = 0x7f0a000f;
		public static final int action_settings = 0x7f0a0010;
		public static final int actionbar_activity_not_found = 0x7f0a0011;
		public static final int agree = 0x7f0a0012;
		public static final int app_name = 0x7f0a0013;
		public static final int application = 0x7f0a0014;
		public static final int btn_cancle = 0x7f0a0015;
		public static final int btn_top = 0x7f0a0016;
		public static final int btn_uninstall = 0x7f0a0017;
		public static final int cleanup = 0x7f0a0018;
		public static final int confirm_hint = 0x7f0a0019;
		public static final int confirm_password = 0x7f0a001a;
		public static final int connectwifi = 0x7f0a001b;
		public static final int connectwifi_no = 0x7f0a001c;
		public static final int course = 0x7f0a001d;
		public static final int device_no = 0x7f0a001e;
		public static final int email_hint = 0x7f0a001f;
		public static final int errcode_cancel = 0x7f0a0020;
		public static final int errcode_deny = 0x7f0a0021;
		public static final int errcode_success = 0x7f0a0022;
		public static final int errcode_unknown = 0x7f0a0023;
		public static final int hello_world = 0x7f0a0024;
		public static final int help = 0x7f0a0025;
		public static final int http = 0x7f0a0026;
		public static final int intro = 0x7f0a0027;
		public static final int login = 0x7f0a0028;
		public static final int main_return = 0x7f0a0029;
		public static final int mute = 0x7f0a002a;
		public static final int next_step = 0x7f0a002b;
		public static final int papatv = 0x7f0a002c;
		public static final int password = 0x7f0a002d;
		public static final int password_hint = 0x7f0a002e;
		public static final int personalInformation = 0x7f0a002f;
		public static final int pull_to_refresh_pull_label = 0x7f0a0030;
		public static final int pull_to_refresh_refreshing_label = 0x7f0a0031;
		public static final int pull_to_refresh_release_label = 0x7f0a0032;
		public static final int pull_to_refresh_tap_label = 0x7f0a0033;
		public static final int register = 0x7f0a0034;
		public static final int remote_control = 0x7f0a0035;
		public static final int screenshot = 0x7f0a0036;
		public static final int set_up = 0x7f0a0037;
		public static final int share = 0x7f0a0038;
		public static final int shutdown = 0x7f0a0039;
		public static final int tb_munion_tip_download_prefix = 0x7f0a003a;
		public static final int umeng_common_action_cancel = 0x7f0a003b;
		public static final int umeng_common_action_continue = 0x7f0a003c;
		public static final int umeng_common_action_info_exist = 0x7f0a003d;
		public static final int umeng_common_action_pause = 0x7f0a003e;
		public static final int umeng_common_download_failed = 0x7f0a003f;
		public static final int umeng_common_download_finish = 0x7f0a0040;
		public static final int umeng_common_download_notification_prefix = 0x7f0a0041;
		public static final int umeng_common_icon = 0x7f0a0042;
		public static final int umeng_common_info_interrupt = 0x7f0a0043;
		public static final int umeng_common_network_break_alert = 0x7f0a0044;
		public static final int umeng_common_patch_finish = 0x7f0a0045;
		public static final int umeng_common_pause_notification_prefix = 0x7f0a0046;
		public static final int umeng_common_silent_download_finish = 0x7f0a0047;
		public static final int umeng_common_start_download_notification = 0x7f0a0048;
		public static final int umeng_common_start_patch_notification = 0x7f0a0049;
		public static final int umeng_example_fb_home_btn_simple = 0x7f0a004a;
		public static final int umeng_example_home_btn_ad = 0x7f0a004b;
		public static final int umeng_example_home_btn_analytics = 0x7f0a004c;
		public static final int umeng_example_home_btn_fb = 0x7f0a004d;
		public static final int umeng_example_home_btn_plus = 0x7f0a004e;
		public static final int umeng_example_home_btn_tools = 0x7f0a004f;
		public static final int umeng_example_home_btn_update = 0x7f0a0050;
		public static final int umeng_example_home_btn_xp = 0x7f0a0051;
		public static final int umeng_example_home_btn_xp_ufp = 0x7f0a0052;
		public static final int umeng_example_home_hint_wait = 0x7f0a0053;
		public static final int umeng_example_xp_home_btn_banner = 0x7f0a0054;
		public static final int umeng_example_xp_home_btn_banner_ufp = 0x7f0a0055;
		public static final int umeng_example_xp_home_btn_container = 0x7f0a0056;
		public static final int umeng_example_xp_home_btn_container_header = 0x7f0a0057;
		public static final int umeng_example_xp_home_btn_custom = 0x7f0a0058;
		public static final int umeng_example_xp_home_btn_handler = 0x7f0a0059;
		public static final int umeng_example_xp_home_btn_handler_ufp = 0x7f0a005a;
		public static final int umeng_example_xp_home_btn_push_header = 0x7f0a005b;
		public static final int umeng_example_xp_home_btn_tab = 0x7f0a005c;
		public static final int umeng_example_xp_home_btn_textlink = 0x7f0a005d;
		public static final int umeng_example_xp_home_btn_wap = 0x7f0a005e;
		public static final int umeng_example_xp_home_btn_wap_ufp = 0x7f0a005f;
		public static final int umeng_example_xp_home_handler_icons = 0x7f0a0060;
		public static final int umeng_socialize_back = 0x7f0a0061;
		public static final int umeng_socialize_cancel_btn_str = 0x7f0a0062;
		public static final int umeng_socialize_comment = 0x7f0a0063;
		public static final int umeng_socialize_comment_detail = 0x7f0a0064;
		public static final int umeng_socialize_content_hint = 0x7f0a0065;
		public static final int umeng_socialize_friends = 0x7f0a0066;
		public static final int umeng_socialize_img_des = 0x7f0a0067;
		public static final int umeng_socialize_login = 0x7f0a0068;
		public static final int umeng_socialize_login_qq = 0x7f0a0069;
		public static final int umeng_socialize_msg_hor = 0x7f0a006a;
		public static final int umeng_socialize_msg_min = 0x7f0a006b;
		public static final int umeng_socialize_msg_sec = 0x7f0a006c;
		public static final int umeng_socialize_near_At = 0x7f0a006d;
		public static final int umeng_socialize_network_break_alert = 0x7f0a006e;
		public static final int umeng_socialize_send = 0x7f0a006f;
		public static final int umeng_socialize_send_btn_str = 0x7f0a0070;
		public static final int umeng_socialize_share = 0x7f0a0071;
		public static final int umeng_socialize_share_content = 0x7f0a0072;
		public static final int umeng_socialize_text_add_custom_platform = 0x7f0a0073;
		public static final int umeng_socialize_text_authorize = 0x7f0a0074;
		public static final int umeng_socialize_text_choose_account = 0x7f0a0075;
		public static final int umeng_socialize_text_comment_hint = 0x7f0a0076;
		public static final int umeng_socialize_text_douban_key = 0x7f0a0077;
		public static final int umeng_socialize_text_friend_list = 0x7f0a0078;
		public static final int umeng_socialize_text_loading_message = 0x7f0a0079;
		public static final int umeng_socialize_text_login_fail = 0x7f0a007a;
		public static final int umeng_socialize_text_qq_key = 0x7f0a007b;
		public static final int umeng_socialize_text_qq_zone_key = 0x7f0a007c;
		public static final int umeng_socialize_text_renren_key = 0x7f0a007d;
		public static final int umeng_socialize_text_sina_key = 0x7f0a007e;
		public static final int umeng_socialize_text_tencent_key = 0x7f0a007f;
		public static final int umeng_socialize_text_tencent_no_connection = 0x7f0a0080;
		public static final int umeng_socialize_text_tencent_no_install = 0x7f0a0081;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0a0082;
		public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0a0083;
		public static final int umeng_socialize_text_ucenter = 0x7f0a0084;
		public static final int umeng_socialize_text_unauthorize = 0x7f0a0085;
		public static final int umeng_socialize_text_visitor = 0x7f0a0086;
		public static final int umeng_socialize_text_waitting = 0x7f0a0087;
		public static final int umeng_socialize_text_waitting_message = 0x7f0a0088;
		public static final int umeng_socialize_text_waitting_qq = 0x7f0a0089;
		public static final int umeng_socialize_text_waitting_qzone = 0x7f0a008a;
		public static final int umeng_socialize_text_waitting_redirect = 0x7f0a008b;
		public static final int umeng_socialize_text_waitting_share = 0x7f0a008c;
		public static final int umeng_socialize_text_waitting_weixin = 0x7f0a008d;
		public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0a008e;
		public static final int umeng_socialize_text_waitting_yixin = 0x7f0a008f;
		public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0a0090;
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f0a0091;
		public static final int umeng_socialize_text_weixin_key = 0x7f0a0092;
		public static final int umeng_socialize_tip_blacklist = 0x7f0a0093;
		public static final int umeng_socialize_tip_loginfailed = 0x7f0a0094;
		public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0a0095;
		public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0a0096;
		public static final int use_help = 0x7f0a0097;
		public static final int userName = 0x7f0a0098;
		public static final int userName_hint = 0x7f0a0099;
		public static final int versionName = 0x7f0a009a;
		public static final int version_updata = 0x7f0a009b;
		public static final int weibo = 0x7f0a009c;
		public static final int weixin = 0x7f0a009d;
	}
	public static final class style {
		public static final int AppTheme = 0x7f060000;
		public static final int Theme_UMDefault = 0x7f060001;
		public static final int Theme_UMDialog = 0x7f060002;
		public static final int umeng_socialize_action_bar_item_im = 0x7f060003;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f060004;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f060005;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f060006;
		public static final int umeng_socialize_dialog_animations = 0x7f060007;
		public static final int umeng_socialize_divider = 0x7f060008;
		public static final int umeng_socialize_edit_padding = 0x7f060009;
		public static final int umeng_socialize_list_item = 0x7f06000a;
		public static final int umeng_socialize_popup_dialog = 0x7f06000b;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f06000c;
		public static final int umeng_socialize_shareboard_animation = 0x7f06000d;
	}
	public static final class styleable {
		/**
		 * Attributes that can be used with a SlidingMenu <br>
		 * SlidingMenu_behindOffset com.ixbevo.assistant.client.papaclient:behindOffset
		 * SlidingMenu_fadeDegree com.ixbevo.assistant.client.papaclient:fadeDegree
		 * SlidingMenu_viewAbove com.ixbevo.assistant.client.papaclient:viewAbove
		 * SlidingMenu_behindWidth com.ixbevo.assistant.client.papaclient:behindWidth
		 * SlidingMenu_fadeEnabled com.ixbevo.assistant.client.papaclient:fadeEnabled
		 * SlidingMenu_viewBehind com.ixbevo.assistant.client.papaclient:viewBehind
		 * SlidingMenu_behindScrollScale com.ixbevo.assistant.client.papaclient:behindScrollScale
		 * SlidingMenu_selectorDrawable com.ixbevo.assistant.client.papaclient:selectorDrawable
		 * SlidingMenu_touchModeAbove com.ixbevo.assistant.client.papaclient:touchModeAbove
		 * SlidingMenu_mode com.ixbevo.assistant.client.papaclient:mode
		 * SlidingMenu_selectorEnabled com.ixbevo.assistant.client.papaclient:selectorEnabled
		 * SlidingMenu_touchModeBehind com.ixbevo.assistant.client.papaclient:touchModeBehind
		 * SlidingMenu_shadowDrawable com.ixbevo.assistant.client.papaclient:shadowDrawable
		 * SlidingMenu_shadowWidth com.ixbevo.assistant.client.papaclient:shadowWidth
		 * 
		 * @see #SlidingMenu_behindOffset
		 * @see #SlidingMenu_behindScrollScale
		 * @see #SlidingMenu_behindWidth
		 * @see #SlidingMenu_fadeDegree
		 * @see #SlidingMenu_fadeEnabled
		 * @see #SlidingMenu_mode
		 * @see #SlidingMenu_selectorDrawable
		 * @see #SlidingMenu_selectorEnabled
		 * @see #SlidingMenu_shadowDrawable
		 * @see #SlidingMenu_shadowWidth
		 * @see #SlidingMenu_touchModeAbove
		 * @see #SlidingMenu_touchModeBehind
		 * @see #SlidingMenu_viewAbove
		 * @see #SlidingMenu_viewBehind
		 */
		public static final int[] SlidingMenu = { 0x7f010000, 0x7f010001,
				0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000d };
		/**
		 * <p>
		 * This symbol is the offset of the <code>behindOffset</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:behindOffset
		 */
		public static final int SlidingMenu_behindOffset = 3;
		/**
		 * <p>
		 * This symbol is the offset of the <code>behindScrollScale</code>
		 * attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:behindScrollScale
		 */
		public static final int SlidingMenu_behindScrollScale = 5;
		/**
		 * <p>
		 * This symbol is the offset of the <code>behindWidth</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:behindWidth
		 */
		public static final int SlidingMenu_behindWidth = 4;
		/**
		 * <p>
		 * This symbol is the offset of the <code>fadeDegree</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:fadeDegree
		 */
		public static final int SlidingMenu_fadeDegree = 11;
		/**
		 * <p>
		 * This symbol is the offset of the <code>fadeEnabled</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:fadeEnabled
		 */
		public static final int SlidingMenu_fadeEnabled = 10;
		/**
		 * <p>
		 * This symbol is the offset of the <code>mode</code> attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:mode
		 */
		public static final int SlidingMenu_mode = 0;
		/**
		 * <p>
		 * This symbol is the offset of the <code>selectorDrawable</code>
		 * attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:selectorDrawable
		 */
		public static final int SlidingMenu_selectorDrawable = 13;
		/**
		 * <p>
		 * This symbol is the offset of the <code>selectorEnabled</code>
		 * attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:selectorEnabled
		 */
		public static final int SlidingMenu_selectorEnabled = 12;
		/**
		 * <p>
		 * This symbol is the offset of the <code>shadowDrawable</code>
		 * attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:shadowDrawable
		 */
		public static final int SlidingMenu_shadowDrawable = 8;
		/**
		 * <p>
		 * This symbol is the offset of the <code>shadowWidth</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:shadowWidth
		 */
		public static final int SlidingMenu_shadowWidth = 9;
		/**
		 * <p>
		 * This symbol is the offset of the <code>touchModeAbove</code>
		 * attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:touchModeAbove
		 */
		public static final int SlidingMenu_touchModeAbove = 6;
		/**
		 * <p>
		 * This symbol is the offset of the <code>touchModeBehind</code>
		 * attribute's value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:touchModeBehind
		 */
		public static final int SlidingMenu_touchModeBehind = 7;
		/**
		 * <p>
		 * This symbol is the offset of the <code>viewAbove</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:viewAbove
		 */
		public static final int SlidingMenu_viewAbove = 1;
		/**
		 * <p>
		 * This symbol is the offset of the <code>viewBehind</code> attribute's
		 * value.
		 * 
		 * @attr ref com.ixbevo.assistant.client.papaclient:viewBehind
		 */
		public static final int SlidingMenu_viewBehind = 2;
	};
}
