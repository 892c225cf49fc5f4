package com.selnodor.zipunzip;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int headerTitle = 2130772557;
        public static int isChecked = 2130772607;
        public static int pricing = 2130773001;

        private attr() {
        }
    }

    public static final class bool {
        public static int isStatusBarLight = 2130968582;

        private bool() {
        }
    }

    public static final class color {
        public static int black = 2131034148;
        public static int blue = 2131034149;
        public static int cardsbgcolor = 2131034165;
        public static int compressDark = 2131034181;
        public static int compressLight = 2131034182;
        public static int darkGray = 2131034183;
        public static int darkGreen = 2131034184;
        public static int documentDark = 2131034246;
        public static int documentLight = 2131034247;
        public static int extractedDark = 2131034250;
        public static int extractedLight = 2131034251;
        public static int ic_launcher_background = 2131034257;
        public static int lightBlue = 2131034259;
        public static int lightGray = 2131034260;
        public static int lightGreen = 2131034261;
        public static int mediaDark = 2131034863;
        public static int mediaLight = 2131034864;
        public static int orange = 2131034961;
        public static int photosDark = 2131034962;
        public static int photosLight = 2131034963;
        public static int primaryColor = 2131034965;
        public static int primaryColorNew = 2131034966;
        public static int purple_200 = 2131034975;
        public static int purple_500 = 2131034976;
        public static int purple_700 = 2131034977;
        public static int red = 2131034978;
        public static int statusBarColor = 2131034987;
        public static int teal_200 = 2131034994;
        public static int teal_700 = 2131034995;
        public static int textColor = 2131034996;
        public static int white = 2131035000;

        private color() {
        }
    }

    public static final class drawable {
        public static int action_selection_ic = 2131165306;
        public static int active_filemanager_ic = 2131165307;
        public static int active_home_ic = 2131165308;
        public static int active_recent_ic = 2131165309;
        public static int audiofile_ic = 2131165314;
        public static int back = 2131165317;
        public static int back_ic = 2131165318;
        public static int baseline_check_24 = 2131165319;
        public static int baseline_close_24 = 2131165320;
        public static int bottom_round_cornors = 2131165322;
        public static int btn_ic_compress = 2131165327;
        public static int btn_ic_delete = 2131165328;
        public static int btn_ic_share = 2131165329;
        public static int checkedbg = 2131165335;
        public static int china = 2131165336;
        public static int compress_successfull_image = 2131165356;
        public static int compressedfiles_ic = 2131165357;
        public static int compressfile_ic = 2131165358;
        public static int crop = 2131165359;
        public static int customecheck = 2131165361;
        public static int customprogressbg = 2131165362;
        public static int customproogress = 2131165363;
        public static int diamond_ic = 2131165380;
        public static int documents_ic = 2131165383;
        public static int drawar_ic_compress = 2131165384;
        public static int drawar_ic_extracted = 2131165385;
        public static int drawar_ic_filemanager = 2131165386;
        public static int drawar_ic_languages = 2131165387;
        public static int drawar_ic_privacypolicy = 2131165388;
        public static int drawar_ic_rate = 2131165389;
        public static int drawar_ic_recent = 2131165390;
        public static int drawar_ic_share = 2131165391;
        public static int eclips = 2131165392;
        public static int edittextbg = 2131165393;
        public static int excelfile_ic = 2131165395;
        public static int extractedanddocfile_ic = 2131165396;
        public static int extractesfiles_ic = 2131165397;
        public static int filemanager_ic = 2131165398;
        public static int folder_ic = 2131165399;
        public static int france = 2131165400;
        public static int germany = 2131165401;
        public static int gradient_btn = 2131165404;
        public static int home_ic = 2131165405;
        public static int ic_close = 2131165416;
        public static int ic_compress = 2131165417;
        public static int ic_delete = 2131165418;
        public static int ic_info = 2131165419;
        public static int ic_launcher_background = 2131165421;
        public static int ic_launcher_foreground = 2131165422;
        public static int ic_open = 2131165431;
        public static int ic_share = 2131165433;
        public static int img_crown = 2131165434;
        public static int inactive_select_icon = 2131165435;
        public static int intro_ic1 = 2131165437;
        public static int intro_ic2 = 2131165438;
        public static int italy = 2131165439;
        public static int item_pin = 2131165440;
        public static int japan = 2131165441;
        public static int lang_check = 2131165442;
        public static int language_ic = 2131165443;
        public static int media_ic = 2131165465;
        public static int menu_ic = 2131165466;
        public static int more_ic = 2131165547;
        public static int native_tag = 2131165587;
        public static int noad_ic = 2131165590;
        public static int noads_image = 2131165591;
        public static int p1 = 2131165608;
        public static int p2 = 2131165609;
        public static int p3 = 2131165610;
        public static int p4 = 2131165611;
        public static int pakistan = 2131165612;
        public static int permission_ic = 2131165613;
        public static int photos_ic = 2131165614;
        public static int policyscreen_ic = 2131165615;
        public static int powerfile_ic = 2131165616;
        public static int premium_check = 2131165618;
        public static int premium_vector = 2131165619;
        public static int recent_ic = 2131165620;
        public static int round_ripple_effect = 2131165621;
        public static int roundbox = 2131165622;
        public static int russia = 2131165623;
        public static int search_ic = 2131165624;
        public static int south_korea = 2131165625;
        public static int splash_ic = 2131165626;
        public static int square = 2131165627;
        public static int square_ripple_effect = 2131165628;
        public static int tab_row_background = 2131165629;
        public static int tab_selected_background = 2131165630;
        public static int thailand = 2131165633;
        public static int top_header_premium = 2131165636;
        public static int txtfile_ic = 2131165637;
        public static int uncheckedbg = 2131165638;
        public static int united_arab_emirates = 2131165639;
        public static int united_kingdom = 2131165640;
        public static int upper_round_cornors = 2131165641;

        private drawable() {
        }
    }

    public static final class font {
        public static int poppins = 2131230729;
        public static int poppins_bold = 2131230730;
        public static int poppins_medium = 2131230731;
        public static int poppins_semibold = 2131230732;

        private font() {
        }
    }

    public static final class id {
        public static int action_homeFragment_to_compressFragment = 2131296318;
        public static int action_homeFragment_to_documentFragment = 2131296319;
        public static int action_homeFragment_to_extractedFragment = 2131296320;
        public static int action_homeFragment_to_imageFragment = 2131296321;
        public static int action_homeFragment_to_mediaFragment = 2131296322;
        public static int adContainer = 2131296332;
        public static int adLayout = 2131296333;
        public static int adView = 2131296334;
        public static int ad_advertiser = 2131296335;
        public static int ad_app_icon = 2131296336;
        public static int ad_body = 2131296337;
        public static int ad_call_to_action_new = 2131296339;
        public static int ad_container = 2131296340;
        public static int ad_headline = 2131296341;
        public static int ad_image = 2131296342;
        public static int ad_media = 2131296343;
        public static int ad_notification_view = 2131296344;
        public static int ad_stars = 2131296346;
        public static int ad_store = 2131296347;
        public static int ad_title = 2131296348;
        public static int bottomLayout = 2131296387;
        public static int btnAccept = 2131296398;
        public static int btnAllow = 2131296399;
        public static int btnAudiosFilter = 2131296400;
        public static int btnBack = 2131296401;
        public static int btnCancel = 2131296402;
        public static int btnClose = 2131296403;
        public static int btnCloseNative = 2131296404;
        public static int btnCompress = 2131296405;
        public static int btnCompressedFiles = 2131296406;
        public static int btnContinueWithAds = 2131296407;
        public static int btnDecline = 2131296408;
        public static int btnDelete = 2131296409;
        public static int btnDoc = 2131296410;
        public static int btnDocuments = 2131296411;
        public static int btnDone = 2131296412;
        public static int btnDrawar = 2131296413;
        public static int btnExtract = 2131296414;
        public static int btnExtractedFiles = 2131296415;
        public static int btnFileManager = 2131296416;
        public static int btnFilterAll = 2131296417;
        public static int btnHome = 2131296418;
        public static int btnLanguages = 2131296419;
        public static int btnLayout = 2131296420;
        public static int btnMedia = 2131296421;
        public static int btnMediaFilterAll = 2131296422;
        public static int btnMore = 2131296423;
        public static int btnNext = 2131296424;
        public static int btnNoAds = 2131296425;
        public static int btnNotNow = 2131296426;
        public static int btnOpen = 2131296427;
        public static int btnOpenFolder = 2131296428;
        public static int btnPdf = 2131296429;
        public static int btnPhotos = 2131296430;
        public static int btnPpt = 2131296431;
        public static int btnPrivacyPolicy = 2131296432;
        public static int btnRateUs = 2131296433;
        public static int btnRecent = 2131296434;
        public static int btnSelectAll = 2131296435;
        public static int btnShare = 2131296436;
        public static int btnShareApp = 2131296437;
        public static int btnSkip = 2131296438;
        public static int btnTxt = 2131296439;
        public static int btnVideosFilter = 2131296440;
        public static int btnXls = 2131296441;
        public static int btn_buy_now = 2131296442;
        public static int compressFragment = 2131296470;
        public static int compressedBar = 2131296471;
        public static int constraintLayout3 = 2131296474;
        public static int constraintLayout7 = 2131296475;
        public static int contentLayout = 2131296478;
        public static int documentBar = 2131296529;
        public static int documentFragment = 2131296530;
        public static int dotsLayout = 2131296533;
        public static int extractedBar = 2131296561;
        public static int extractedFragment = 2131296562;
        public static int fileImage = 2131296567;
        public static int fileManagerFragment = 2131296568;
        public static int filterLayout = 2131296573;
        public static int filterView = 2131296574;
        public static int flagImage = 2131296581;
        public static int fullAdLayout = 2131296587;
        public static int homeFragment = 2131296608;
        public static int imageCheck = 2131296622;
        public static int imageFragment = 2131296623;
        public static int imageView = 2131296624;
        public static int include = 2131296627;
        public static int iv_close = 2131296656;
        public static int languageRecycler = 2131296660;
        public static int linearLayout = 2131296671;
        public static int linearLayout3 = 2131296672;
        public static int mCard = 2131296681;
        public static int mCheck = 2131296682;
        public static int mDataRecycler = 2131296683;
        public static int mDrawer = 2131296684;
        public static int mDrawerIncludeLayout = 2131296685;
        public static int mFileManagerRecycler = 2131296686;
        public static int mImage = 2131296687;
        public static int mNavigationView = 2131296688;
        public static int mProgress = 2131296689;
        public static int mScroll = 2131296690;
        public static int mStorageProgress = 2131296691;
        public static int mSwipeToRefresh = 2131296692;
        public static int mViewPager = 2131296693;
        public static int main_nav = 2131296694;
        public static int mediaBar = 2131296721;
        public static int mediaFilterLayout = 2131296722;
        public static int mediaFragment = 2131296723;
        public static int mediaScroll = 2131296724;
        public static int mrootCard = 2131296737;
        public static int nav_hoster = 2131296764;
        public static int photosBar = 2131296819;
        public static int pin_4 = 2131296821;
        public static int pin_icon = 2131296822;
        public static int pin_text = 2131296823;
        public static int premiumCheck = 2131296830;
        public static int premium_card = 2131296831;
        public static int progressLayout = 2131296834;
        public static int recentFragment = 2131296845;
        public static int rootButton = 2131296859;
        public static int tabLifeTime = 2131296938;
        public static int tab_monthly = 2131296941;
        public static int tab_row = 2131296942;
        public static int tab_weekly = 2131296944;
        public static int textView = 2131296965;
        public static int textView2 = 2131296966;
        public static int tvBaseTag = 2131297003;
        public static int tvEndPricesWithTag = 2131297004;
        public static int tvFileName = 2131297005;
        public static int tvFileSize = 2131297006;
        public static int tvFreeStorage = 2131297007;
        public static int tvHeader = 2131297008;
        public static int tvLangName = 2131297009;
        public static int tvMessageText = 2131297010;
        public static int tvPath = 2131297011;
        public static int tvPercent = 2131297012;
        public static int tvPermissionText = 2131297013;
        public static int tvSelectedItemsCount = 2131297014;
        public static int tvStorage = 2131297015;
        public static int tvStoragePercent = 2131297016;
        public static int tvTitle = 2131297017;
        public static int tvTitlePremium = 2131297018;
        public static int tvTotalStorage = 2131297019;
        public static int tvUsedStorage = 2131297020;
        public static int tv_price = 2131297021;
        public static int tv_price_per_sub = 2131297022;
        public static int tv_privacy = 2131297023;
        public static int tv_restore = 2131297024;
        public static int tv_terms = 2131297025;
        public static int tv_title = 2131297026;
        public static int tvvEmpty = 2131297027;
        public static int txtFileName = 2131297028;
        public static int txtSearch = 2131297029;
        public static int unifiedNativeAdView = 2131297031;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_billing = 2131492892;
        public static int activity_document_fragment = 2131492894;
        public static int activity_intro = 2131492895;
        public static int activity_language = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_policy = 2131492898;
        public static int activity_splash = 2131492899;
        public static int adloadingscreen = 2131492900;
        public static int bottomactionlayout = 2131492902;
        public static int compressdialog = 2131492905;
        public static int compresssuccessdialog = 2131492906;
        public static int deletedialoglayout = 2131492915;
        public static int drawar_layout = 2131492934;
        public static int filemanageritemviewitemlayout = 2131492936;
        public static int fileviewitemlayout = 2131492937;
        public static int fragment_file_manager = 2131492938;
        public static int fragment_home = 2131492939;
        public static int fragment_media = 2131492940;
        public static int fragment_recent = 2131492941;
        public static int full_native = 2131492942;
        public static int imageviewitemlayout = 2131492944;
        public static int introimageitemlayout = 2131492948;
        public static int item_pin = 2131492949;
        public static int item_premium_card = 2131492950;
        public static int languageitemlayout = 2131492951;
        public static int medium_native = 2131492972;
        public static int medium_native_media = 2131492973;
        public static int medium_shimmer = 2131492974;
        public static int medium_shimmer_media = 2131492975;
        public static int moreoptionlayout = 2131492994;
        public static int native_ad_view = 2131493027;
        public static int permissiondialoglayout = 2131493049;
        public static int premium_item_layout = 2131493066;
        public static int shimmer_native_ad_view = 2131493071;
        public static int shimmer_small_native_ad_view = 2131493076;
        public static int small_native = 2131493077;
        public static int small_native_ad_view = 2131493078;
        public static int small_shimmer = 2131493079;
        public static int topheader_layout = 2131493081;
        public static int whitescreen = 2131493082;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int main_nav = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int _10_one_time_cancel_anytime = 2131886080;
        public static int _20_one_time_cancel_anytime = 2131886081;
        public static int _30_one_time_cancel_anytime = 2131886082;
        public static int accept = 2131886110;
        public static int afawq = 2131886111;
        public static int all = 2131886112;
        public static int allow = 2131886113;
        public static int app_id = 2131886115;
        public static int app_name = 2131886116;
        public static int app_open_h = 2131886117;
        public static int app_open_id = 2131886118;
        public static int app_open_m = 2131886119;
        public static int asdas = 2131886121;
        public static int audios = 2131886122;
        public static int bannerIntro = 2131886123;
        public static int basemonth = 2131886124;
        public static int baseweekly = 2131886125;
        public static int baseyearly = 2131886126;
        public static int buy_now = 2131886133;
        public static int cancel = 2131886141;
        public static int cancel_anytime = 2131886142;
        public static int choose_your_plan = 2131886146;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886148;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886149;
        public static int compress = 2131886168;
        public static int compress_amp_extract_files_easily = 2131886169;
        public static int compress_files = 2131886170;
        public static int compress_native = 2131886171;
        public static int compressed_file_name = 2131886172;
        public static int compressed_files = 2131886173;
        public static int compressing = 2131886174;
        public static int compresssuccessful = 2131886175;
        public static int continue_with_ads = 2131886176;
        public static int decline = 2131886216;
        public static int default_web_client_id = 2131886217;
        public static int delete = 2131886218;
        public static int deleting_files = 2131886219;
        public static int des = 2131886220;
        public static int doc = 2131886223;
        public static int documentNative = 2131886224;
        public static int documents = 2131886225;
        public static int eleven_permission = 2131886226;
        public static int empty = 2131886227;
        public static int enter_file_name = 2131886228;
        public static int es = 2131886231;
        public static int extractNative = 2131886234;
        public static int extracted_files = 2131886235;
        public static int extracting = 2131886236;
        public static int fileManagerNative = 2131886243;
        public static int file_manager = 2131886244;
        public static int files_compressed_successfully = 2131886245;
        public static int free = 2131886246;
        public static int fte = 2131886247;
        public static int gcm_defaultSenderId = 2131886248;
        public static int getstarted = 2131886249;
        public static int go_premium = 2131886250;
        public static int google_api_key = 2131886251;
        public static int google_app_id = 2131886252;
        public static int google_crash_reporting_api_key = 2131886253;
        public static int google_storage_bucket = 2131886254;
        public static int hello_blank_fragment = 2131886255;
        public static int home = 2131886257;
        public static int homeNative = 2131886258;
        public static int home_interstitial = 2131886259;
        public static int home_interstitial_h = 2131886260;
        public static int home_interstitial_m = 2131886261;
        public static int inter_compress = 2131886263;
        public static int inter_document = 2131886264;
        public static int inter_extracter = 2131886265;
        public static int inter_media = 2131886266;
        public static int inter_photo = 2131886267;
        public static int internal_storage = 2131886268;
        public static int introFullNative = 2131886269;
        public static int introNative = 2131886270;
        public static int itemsselected = 2131886272;
        public static int langNative = 2131886273;
        public static int languages = 2131886274;
        public static int media = 2131886314;
        public static int mediaNative = 2131886315;
        public static int monthly = 2131886350;
        public static int next = 2131886418;
        public static int no_more_ads = 2131886419;
        public static int not_now = 2131886420;
        public static int of = 2131886425;
        public static int open = 2131886434;
        public static int open_folder = 2131886435;
        public static int pdf = 2131886441;
        public static int permission_required = 2131886442;
        public static int photos = 2131886443;
        public static int plife = 2131886444;
        public static int pmonth = 2131886445;
        public static int policy = 2131886446;
        public static int ppp = 2131886447;
        public static int ppt = 2131886448;
        public static int premium_subscription = 2131886450;
        public static int privacy_npolicy = 2131886451;
        public static int privacy_policy = 2131886452;
        public static int privacytext = 2131886453;
        public static int project_id = 2131886454;
        public static int pweek = 2131886455;
        public static int pyearly = 2131886456;
        public static int rate_app = 2131886457;
        public static int recentNative = 2131886458;
        public static int recents = 2131886459;
        public static int restore = 2131886460;
        public static int search_here = 2131886468;
        public static int select_language = 2131886473;
        public static int share = 2131886474;
        public static int share_app = 2131886475;
        public static int skip = 2131886478;
        public static int splash_interstitial = 2131886479;
        public static int splash_interstitial_h = 2131886480;
        public static int splash_interstitial_m = 2131886481;
        public static int storage = 2131886483;
        public static int subscribe_to_premium_nversion_and_get_access_nto_all_features_easily = 2131886484;
        public static int terms_of_use = 2131886486;
        public static int total_storage = 2131886487;
        public static int txt = 2131886488;
        public static int tyjt = 2131886489;
        public static int used = 2131886490;
        public static int videos = 2131886493;
        public static int weekly = 2131886495;
        public static int xls = 2131886496;
        public static int y_banner = 2131886497;
        public static int y_inter = 2131886498;
        public static int y_native = 2131886499;
        public static int y_open = 2131886500;
        public static int yearly = 2131886509;
        public static int zip_amp_nunzip_files = 2131886510;
        public static int zip_amp_unzip_files = 2131886511;

        private string() {
        }
    }

    public static final class style {
        public static int CustomBottomSheetDialogTheme = 2131951909;
        public static int CustomBottomSheetStyle = 2131951910;
        public static int RatingBar = 2131952011;
        public static int TabTextStyle = 2131952091;
        public static int Theme_Transparent = 2131952324;
        public static int Theme_ZipUnZip = 2131952325;
        public static int gradientButtonStyle = 2131952828;
        public static int rippleEffect = 2131952830;
        public static int smallIconStyle = 2131952831;
        public static int squarerippleEffect = 2131952832;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] PremiumItemView = {2130772557, 2130772607, 2130773001};
        public static int PremiumItemView_headerTitle = 0;
        public static int PremiumItemView_isChecked = 1;
        public static int PremiumItemView_pricing = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int provider = 2132082694;

        private xml() {
        }
    }
}
