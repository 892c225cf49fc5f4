package com.obnevio.googleadssdk;

public final class R {

    public static final class attr {
        public static int c_contentAdView = 2130772135;
        public static int c_loadingView = 2130772136;
        public static int loadingView = 2130772750;

        private attr() {
        }
    }

    public static final class color {
        public static int adButtonColor = 2131034139;
        public static int ad_primary_color = 2131034140;
        public static int adbgcolor = 2131034141;
        public static int black = 2131034148;
        public static int cardbgcolor = 2131034164;
        public static int darkGray = 2131034183;
        public static int gray = 2131034254;
        public static int inactive = 2131034258;
        public static int lightTransparent = 2131034262;
        public static int lightgray = 2131034263;
        public static int nativeSmallAd2ButtonColor = 2131034954;
        public static int nativeSmallAd2ButtonTextColor = 2131034955;
        public static int nativeSmallAd2TextColor = 2131034956;
        public static int nativeSmallAd2bgcolor = 2131034957;
        public static int purple_500 = 2131034976;
        public static int purple_700 = 2131034977;
        public static int red = 2131034978;
        public static int shimmer_holder_color = 2131034985;
        public static int startcolor = 2131034986;
        public static int teal_200 = 2131034994;
        public static int teal_700 = 2131034995;
        public static int txtColor = 2131034999;
        public static int white = 2131035000;

        private color() {
        }
    }

    public static final class drawable {
        public static int ads_icon = 2131165313;
        public static int baseline_info_24 = 2131165321;
        public static int native_ad_bg = 2131165585;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131296335;
        public static int ad_app_icon = 2131296336;
        public static int ad_body = 2131296337;
        public static int ad_body_2 = 2131296338;
        public static int ad_call_to_action_new = 2131296339;
        public static int ad_headline = 2131296341;
        public static int ad_media = 2131296343;
        public static int ad_stars = 2131296346;
        public static int constraintLayout3 = 2131296474;
        public static int constraintLayout7 = 2131296475;
        public static int shimmer_container_banner = 2131296891;
        public static int unifiedNativeAdView = 2131297031;
        public static int y_ad_app_icon = 2131297061;
        public static int y_ad_body = 2131297062;
        public static int y_ad_call_to_action_new = 2131297063;
        public static int y_ad_fav_icon = 2131297064;
        public static int y_ad_media = 2131297065;
        public static int y_ad_title = 2131297066;
        public static int y_domain = 2131297067;
        public static int y_feedback = 2131297068;
        public static int y_price = 2131297069;
        public static int y_reviewCount = 2131297070;
        public static int y_sponsor = 2131297071;
        public static int y_warning = 2131297072;

        private id() {
        }
    }

    public static final class layout {
        public static int inter_ad_loading_layout = 2131492947;
        public static int loading_banner_layout = 2131492952;
        public static int native_ad_view = 2131493027;
        public static int native_ad_view_medium = 2131493028;
        public static int native_ad_view_medium_2 = 2131493029;
        public static int native_ad_view_small_2 = 2131493030;
        public static int native_ad_view_small_3 = 2131493031;
        public static int openad_loading_layout = 2131493048;
        public static int shimmer_native_ad_view = 2131493071;
        public static int shimmer_native_ad_view_medium = 2131493072;
        public static int shimmer_native_ad_view_medium_2 = 2131493073;
        public static int shimmer_native_ad_view_small_2 = 2131493074;
        public static int shimmer_native_ad_view_small_3 = 2131493075;
        public static int shimmer_small_native_ad_view = 2131493076;
        public static int small_native_ad_view = 2131493078;
        public static int yandex_native_ad_view = 2131493083;

        private layout() {
        }
    }

    public static final class string {
        public static int loading_ad = 2131886275;
        public static int yandexBannerTestId = 2131886501;
        public static int yandexInterTestId = 2131886502;
        public static int yandexNativeTestId = 2131886503;
        public static int yandexOpenTestId = 2131886504;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_Ads = 2131951627;
        public static int FullScreenDialog = 2131951927;
        public static int Theme_GoogleAdsSdk = 2131952245;
        public static int adCard = 2131952824;
        public static int adCornorCards = 2131952825;
        public static int clickstyle = 2131952826;
        public static int clickstylewithborder = 2131952827;
        public static int myAdTheme = 2131952829;

        private style() {
        }
    }

    public static final class styleable {
        public static int BannerAdView_loadingView = 0;
        public static int SelnodorNativeAdView_c_contentAdView = 0;
        public static int SelnodorNativeAdView_c_loadingView = 1;
        public static int[] BannerAdView = {2130772750};
        public static int[] SelnodorNativeAdView = {2130772135, 2130772136};

        private styleable() {
        }
    }

    private R() {
    }
}
