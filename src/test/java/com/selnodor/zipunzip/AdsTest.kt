/*
 * Drives the app's ad placements under Robolectric and checks which ad views each screen gets.
 * Screens are built and resumed through open and read by view id, and interstitials are followed
 * one looper task at a time through interstitialShownThenDismissed, which watches the wrapper's
 * static showing flag. The ad network follows the stored language, and premium turns every
 * placement off; both are read through RemoteConfigHelper and TinyDB from the global Koin context.
 * Because the wrapper keeps its timer and resume-ad switch in static fields, tearDown resets them
 * and stops Koin after every test.
 */
package com.selnodor.zipunzip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdView
import com.obnevio.googleadssdk.SelnodorAd
import com.obnevio.googleadssdk.googleads.InterstitialAdHelper
import com.obnevio.googleadssdk.openAd.OpenAdConfig
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.ui.activities.*
import com.selnodor.zipunzip.utils.RemoteConfigHelper
import com.selnodor.zipunzip.utils.TinyDB
import com.yandex.mobile.ads.banner.BannerAdView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import com.google.android.gms.ads.nativead.NativeAdView as GoogleNative
import com.yandex.mobile.ads.nativeads.NativeAdView as YandexNative

/** Jobs 20–21: ad placements through the wrapper, network by language, premium, remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdsTest {
    /**
     * A getter, not a stored value, so each access asks the Koin context that is current at that
     * moment.
     */
    private val remote get() = GlobalContext.get().get<RemoteConfigHelper>()
    /**
     * Relies on enum order: comparing enums compares declaration position, so this keeps OPEN_AD
     * and every entry declared after it.
     */
    private val placements = ConfigParam.entries.filter { it >= ConfigParam.OPEN_AD }

    @After
    fun tearDown() {
        // The wrapper's state is static and outlives the test.
        InterstitialAdHelper.isTimerComplete = true
        // Without these resets, a test that ends mid-cooldown or with resume ads disabled would
        // change what the next test sees.
        OpenAdConfig.enableResumeAd()
        stopKoin()
    }

    /**
     * The tag goes in as the "mTag" extra only when given; setup() runs create, start and resume,
     * and the idle lets posted work finish before views are read.
     */
    private fun <T : Activity> open(type: Class<T>, tag: Int? = null): T =
        Robolectric.buildActivity(type, Intent().apply { tag?.let { putExtra("mTag", it) } }).setup().get()
            .also { ShadowLooper.idleMainLooper() }

    /**
     * The !! makes a missing id fail at once instead of in a later, less clear assertion.
     */
    private fun Activity.group(id: Int) = findViewById<ViewGroup>(id)!!
    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
    /**
     * The idle after the click lets the click's posted effects land before the next assertion.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    // Runs the main looper task by task until an interstitial shows, then is dismissed; returns the dismissal time.
    private fun interstitialShownThenDismissed(): Long {
        val looper = shadowOf(Looper.getMainLooper())
        // Stepping one task at a time exposes the showing state, which a full idle would run
        // straight through to the dismissal; 20 tasks bound each phase.
        repeat(20) { if (!InterstitialAdHelper.isInterstitialShowing) looper.runOneTask() }
        assertTrue("interstitial shown", InterstitialAdHelper.isInterstitialShowing)
        repeat(20) { if (InterstitialAdHelper.isInterstitialShowing) looper.runOneTask() }
        assertFalse("interstitial dismissed", InterstitialAdHelper.isInterstitialShowing)
        // The clock is read before the final idle, so the value is the dismissal time the cooldown
        // is measured from.
        return SystemClock.uptimeMillis().also { ShadowLooper.idleMainLooper() }
    }

    // The intro's page 1 banner, then page 2's full native in place of the content.
    private fun introAds(banner: Class<*>, native: Class<*>): IntroActivity {
        val intro = open(IntroActivity::class.java)
        assertTrue(banner.isInstance(intro.group(R.id.adLayout).getChildAt(0)))
        tap(intro, R.id.btnNext)
        // After Next the banner slot is emptied, the ad container shows and the page content is
        // GONE while the native fills fullAdLayout.
        assertEquals(0, intro.group(R.id.adLayout).childCount)
        assertTrue(intro.shown(R.id.adContainer))
        assertEquals(View.GONE, intro.findViewById<View>(R.id.contentLayout)!!.visibility)
        assertTrue(native.isInstance(intro.group(R.id.fullAdLayout).getChildAt(0)))
        return intro
    }

    // Google by default: intro banner on page 1, full native on page 2 closed by its button; all flags on.
    @Test
    fun introBannerAndFullNativeFromGoogleWithEveryPlacementOnByDefault() {
        // With default remote config and no premium, every placement flag reads true.
        assertTrue(placements.all { remote.isAdEnable(it) })
        assertTrue(SelnodorAd.adConfig!!.isGoogleAdsAllowed)
        assertFalse(SelnodorAd.adConfig!!.isYandexAllowed)
        val intro = introAds(AdView::class.java, GoogleNative::class.java)
        tap(intro, R.id.btnCloseNative)
        assertTrue(intro.shown(R.id.contentLayout))
        assertFalse(intro.shown(R.id.adContainer))
        assertEquals(0, intro.group(R.id.fullAdLayout).childCount)
    }

    // Home's large native; a category card shows the interstitial, opens the list, then the cooldown runs.
    @Test
    fun homeLargeNativeThenCategoryInterstitialOpensListAndStartsCooldown() {
        Device.setUp()
        Device.grantStorageAccess()
        Device.goOnline()
        val main = open(MainActivity::class.java)
        assertTrue(main.group(R.id.adLayout).getChildAt(0) is GoogleNative)
        // Clicked without idling, so the interstitial can be caught mid-show by the stepping
        // helper.
        main.findViewById<View>(R.id.btnDocuments)!!.performClick()
        val dismissed = interstitialShownThenDismissed()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_hoster) as NavHostFragment
        assertEquals(R.id.documentFragment, host.navController.currentDestination?.id)
        val interval = remote.getInterInterval()
        assertEquals(20_000L, interval) // 20 s default, in ms
        // Lands the clock one millisecond short of the cooldown: dismissed at 5,000 ms with the
        // clock now at 5,000 ms idles 19,999 ms, so the timer must still run; the next 1 ms ends
        // it.
        ShadowLooper.idleMainLooper(dismissed + interval - 1 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        assertFalse("cooldown from the dismissal", InterstitialAdHelper.isTimerComplete)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertTrue(InterstitialAdHelper.isTimerComplete)
    }

    // The app-open ad comes on a return to the foreground, not at the first start nor while resume ads are off.
    @Test
    fun appOpenAdOnReturnToForegroundOnlyWhileResumeAdsEnabled() {
        // The controller is kept so the same activity can be sent to the background and brought
        // back.
        val screen = Robolectric.buildActivity(PolicyActivity::class.java, Intent().putExtra("mTag", 0)).setup()
        ShadowLooper.idleMainLooper()
        assertEquals("none at the first start", 0, ShadowDialog.getShownDialogs().size)
        // Pausing and stopping, then restarting and resuming, stands for leaving the app and
        // returning to it.
        screen.pause().stop()
        screen.restart().resume()
        val loading = ShadowDialog.getLatestDialog()!!
        assertTrue("the ad's loading screen", loading.isShowing)
        ShadowLooper.idleMainLooper()
        assertFalse("closed after the ad", loading.isShowing)

        // With resume ads off, the same round trip adds no dialog, so the count stays at the
        // single loading dialog from before.
        OpenAdConfig.disableResumeAd()
        screen.pause().stop()
        screen.restart().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    // Russian stored before the start: Yandex serves the intro banner and native and the premium back interstitial.
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun russianGetsYandexBannerNativeAndInterstitial() {
        // TinyDB's file in the package's data dir, which Robolectric names <package>-dataDir.
        val pkg = "com.selnodor.zipunzip"
        // Written before the application exists: LazyApplication defers creating it, so the stored
        // language is in place when the app first starts.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("$pkg-dataDir").resolve("shared_prefs").toFile()
        prefs.mkdirs()
        File(prefs, "${pkg}_preferences.xml").writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map><string name=\"mLang\">ru</string></map>\n")
        // getApplication here creates the app; the check confirms the file sits in the app's data
        // dir.
        assertEquals(prefs.parentFile, RuntimeEnvironment.getApplication().dataDir)
        assertTrue(SelnodorAd.adConfig!!.isYandexAllowed)
        assertFalse(SelnodorAd.adConfig!!.isGoogleAdsAllowed)
        introAds(BannerAdView::class.java, YandexNative::class.java)

        // Opened with mTag 0; going online before back lets the interstitial show, after which
        // MainActivity is started.
        val offer = open(BillingActivity::class.java, 0)
        Device.goOnline()
        offer.onBackPressedDispatcher.onBackPressed()
        interstitialShownThenDismissed()
        assertEquals(MainActivity::class.java.name, shadowOf(offer).nextStartedActivity.component?.className)
    }

    // Premium: every flag off, no banner, the failed native restores the intro, home's ad slot stays empty.
    @Test
    fun premiumGetsNoAdsAndIntroFallsBackToItsContent() {
        // Set in the app's own TinyDB from Koin, so the running app sees premium at once.
        GlobalContext.get().get<TinyDB>().putBoolean("IS_PREMIUM", true)
        assertTrue(placements.none { remote.isAdEnable(it) })
        val intro = open(IntroActivity::class.java)
        assertEquals(0, intro.group(R.id.adLayout).childCount)
        tap(intro, R.id.btnNext)
        // With no ad to show, the native fails and the intro shows its content again instead of an
        // empty ad container.
        assertTrue("failed native restores the content", intro.shown(R.id.contentLayout))
        assertFalse(intro.shown(R.id.adContainer))

        Device.setUp()
        val main = open(MainActivity::class.java)
        assertEquals(0, main.group(R.id.adLayout).childCount)
    }
}
