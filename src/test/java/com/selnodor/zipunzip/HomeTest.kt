/*
 * Drives the home screen of MainActivity under Robolectric and checks the storage line, the five
 * category bars, the storage-access prompt and the drawer links. Each test builds a fake device
 * through Device: mounted storage, fixed storage figures, and a MediaStore that lists only the
 * files the test adds. It then opens MainScreen, which waits until the home data has loaded. Bars
 * are read from their LinearLayout weights, started screens from the Robolectric shadow of the
 * activity, and Koin is stopped after every test.
 */
package com.selnodor.zipunzip

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.testsupport.MainScreen
import com.selnodor.zipunzip.testsupport.waitFor
import com.selnodor.zipunzip.ui.activities.BillingActivity
import com.selnodor.zipunzip.ui.activities.LanguageActivity
import com.selnodor.zipunzip.ui.fragments.HomeFragment
import com.selnodor.zipunzip.utils.FilePathUtils
import com.selnodor.zipunzip.utils.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlin.math.abs

/** Job 6: the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() = Device.setUp()

    @After
    fun tearDown() {
        // Stops the Koin context that the application started, so its definitions don't carry over
        // into the next test.
        stopKoin()
    }

    private val MainScreen.home get() = (fragment as HomeFragment).mainBinding

    /**
     * Compares the bar weights, in the order documents, photos, media, extracted, compressed,
     * against the expected shares within 1e-4, since the weights are float fractions such as 1/8.
     * zip stops at the shorter list, so fewer expected values check only the first bars.
     */
    private fun MainScreen.barsAre(vararg expected: Float) = with(home) {
        listOf(documentBar, photosBar, mediaBar, extractedBar, compressedBar)
            .map { (it.layoutParams as LinearLayout.LayoutParams).weight }
            .zip(expected.toList()).all { (weight, share) -> abs(weight - share) < 1e-4 }
    }

    /**
     * Takes the next started intent from the shadow, which also removes it, so each call sees a
     * newer intent.
     */
    private fun MainScreen.next(): Intent = shadowOf(activity).nextStartedActivity

    // Storage line and the five bars weighted by the counts; a pull to refresh reloads them.
    @Test
    fun barsFollowCountsAndRefreshReloads() {
        Device.grantStorageAccess()
        // Three documents, one photo, two media files and one archive; with the extracted folder
        // below that makes eight items, so documents weigh 3/8, media 2/8 and the rest 1/8.
        listOf("Download/a.pdf", "Download/b.txt", "Download/c.doc", "DCIM/p.jpg", "Music/s.mp3", "Movies/v.mp4", "Download/z.zip")
            .forEach { Device.addFile(it, "x") }
        // One directory under the app's extracted path counts as the single extracted item.
        File(FilePathUtils(RuntimeEnvironment.getApplication()).extractedPath, "unpacked").mkdirs()
        val screen = MainScreen()
        waitFor { screen.barsAre(3f / 8, 1f / 8, 2f / 8, 1f / 8, 1f / 8) }
        // Follows from Device.setUp: 1000 blocks of 4096 bytes give 4,096,000 bytes, which is 3.9
        // MB in 1,048,576-byte units. The 600 used blocks give 2,457,600 bytes, which is 2.3 MB.
        assertEquals("2.3 MB of 3.9 MB used", screen.home.tvStorage.text.toString())

        // A second photo lifts the total to nine, so photos go from 1/8 to 2/9 and every other bar
        // is rescaled to ninths.
        Device.addFile("DCIM/q.jpg", "x")
        pull(screen.home.mSwipeToRefresh)
        waitFor { screen.barsAre(3f / 9, 2f / 9, 2f / 9, 1f / 9, 1f / 9) }
    }

    // The listener the screen set, as the layout calls it at the end of a pull (no drawing under Robolectric).
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    // Without access: the dialog, Not now closes it, a card asks again, Allow opens the all-files settings and loads on return.
    @Test
    fun withoutAccessAsksAndLoadsOnceGranted() {
        Device.addFile("Download/a.pdf", "x")
        val app = RuntimeEnvironment.getApplication()
        // Puts the all-files access app op in its default mode, so the screen opens without
        // storage access.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        val screen = MainScreen()
        // Runs the posted work that shows the access dialog.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnNotNow)!!.performClick()
        assertFalse(dialog.isShowing)

        // A category tap while access is still missing shows the same dialog again instead of
        // navigating, so the destination stays home.
        screen.tap(screen.home.btnDocuments)
        assertTrue(dialog.isShowing)
        assertEquals(R.id.homeFragment, screen.nav.currentDestination?.id)
        assertEquals(screen.activity.getString(R.string.eleven_permission), dialog.findViewById<TextView>(R.id.tvPermissionText)!!.text)
        screen.tap(dialog.findViewById<View>(R.id.btnAllow)!!)
        assertFalse(dialog.isShowing)
        // Allow must start the settings screen for a result, because that result is what makes the
        // home screen load again.
        val request = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        assertEquals("package:com.selnodor.zipunzip", request.intent.dataString)

        // Access is granted before the result arrives, so the reload can read storage. The one
        // document then fills the whole width: 1 against 0 for every other bar.
        Device.grantStorageAccess()
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor { screen.barsAre(1f, 0f, 0f, 0f, 0f) }
    }

    // Drawer entries and the no-ads button (premium user, so no interstitial comes between).
    @Test
    fun drawerEntriesAndNoAdsNavigate() {
        Device.grantStorageAccess()
        // With the premium flag set, no interstitial runs before navigation, so each drawer tap
        // changes destination at once.
        TinyDB(RuntimeEnvironment.getApplication()).putBoolean("IS_PREMIUM", true)
        val screen = MainScreen()
        mapOf(
            R.id.btnCompress to R.id.compressFragment, R.id.btnRecent to R.id.recentFragment,
            R.id.btnFileManager to R.id.fileManagerFragment, R.id.btnExtractedFiles to R.id.extractedFragment
        ).forEach { (entry, destination) ->
            screen.tap(screen.home.mDrawerIncludeLayout.root.findViewById<View>(entry)!!)
            assertEquals(destination, screen.nav.currentDestination?.id)
            // Going back to home brings its drawer views back for the next entry; the idle lets
            // the fragment transaction finish.
            screen.nav.popBackStack()
            ShadowLooper.idleMainLooper()
        }
        val drawer = screen.home.mDrawerIncludeLayout
        screen.tap(drawer.btnLanguages)
        screen.next().let {
            assertEquals(LanguageActivity::class.java.name, it.component?.className)
            // mTag 1 marks the drawer route, from which the language screen returns to
            // MainActivity when done.
            assertEquals(1, it.getIntExtra("mTag", -1))
        }
        screen.tap(drawer.btnPrivacyPolicy)
        screen.next().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https", it.data?.scheme) }
        screen.tap(drawer.btnRateUs)
        assertEquals("https://play.google.com/store/apps/details?id=com.selnodor.zipunzip", screen.next().dataString)
        screen.tap(drawer.btnShareApp)
        screen.next().let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.selnodor.zipunzip"))
        }
        screen.tap(screen.home.btnNoAds)
        assertEquals(BillingActivity::class.java.name, screen.next().component?.className)
    }
}
