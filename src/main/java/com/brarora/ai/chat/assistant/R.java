package com.brarora.ai.chat.assistant;

public final class R {
    private R() {}

    public static final class anim {
        public static final int cancel_to_circle = 2130771993;
        public static final int cancel_to_cirle2 = 2130771994;
        public static final int cancel_to_line = 2130771995;
        public static final int circle2_to_cancel = 2130771996;
        public static final int circle_to_cancel = 2130771997;
        public static final int enter_fade_out = 2130772002;
        public static final int enter_fade_out_fly_up = 2130772003;
        public static final int error_frame_in = 2130772004;
        public static final int exit_fade_in = 2130772005;
        public static final int exit_fade_in_fly_down = 2130772006;
        public static final int fade_in = 2130772007;
        public static final int fade_out = 2130772008;
        public static final int fragment_slide_left_enter = 2130772010;
        public static final int fragment_slide_left_exit = 2130772011;
        public static final int fragment_slide_right_enter = 2130772012;
        public static final int fragment_slide_right_exit = 2130772013;
        public static final int line_to_cancel = 2130772014;

        private anim() {}
    }

    public static final class attr {
        public static final int subtitle = 2130969662;
        public static final int title = 2130969797;

        private attr() {}
    }

    public static final class color {
        public static final int background_dark = 2131099847;
        public static final int card_dark = 2131099911;
        public static final int console = 2131099930;
        public static final int console_highlight = 2131099931;
        public static final int dark_gray = 2131099949;
        public static final int flat_alizarin_translucent = 2131100053;
        public static final int flat_emerald_translucent = 2131100061;
        public static final int highlight = 2131100125;
        public static final int highlight_translucent = 2131100126;
        public static final int ic_launcher_background = 2131100135;
        public static final int main = 2131100530;
        public static final int premium = 2131100772;
        public static final int primaryZinc = 2131100939;
        public static final int secondary = 2131100821;
        public static final int secondary_translucent = 2131100826;
        public static final int text = 2131100865;
        public static final int text_highlight = 2131100866;
        public static final int text_translucent = 2131100867;
        public static final int white = 2131100915;

        private color() {}
    }

    public static final class drawable {
        public static final int alpha_gradient = 2131230836;
        public static final int curve_cutout = 2131230868;
        public static final int horizontal_progress_drawable = 2131230878;
        public static final int ic_characters = 2131230892;
        public static final int ic_chat = 2131230893;
        public static final int ic_chat_tail = 2131230894;
        public static final int ic_fire = 2131230905;
        public static final int ic_launcher_background = 2131230910;
        public static final int ic_launcher_foreground = 2131230911;
        public static final int ic_logo = 2131230914;
        public static final int ic_logo_splash = 2131230915;
        public static final int ic_menu = 2131230919;
        public static final int ic_star = 2131230926;
        public static final int nsfw_switch_track = 2131231002;
        public static final int nsfw_track_selected = 2131231003;
        public static final int nsfw_track_unselected = 2131231004;
        public static final int onboarding_2 = 2131231005;
        public static final int onboarding_3 = 2131231006;
        public static final int payment_plan_unselected = 2131231007;
        public static final int paywall_selected_plan_border = 2131231008;
        public static final int premium_border = 2131231009;
        public static final int premium_pic_border = 2131231010;
        public static final int qr_code = 2131231011;
        public static final int rounded_top_corners_card = 2131231022;
        public static final int splash_background = 2131231025;

        private drawable() {}
    }

    public static final class font {
        public static final int luengo = 2131296258;

        private font() {}
    }

