/*
 * Walks the start-up screens one at a time: splash routing, the language picker, the intro pager,
 * the premium offer and the policy screen. Each activity is built with Robolectric and given an
 * mTag extra that says which route opened it. Clicks are each followed by an idle of the main
 * looper. The next screen is checked from the intent the activity started; that screen is never
 * run. Settings such as firstRun, IS_PREMIUM and mLang go through the TinyDB held by Koin, and
 * tearDown clears the applied locales and Koin so each test starts fresh.
 */
package com.selnodor.zipunzip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.obnevio.googleadssdk.googleads.InterstitialAdHelper
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.ui.activities.*
import com.selnodor.zipunzip.utils.TinyDB
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Jobs 1–5: start routing, language, intro, premium and policy screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartFlowTest {
    /**
     * Resolved from the running Koin context on every access, so it works only until stopKoin in
     * tearDown.
     */
    private val db get() = GlobalContext.get().get<TinyDB>()

    @After
    fun tearDown() {
        // The language test applies French app-wide; resetting to the empty locale list keeps it
        // from leaking into later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        stopKoin()
    }

    /**
     * Adds mTag only when one is given, so an activity opened without a tag sees a missing extra.
     * setup brings the activity to resumed, and the idle runs whatever it posted.
     */
    private fun <T : Activity> open(type: Class<T>, tag: Int? = null): T =
        Robolectric.buildActivity(type, Intent().apply { tag?.let { putExtra("mTag", it) } }).setup().get()
            .also { ShadowLooper.idleMainLooper() }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Takes the next started intent, which removes it from the shadow, and checks its target class
     * and, when asked, its mTag; the -1 default makes a missing extra fail the comparison.
     */
    private fun assertNext(from: Activity, type: Class<*>, tag: Int? = null): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component?.className)
        tag?.let { assertEquals(it, next.getIntExtra("mTag", -1)) }
        return next
    }

    /**
     * The splash routes after a delay, so the main looper clock is advanced by SPLASH_MILLIS to
     * fire it.
     */
    private fun splashRoute(): Activity = open(SplashActivity::class.java).also {
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS)
    }

    @Test
    fun laterRunOffersPremiumThenPremiumGoesHome() {
        // Neither a first run nor premium, so the splash offers premium with mTag 0; once
        // IS_PREMIUM is true, a new splash goes straight to MainActivity.
        db.putBoolean("firstRun", false)
        assertNext(splashRoute(), BillingActivity::class.java, 0)
        db.putBoolean("IS_PREMIUM", true)
        assertNext(splashRoute(), MainActivity::class.java)
    }

    @Test
    fun languageSelectionIsStoredAppliedAndContinuesToIntro() {
        val language = open(LanguageActivity::class.java, 0)
        val list = language.findViewById<RecyclerView>(R.id.languageRecycler)!!
        // Eleven languages; the tall screen set in @Config lets the rows the test reads, up to row
        // 4, be laid out with view holders.
        assertEquals(11, list.adapter!!.itemCount)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Also asserts that the check mark and the blue card stroke agree, so a row can never look
        // half selected.
        fun selected(i: Int): Boolean {
            val card = row(i).findViewById<MaterialCardView>(R.id.mCard)!!
            val checked = row(i).findViewById<View>(R.id.imageCheck)!!.visibility == View.VISIBLE
            assertEquals(checked, card.strokeColor == ContextCompat.getColor(language, R.color.blue))
            return checked
        }
        assertTrue(selected(0)) // the stored default "en"
        // Row 4 is the French entry, as the stored "fr" below confirms.
        row(4).findViewById<View>(R.id.mCard)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(selected(4))
        assertFalse(selected(0))
        tap(language, R.id.btnDone)
        assertEquals("fr", db.getString("mLang", ""))
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertNext(language, IntroActivity::class.java)
        assertTrue(language.isFinishing)
    }

    @Test
    fun languageFromDrawerReturnsHome() {
        // From the drawer (mTag 1), Done with no new choice keeps the default "en" and returns to
        // MainActivity instead of the intro.
        val language = open(LanguageActivity::class.java, 1)
        tap(language, R.id.btnDone)
        assertEquals("en", db.getString("mLang", ""))
        assertNext(language, MainActivity::class.java)
    }

    @Test
    fun introNextThenGetStartedAndSkipOpenPremium() {
        val intro = open(IntroActivity::class.java)
        // Two dots mean two pages, so a second Next is on the last page and ends the intro.
        assertEquals(2, intro.findViewById<android.view.ViewGroup>(R.id.dotsLayout)!!.childCount)
        tap(intro, R.id.btnNext)
        assertEquals(1, intro.findViewById<ViewPager2>(R.id.mViewPager)!!.currentItem)
        assertEquals(intro.getString(R.string.getstarted), intro.text(R.id.btnNext))
        // Set to true just before the tap, so the assertion shows that the tap itself clears
        // firstRun; Skip below is checked the same way.
        db.putBoolean("firstRun", true)
        tap(intro, R.id.btnNext)
        assertFalse(db.getBoolean("firstRun", true))
        // After the intro, the offer opens with mTag 2.
        assertNext(intro, BillingActivity::class.java, 2)

        val skipped = open(IntroActivity::class.java)
        db.putBoolean("firstRun", true)
        tap(skipped, R.id.btnSkip)
        assertFalse(db.getBoolean("firstRun", true))
        assertNext(skipped, BillingActivity::class.java, 2)
    }

    @Test
    fun premiumTabsPricesBuyAndLinks() {
        val premium = open(BillingActivity::class.java, 2)
        // When opened from the intro (mTag 2), the offer hides the continue-with-ads button.
        assertEquals(View.GONE, premium.findViewById<View>(R.id.btnContinueWithAds)!!.visibility)
        val card = premium.findViewById<View>(R.id.premium_card)!!
        fun shows(title: String, perSub: String) {
            assertEquals(title, card.findViewById<TextView>(R.id.tv_title)!!.text.toString())
            assertEquals(perSub, card.findViewById<TextView>(R.id.tv_price_per_sub)!!.text.toString())
            // "0" and "0/<period>" are what the card shows while no products are loaded.
            assertEquals("0", card.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        }
        shows(premium.getString(R.string.monthly), "0/Monthly")
        tap(premium, R.id.tab_weekly)
        shows(premium.getString(R.string.weekly), "0/Weekly")
        tap(premium, R.id.tabLifeTime)
        shows("LIFE TIME", "0/LifeTime")

        tap(premium, R.id.btn_buy_now)
        // With no products, the purchase stops at a toast and IS_PREMIUM stays false.
        assertEquals("Products not found", ShadowToast.getTextOfLatestToast())
        assertFalse(db.getBoolean("IS_PREMIUM", false))

        // Restore, terms and privacy each open a view intent with their own address.
        for ((id, url) in listOf(
            R.id.tv_restore to "https://play.google.com/store/account/subscriptions?package=${premium.packageName}",
            R.id.tv_terms to "https://app.example/terms-of-usage",
            R.id.tv_privacy to "https://app.example/home",
        )) {
            tap(premium, id)
            val link = shadowOf(premium).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(url, link.dataString)
        }
    }

    @Test
    fun premiumBackRoutesByTag() {
        val offer = open(BillingActivity::class.java, 0)
        // Goes online after the screen opens; the continue button is then visible and
        // interstitials get a validated network.
        Device.goOnline()
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.btnContinueWithAds)!!.visibility)
        offer.findViewById<View>(R.id.btnContinueWithAds)!!.performClick()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most five single tasks and stops as soon as the interstitial shows, so the test
        // sees it before a full idle dismisses it.
        repeat(5) { if (!InterstitialAdHelper.isInterstitialShowing) looper.runOneTask() }
        assertTrue("interstitial shown", InterstitialAdHelper.isInterstitialShowing)
        // No screen starts while the interstitial is up; MainActivity starts only after it is
        // dismissed.
        assertNull(shadowOf(offer).nextStartedActivity)
        ShadowLooper.idleMainLooper()
        assertFalse("interstitial dismissed", InterstitialAdHelper.isInterstitialShowing)
        assertNext(offer, MainActivity::class.java)

        val afterIntro = open(BillingActivity::class.java, 2)
        // On the intro route, closing the offer leads to the policy screen with mTag 0.
        tap(afterIntro, R.id.iv_close)
        assertNext(afterIntro, PolicyActivity::class.java, 0)

        val fromDrawer = open(BillingActivity::class.java, 1)
        // On the drawer route, back only finishes the offer and starts nothing.
        fromDrawer.onBackPressedDispatcher.onBackPressed()
        assertTrue(fromDrawer.isFinishing)
        assertNull(shadowOf(fromDrawer).nextStartedActivity)
    }

    @Test
    fun policyAcceptGoesHomeDeclineLeaves() {
        val policy = open(PolicyActivity::class.java, 0)
        tap(policy, R.id.btnAccept)
        assertNext(policy, MainActivity::class.java)
        val declined = open(PolicyActivity::class.java, 0)
        tap(declined, R.id.btnDecline)
        // Declining finishes the policy screen without opening anything else.
        assertTrue(declined.isFinishing)
        assertNull(shadowOf(declined).nextStartedActivity)
    }
}
