/*
 * Walks the app's screens in order, building each activity from the intent the previous screen
 * started. next reads that intent, builds its class and calls snap, which drains the looper, draws
 * the window into a bitmap and saves it under a running number; tap clicks and drains. setUp
 * brings the device online with one document, so the documents list at the end has a row, and Koin
 * is stopped afterwards.
 */
package com.selnodor.zipunzip

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.testsupport.MainScreen
import com.selnodor.zipunzip.ui.activities.MainActivity
import com.selnodor.zipunzip.ui.activities.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start: runs the app under Robolectric as a device would, from a fresh install. It
 * starts ApplicationClass and SplashActivity and follows each screen the app opens, taking on each the
 * step a user takes to go on (first language and Done, Next, Get started, close, Accept); then it starts
 * the app a second time, continues with ads and opens the documents list from home. Each screen reached
 * is written to target/screens/ as a PNG and its name printed. Run alone: mvn -q test -Dtest=DeviceRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DeviceRun {
    /**
     * Cleared and remade when the test instance is built, so the folder holds only this run's
     * screens.
     */
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Before
    fun setUp() {
        Device.setUp()
        Device.goOnline()
        Device.addFile("Documents/notes.txt", "A note")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun run() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        snap(splash, "splash")
        // Advancing the clock by the splash delay lets the splash start its next screen.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS)

        val language = next(splash, "language")
        val languages = language.findViewById<RecyclerView>(R.id.languageRecycler)
        // Picks the first language by its card at adapter position 0; the !! fails if that row is
        // not bound.
        languages!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mCard)!!.performClick()
        tap(language, R.id.btnDone)

        val intro = next(language, "intro-page1")
        tap(intro, R.id.btnNext)
        snap(intro, "intro-page2")
        // The second Next, on the last page, leaves the intro.
        tap(intro, R.id.btnNext)

        val premium = next(intro, "premium")
        tap(premium, R.id.iv_close)
        val policy = next(premium, "policy")
        tap(policy, R.id.btnAccept)
        next(policy, "home")

        // A second splash in the same process stands for a later start, which goes to the premium
        // offer instead of language and intro.
        val secondStart = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS)
        val offer = next(secondStart, "second-start-premium")
        tap(offer, R.id.btnContinueWithAds)
        // The screen after the offer's interstitial must be MainActivity, or the cast fails.
        val home = MainScreen(next(offer, "home-after-interstitial") as MainActivity)
        home.tap(R.id.btnDocuments)
        home.waitForList("notes.txt")
        snap(home.activity, "documents")
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity, name: String): Activity {
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so each call sees the following
        // start; the component's !! fails if nothing was started.
        val intent = shadowOf(from).nextStartedActivity
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // Built from the same intent, so the extras the previous screen set reach it.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        snap(activity, name)
        return activity
    }

    private fun snap(activity: Activity, name: String) {
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        // Sized to the laid-out decor view; NATIVE graphics mode makes the draw produce real
        // pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // %02d keeps the files in order: shot 3 named intro-page1 gives 03-intro-page1.png.
        val file = File(screens, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file.path)
    }
}