    public static final class id {
        public static final int btChats = 2131361912;
        public static final int btClose = 2131361913;
        public static final int btKeepSwiping = 2131361916;
        public static final int btMore = 2131361918;
        public static final int btNo = 2131361919;
        public static final int btPersonality = 2131361920;
        public static final int btProfile = 2131361921;
        public static final int btPurchase = 2131361922;
        public static final int btSend = 2131361923;
        public static final int btSendMessage = 2131361924;
        public static final int btSubscribe = 2131361925;
        public static final int btSuper = 2131361926;
        public static final int btSwipe = 2131361927;
        public static final int btUpdate = 2131361928;
        public static final int btYes = 2131361929;
        public static final int burgerMenu = 2131361930;
        public static final int cardStack = 2131361937;
        public static final int characterBrowser = 2131361947;
        public static final int characterDescription = 2131361948;
        public static final int characterIcon = 2131361949;
        public static final int characterImage = 2131361950;
        public static final int characterImageCard = 2131361951;
        public static final int characterName = 2131361953;
        public static final int chatBrowser = 2131361954;
        public static final int chatName = 2131361955;
        public static final int commentBarView = 2131361969;
        public static final int content = 2131361977;
        public static final int copy = 2131361982;
        public static final int delete = 2131361996;
        public static final int description = 2131361999;
        public static final int dim = 2131362006;
        public static final int discount = 2131362013;
        public static final int durationSubtitle = 2131362025;
        public static final int durationTitle = 2131362026;
        public static final int etComment = 2131362039;
        public static final int faq1 = 2131362044;
        public static final int faq2 = 2131362045;
        public static final int faq3 = 2131362046;
        public static final int faq4 = 2131362047;
        public static final int faqContent1 = 2131362048;
        public static final int faqContent2 = 2131362049;
        public static final int faqContent3 = 2131362050;
        public static final int faqContent4 = 2131362051;
        public static final int flag = 2131362073;
        public static final int header = 2131362093;
        public static final int iconCard = 2131362102;
        public static final int imagePlaceholder = 2131362109;
        public static final int interceptor = 2131362117;
        public static final int lastMessage = 2131362129;
        public static final int lastTime = 2131362130;
        public static final int loading = 2131362149;
        public static final int lottie = 2131362151;
        public static final int mainNavigation = 2131362155;
        public static final int messageLimits = 2131362181;
        public static final int messagesCount = 2131362182;
        public static final int messagesLeft = 2131362183;
        public static final int name = 2131362220;
        public static final int nav_create_goal = 2131362222;
        public static final int noData = 2131362235;
        public static final int paymentPlans = 2131362261;
        public static final int picCard = 2131362265;
        public static final int premium = 2131362270;
        public static final int price = 2131362272;
        public static final int privacyPolicy = 2131362273;
        public static final int profilePicture = 2131362274;
        public static final int rateApp = 2131362279;
        public static final int ratingView = 2131362280;
        public static final int root = 2131362291;
        public static final int rootL = 2131362292;
        public static final int rvCharacters = 2131362299;
        public static final int rvChat = 2131362300;
        public static final int rvChats = 2131362301;
        public static final int rvPlans = 2131362302;
        public static final int separator = 2131362326;
        public static final int shape = 2131362328;
        public static final int shareApp = 2131362329;
        public static final int subtitle = 2131362380;
        public static final int swipeFragment = 2131362383;
        public static final int termsAndConditions = 2131362398;
        public static final int testimonials = 2131362399;
        public static final int textLimit = 2131362403;
        public static final int time = 2131362417;
        public static final int title = 2131362419;
        public static final int titleBar = 2131362420;
        public static final int tvBio = 2131362439;
        public static final int tvName = 2131362441;
        public static final int typingView = 2131362445;
        public static final int weeklySpend = 2131362461;

        private id() {}
    }

    public static final class layout {
        public static final int activity_change_personality = 2131558428;
        public static final int activity_chat = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_match = 2131558431;
        public static final int activity_more_options = 2131558432;
        public static final int activity_splash_screen = 2131558433;
        public static final int activity_subscribe_paywall = 2131558434;
        public static final int fragment_character_browser = 2131558460;
        public static final int fragment_chat_browser = 2131558461;
        public static final int fragment_swipe = 2131558463;
        public static final int include_premium_badge = 2131558465;
        public static final int item_chat = 2131558466;
        public static final int item_message_bot = 2131558469;
        public static final int item_message_user = 2131558470;
        public static final int item_personality_store = 2131558472;
        public static final int item_premium_subscription_plan = 2131558474;
        public static final int item_user_testimonial = 2131558477;
        public static final int onboarding_1 = 2131558541;
        public static final int onboarding_2 = 2131558542;
        public static final int onboarding_3 = 2131558543;
        public static final int view_character_typing = 2131558554;
        public static final int view_chat_header = 2131558555;
        public static final int view_comment_bar = 2131558556;
        public static final int view_create_character_button = 2131558557;
        public static final int view_daily_messsage_limit = 2131558558;
        public static final int view_force_update = 2131558560;
        public static final int view_main_menu = 2131558565;
        public static final int view_main_navigation_bar = 2131558566;
        public static final int view_no_data_chat = 2131558570;
        public static final int view_payment_plan = 2131558573;
        public static final int view_paywall_faq = 2131558574;
        public static final int view_paywall_social_proof = 2131558575;
        public static final int view_premium_benefit = 2131558577;
        public static final int view_premium_button = 2131558578;
        public static final int view_swipe_buttons = 2131558586;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_main = 2131755008;

        private navigation() {}
    }

    public static final class plurals {
        public static final int plural_messages_left = 2131820568;

        private plurals() {}
    }

