/*
 * Checks the splash screen on a first install, when nothing has been stored yet: after
 * SPLASH_MILLIS it opens the language picker with mTag 0. It also checks through Koin that
 * application start created the billing client and, with no store available, left IS_PREMIUM
 * false.
 */
package com.selnodor.zipunzip

import com.selnodor.zipunzip.billing.BillingHelperNew
import com.selnodor.zipunzip.ui.activities.LanguageActivity
import com.selnodor.zipunzip.ui.activities.SplashActivity
import com.selnodor.zipunzip.utils.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstRunOpensLanguageScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the looper clock by the splash delay so the delayed route runs.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("mTag", -1))
        // Job 22: ApplicationClass ran BillingHelperNew.setIsPremium(); the store is unavailable, so unpaid.
        val koin = GlobalContext.get()
        assertNotNull(koin.get<BillingHelperNew>().billingClient)
        assertFalse(koin.get<TinyDB>().getBoolean("IS_PREMIUM", false))
    }
}
