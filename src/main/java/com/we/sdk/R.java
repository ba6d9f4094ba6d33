package com.we.sdk;

public final class R {
	private R() {
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] FontFamily = { 2130837645, 2130837646, 2130837647, 2130837648, 2130837649, 2130837650 };
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144,
				2130837643, 2130837651, 2130837652, 2130837653, 2130837822 };
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_font = 5;
		public static final int FontFamilyFont_fontStyle = 6;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int FontFamilyFont_ttcIndex = 9;
	}

	public static final class style {
		private style() {
		}

		public static final int TextAppearance_Compat_Notification = 2131427593;
		public static final int TextAppearance_Compat_Notification_Info = 2131427594;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2131427595;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131427596;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427597;
		public static final int TextAppearance_Compat_Notification_Media = 2131427598;
		public static final int TextAppearance_Compat_Notification_Time = 2131427599;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2131427600;
		public static final int TextAppearance_Compat_Notification_Title = 2131427601;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2131427602;
		public static final int Widget_Compat_NotificationActionContainer = 2131427710;
		public static final int Widget_Compat_NotificationActionText = 2131427711;
	}

	public static final class string {
		private string() {
		}

		public static final int status_bar_notification_info_overflow = 2131361954;
	}

	public static final class layout {
		private layout() {
		}

		public static final int activity_wesdk_exchange_vast = 2131296284;
		public static final int notification_action = 2131296310;
		public static final int notification_action_tombstone = 2131296311;
		public static final int notification_media_action = 2131296312;
		public static final int notification_media_cancel_action = 2131296313;
		public static final int notification_template_big_media = 2131296314;
		public static final int notification_template_big_media_custom = 2131296315;
		public static final int notification_template_big_media_narrow = 2131296316;
		public static final int notification_template_big_media_narrow_custom = 2131296317;
		public static final int notification_template_custom_big = 2131296318;
		public static final int notification_template_icon_group = 2131296319;
		public static final int notification_template_lines_media = 2131296320;
		public static final int notification_template_media = 2131296321;
		public static final int notification_template_media_custom = 2131296322;
		public static final int notification_template_part_chronometer = 2131296323;
		public static final int notification_template_part_time = 2131296324;
		public static final int wesdk_activity_mixfullad = 2131296343;
		public static final int wesdk_activity_unity_splash = 2131296344;
		public static final int wesdk_activity_vast = 2131296345;
		public static final int wesdk_nativead_full_1 = 2131296346;
		public static final int wesdk_nativead_full_2 = 2131296347;
		public static final int wesdk_nativead_full_3 = 2131296348;
		public static final int wesdk_nativead_full_4 = 2131296349;
		public static final int wesdk_nativead_large_1 = 2131296350;
		public static final int wesdk_nativead_large_2 = 2131296351;
		public static final int wesdk_nativead_large_3 = 2131296352;
		public static final int wesdk_nativead_large_4 = 2131296353;
		public static final int wesdk_nativead_medium = 2131296354;
		public static final int wesdk_nativead_small = 2131296355;
	}

	public static final class integer {
		private integer() {
		}

		public static final int cancel_button_image_alpha = 2131230722;
		public static final int status_bar_notification_info_maxnum = 2131230725;
	}

	public static final class id {
		private id() {
		}

		public static final int action0 = 2131165191;
		public static final int action_container = 2131165199;
		public static final int action_divider = 2131165201;
		public static final int action_image = 2131165202;
		public static final int action_text = 2131165208;
		public static final int actions = 2131165209;
		public static final int async = 2131165217;
		public static final int blocking = 2131165221;
		public static final int cancel_action = 2131165235;
		public static final int chronometer = 2131165240;
		public static final int end_padder = 2131165266;
		public static final int forever = 2131165297;
		public static final int icon = 2131165300;
		public static final int icon_group = 2131165301;
		public static final int imageView_endCover = 2131165305;
		public static final int imageView_mute = 2131165306;
		public static final int imageview_close = 2131165307;
		public static final int info = 2131165308;
		public static final int italic = 2131165313;
		public static final int layout_adview = 2131165316;
		public static final int layout_bottom = 2131165317;
		public static final int layout_button = 2131165318;
		public static final int layout_container = 2131165319;
		public static final int layout_info = 2131165320;
		public static final int layout_root = 2131165321;
		public static final int layout_title = 2131165322;
		public static final int layout_top = 2131165323;
		public static final int line1 = 2131165326;
		public static final int line3 = 2131165327;
		public static final int media_actions = 2131165331;
		public static final int normal = 2131165415;
		public static final int notification_background = 2131165416;
		public static final int notification_main_column = 2131165417;
		public static final int notification_main_column_container = 2131165418;
		public static final int right_icon = 2131165433;
		public static final int right_side = 2131165434;
		public static final int roundProgressBar = 2131165437;
		public static final int status_bar_latest_event_content = 2131165467;
		public static final int text = 2131165475;
		public static final int text2 = 2131165476;
		public static final int textView_time = 2131165480;
		public static final int time = 2131165482;
		public static final int title = 2131165483;
		public static final int videoView = 2131165505;
		public static final int wesdk_native_adchoices_layout = 2131165543;
		public static final int wesdk_native_advertiser_text = 2131165544;
		public static final int wesdk_native_body_text = 2131165545;
		public static final int wesdk_native_calltoaction_text = 2131165546;
		public static final int wesdk_native_icon_layout = 2131165547;
		public static final int wesdk_native_mediaview_layout = 2131165548;
		public static final int wesdk_native_price_text = 2131165549;
		public static final int wesdk_native_rating_text = 2131165550;
		public static final int wesdk_native_ratingbar = 2131165551;
		public static final int wesdk_native_store_text = 2131165552;
		public static final int wesdk_native_subtitle_text = 2131165553;
		public static final int wesdk_native_title_text = 2131165554;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int ic_wesdk_close = 2131099799;
		public static final int ic_wesdk_comm_star = 2131099800;
		public static final int ic_wesdk_comm_star_fill = 2131099801;
		public static final int ic_wesdk_exchange_close = 2131099802;
		public static final int ic_wesdk_exchange_volume_off = 2131099803;
		public static final int ic_wesdk_exchange_volume_on = 2131099804;
		public static final int ic_wesdk_volume_off = 2131099805;
		public static final int ic_wesdk_volume_on = 2131099806;
		public static final int notification_action_background = 2131099869;
		public static final int notification_bg = 2131099870;
		public static final int notification_bg_low = 2131099871;
		public static final int notification_bg_low_normal = 2131099872;
		public static final int notification_bg_low_pressed = 2131099873;
		public static final int notification_bg_normal = 2131099874;
		public static final int notification_bg_normal_pressed = 2131099875;
		public static final int notification_icon_background = 2131099876;
		public static final int notification_template_icon_bg = 2131099877;
		public static final int notification_template_icon_low_bg = 2131099878;
		public static final int notification_tile_bg = 2131099879;
		public static final int notify_panel_notification_icon_bg = 2131099880;
		public static final int wesdk_exchange_volume_bg = 2131099952;
		public static final int wesdk_native_button_bg = 2131099953;
		public static final int wesdk_nativead_card_bg = 2131099954;
		public static final int wesdk_ratingbar_progress = 2131099955;
		public static final int wesdk_volume_bg = 2131099956;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int compat_button_inset_horizontal_material = 2131034191;
		public static final int compat_button_inset_vertical_material = 2131034192;
		public static final int compat_button_padding_horizontal_material = 2131034193;
		public static final int compat_button_padding_vertical_material = 2131034194;
		public static final int compat_control_corner_material = 2131034195;
		public static final int notification_action_icon_size = 2131034218;
		public static final int notification_action_text_size = 2131034219;
		public static final int notification_big_circle_margin = 2131034220;
		public static final int notification_content_margin_start = 2131034221;
		public static final int notification_large_icon_height = 2131034222;
		public static final int notification_large_icon_width = 2131034223;
		public static final int notification_main_column_padding_top = 2131034224;
		public static final int notification_media_narrow_margin = 2131034225;
		public static final int notification_right_icon_size = 2131034226;
		public static final int notification_right_side_padding_top = 2131034227;
		public static final int notification_small_icon_background_padding = 2131034228;
		public static final int notification_small_icon_size_as_large = 2131034229;
		public static final int notification_subtext_size = 2131034230;
		public static final int notification_top_pad = 2131034231;
		public static final int notification_top_pad_large_text = 2131034232;
	}

	public static final class color {
		private color() {
		}

		public static final int notification_action_color_filter = 2130968684;
		public static final int notification_icon_bg_color = 2130968685;
		public static final int notification_material_background_media_default_color = 2130968687;
		public static final int primary_text_default_material_dark = 2130968693;
		public static final int ripple_material_light = 2130968698;
		public static final int secondary_text_default_material_dark = 2130968704;
		public static final int secondary_text_default_material_light = 2130968705;
	}

	public static final class bool {
		private bool() {
		}

		public static final int abc_action_bar_embed_tabs = 2130903040;
	}

	public static final class attr {
		private attr() {
		}

		public static final int font = 2130837643;
		public static final int fontProviderAuthority = 2130837645;
		public static final int fontProviderCerts = 2130837646;
		public static final int fontProviderFetchStrategy = 2130837647;
		public static final int fontProviderFetchTimeout = 2130837648;
		public static final int fontProviderPackage = 2130837649;
		public static final int fontProviderQuery = 2130837650;
		public static final int fontStyle = 2130837651;
		public static final int fontWeight = 2130837653;
	}
}