    public static final class raw {
        public static final int crown = 2131886080;
        public static final int dots = 2131886081;
        public static final int loading = 2131886571;
        public static final int particles = 2131886572;
        public static final int shimmer = 2131886575;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131951649;
        public static final int change_personality = 2131951658;
        public static final int characters = 2131951662;
        public static final int chat_subscribe_text = 2131951663;
        public static final int chats = 2131951664;
        public static final int clear_conversation = 2131951665;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951667;
        public static final int copied_to_clipboard = 2131951689;
        public static final int copy = 2131951690;
        public static final int default_web_client_id = 2131951692;
        public static final int download_update = 2131951695;
        public static final int easily_cancel_anytime = 2131951696;
        public static final int faq_subtitle_1 = 2131951709;
        public static final int faq_subtitle_2 = 2131951710;
        public static final int faq_subtitle_3 = 2131951711;
        public static final int faq_subtitle_4 = 2131951712;
        public static final int faq_title_1 = 2131951713;
        public static final int faq_title_2 = 2131951714;
        public static final int faq_title_3 = 2131951715;
        public static final int faq_title_4 = 2131951716;
        public static final int force_update_subtitle = 2131951718;
        public static final int force_update_title = 2131951719;
        public static final int gcm_defaultSenderId = 2131951720;
        public static final int give_rating = 2131951721;
        public static final int google_api_key = 2131951722;
        public static final int google_app_id = 2131951723;
        public static final int google_crash_reporting_api_key = 2131951724;
        public static final int google_storage_bucket = 2131951725;
        public static final int hint_comment_box = 2131951727;
        public static final int is_typing = 2131951729;
        public static final int left_today = 2131951735;
        public static final int match_button_keep_swiping = 2131951749;
        public static final int match_button_send_message = 2131951750;
        public static final int match_subtitle_pattern = 2131951751;
        public static final int match_title = 2131951752;
        public static final int maybe_later = 2131951773;
        public static final int message_limits_subscribe_text = 2131951774;
        public static final int more_options = 2131951775;
        public static final int onboarding_1_sub = 2131951846;
        public static final int onboarding_1_title_1 = 2131951847;
        public static final int onboarding_1_title_2 = 2131951848;
        public static final int onboarding_2_subtitle = 2131951849;
        public static final int onboarding_2_title_1 = 2131951850;
        public static final int onboarding_2_title_2 = 2131951851;
        public static final int onboarding_3_sub = 2131951852;
        public static final int onboarding_3_title_1 = 2131951853;
        public static final int onboarding_3_title_2 = 2131951854;
        public static final int online = 2131951855;
        public static final int paywall_faq_title = 2131951862;
        public static final int paywall_title_1 = 2131951863;
        public static final int paywall_title_2 = 2131951864;
        public static final int paywall_title_3 = 2131951865;
        public static final int per_week = 2131951866;
        public static final int premium = 2131951868;
        public static final int privacy_policy = 2131951869;
        public static final int project_id = 2131951870;
        public static final int qr_code_hint = 2131951871;
        public static final int retry = 2131951872;
        public static final int share_app = 2131951880;
        public static final int share_content = 2131951881;
        public static final int share_title = 2131951882;
        public static final int soulmates = 2131951883;
        public static final int start_chat = 2131951884;
        public static final int subscribe = 2131951886;
        public static final int subscribe_cta = 2131951887;
        public static final int subscription_footer = 2131951888;
        public static final int terms_and_conditions = 2131951889;
        public static final int testimonial_content_1 = 2131951890;
        public static final int testimonial_content_10 = 2131951891;
        public static final int testimonial_content_11 = 2131951892;
        public static final int testimonial_content_2 = 2131951893;
        public static final int testimonial_content_3 = 2131951894;
        public static final int testimonial_content_4 = 2131951895;
        public static final int testimonial_content_5 = 2131951896;
        public static final int testimonial_content_6 = 2131951897;
        public static final int testimonial_content_7 = 2131951898;
        public static final int testimonial_content_8 = 2131951899;
        public static final int testimonial_content_9 = 2131951900;

        private string() {}
    }

    public static final class style {
        public static final int RoundedTopCardView = 2132017473;
        public static final int RoundedTopCardViewCorners = 2132017474;
        public static final int SplashTheme = 2132017537;
        public static final int Text = 2132017538;
        public static final int Theme_CharacterAIChat = 2132017690;
        public static final int Title = 2132017878;
        public static final int TransparentBottomSheetDialogTheme = 2132017882;
        public static final int TransparentBottomSheetStyle = 2132017883;
        public static final int TransparentFullScreen = 2132017884;
        public static final int default_bubble_style = 2132018244;
        public static final int default_close_bubble_style = 2132018245;

        private style() {}
    }

    public static final class styleable {
        public static final int PremiumBenefitView_benefit_subtitle = 0;
        public static final int PremiumBenefitView_benefit_title = 1;
        public static final int PremiumBenefitView_subtitle = 2;
        public static final int PremiumBenefitView_title = 3;
        public static final int[] PremiumBenefitView = {2130968683, 2130968684, 2130969662, 2130969797};

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {}
    }
}
