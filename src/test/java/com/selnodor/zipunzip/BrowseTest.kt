/*
 * Checks browsing in MainActivity: recent files, the extracted folders and the file manager,
 * including extraction started from it. Each test creates files after setUp grants storage access,
 * drives the screen through MainScreen and polls with waitFor, since lists fill in asynchronously.
 * back presses the back dispatcher and then waits for the next fragment's view. Koin is stopped
 * after each test so the next app start builds a new context.
 */
package com.selnodor.zipunzip

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.selnodor.zipunzip.repositories.DataBaseRepository
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.testsupport.MainScreen
import com.selnodor.zipunzip.testsupport.waitFor
import com.selnodor.zipunzip.ui.activities.MainActivity
import com.selnodor.zipunzip.utils.FilePathUtils
import com.selnodor.zipunzip.utils.TinyDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Jobs 11–13 and 19 (open, and share from recents): recent files, the extracted folders, the file manager and its extraction. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Device.setUp()
        Device.grantStorageAccess()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Waiting for the now-current fragment's view keeps the next step from acting on a screen that
     * is still being replaced.
     */
    private fun MainScreen.back() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { fragment.view != null }
    }

    // Folder listings and recents come in no fixed order.
    private fun MainScreen.waitForEntries(vararg names: String) = waitFor { names().sorted() == names.toList() }

    // A file opened from a list goes to a viewer through the FileProvider and into recents, which keep it after a restart, share it as a content URI and can drop it.
    @Test
    fun openedFilesAreRecentUntilRemoved() {
        // The third argument is the file's date: report.pdf at 2 is newer than notes.txt at 1 and
        // so is listed first.
        val report = Device.addFile("Download/report.pdf", "x", 2)
        Device.addFile("Download/notes.txt", "x", 1)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = MainScreen(first.get())
        screen.tap(R.id.btnDocuments)
        screen.waitForList("report.pdf", "notes.txt")
        screen.tapRow("report.pdf")
        val view = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The viewer gets a content URI under the app's provider authority whose last segment is
        // the file name, together with the read grant flag.
        assertEquals(listOf("content", "com.selnodor.zipunzip.provider", "report.pdf"), view.data!!.run { listOf(scheme, authority, lastPathSegment) })
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        screen.tapRow("notes.txt")
        // A repository built here reads the same stored recents the app writes.
        val stored = DataBaseRepository(app, TinyDB(app))
        // Recents are stored asynchronously, so this polls the stored list on the IO dispatcher
        // until both opened files are in it.
        waitFor { runBlocking(Dispatchers.IO) { stored.getRecentFiles().size } == 2 }
        screen.back()
        screen.tap(R.id.btnRecent)
        assertEquals(R.id.recentFragment, screen.nav.currentDestination?.id)
        screen.waitForEntries("notes.txt", "report.pdf")
        // Destroying the first activity before a new screen opens shows that recents come back
        // from storage, not from the old screen.
        first.pause().stop().destroy()

        val again = MainScreen()
        again.tap(R.id.btnRecent)
        again.waitForEntries("notes.txt", "report.pdf")
        again.tapRow("notes.txt", R.id.btnMore)
        // More opens a popup, and its Share item is found in the latest popup's content view.
        again.tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnShare)!!)
        // The started activity wraps the share intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val share = shadowOf(again.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION") val uris = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content"), uris.map { it.scheme })
        again.tapRow("report.pdf", R.id.btnMore)
        again.tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btnDelete)!!)
        again.waitForList("notes.txt")
        // Removing a recent drops only the row; the file itself stays on storage.
        assertTrue(report.exists())
    }

    // Opening an extracted folder lists its entries; back steps out one level at a time, then leaves.
    @Test
    fun extractedFoldersOpenAndStepBack() {
        // Built straight into the extracted folder, so no extraction runs in this test.
        val archive = File(FilePathUtils(app).extractedPath, "archive")
        File(archive, "inner").mkdirs()
        File(archive, "inner/deep.txt").writeText("x")
        File(archive, "readme.txt").writeText("x")
        val screen = MainScreen()
        screen.tap(R.id.btnExtractedFiles)
        screen.waitForList("archive")
        screen.tapRow("archive")
        screen.waitForEntries("inner", "readme.txt")
        screen.tapRow("inner")
        screen.waitForList("deep.txt")
        // Each back climbs one level: inner to archive, then archive to the folder list, then out
        // to home.
        screen.back()
        screen.waitForEntries("inner", "readme.txt")
        screen.back()
        screen.waitForList("archive")
        screen.back()
        assertEquals(R.id.homeFragment, screen.nav.currentDestination?.id)
    }

    // The file manager lists the storage root, opens a folder, goes back up, and shows the storage figures.
    @Test
    fun fileManagerBrowsesAndShowsStorage() {
        Device.addFile("Download/a.txt", "x")
        Device.addFile("Music/song.mp3", "x")
        val screen = MainScreen()
        screen.tap(R.id.btnFileManager)
        assertEquals(R.id.fileManagerFragment, screen.nav.currentDestination?.id)
        // Used 2.3 MB plus free 1.6 MB gives the 3.9 MB total, and the bar shows the same 60 as
        // the percent label.
        assertEquals(listOf("60%", "2.3 MB", "1.6 MB", "3.9 MB"),
            listOf(R.id.tvStoragePercent, R.id.tvUsedStorage, R.id.tvFreeStorage, R.id.tvTotalStorage).map { screen.view<TextView>(it).text.toString() })
        assertEquals(60, screen.view<ProgressBar>(R.id.mStorageProgress).progress)
        screen.waitForEntries("Download", "Music")
        screen.tapRow("Download")
        screen.waitForList("a.txt")
        // The path label starts from the storage root's folder name, not its full path.
        assertEquals(Environment.getExternalStorageDirectory().name + "/Download", screen.view<TextView>(R.id.tvPath).text.toString())
        screen.back()
        screen.waitForEntries("Download", "Music")
        screen.back()
        assertEquals(R.id.homeFragment, screen.nav.currentDestination?.id)
    }

    // An archive tapped in the file manager is extracted and its folder opened, also when the screen is recreated meanwhile.
    @Test
    fun fileManagerExtractsArchiveAndOpensItsFolder() {
        // addFile creates the empty file; the ZIP stream then overwrites it with one entry, a.txt
        // holding "note".
        ZipOutputStream(Device.addFile("Download/docs.zip", "").outputStream()).use { it.putNextEntry(ZipEntry("a.txt")); it.write("note".toByteArray()) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Every IO worker waits at the gate, so the extraction stays queued until the screen has been recreated.
        val gate = CountDownLatch(1)
        try {
            MainScreen(main.get()).run {
                tap(R.id.btnFileManager)
                waitFor { "Download" in names() }
                tapRow("Download")
                waitForList("docs.zip")
                // Dispatchers.IO allows 64 threads or the core count, whichever is larger, so this
                // many blocked jobs take every IO thread.
                val workers = maxOf(64, Runtime.getRuntime().availableProcessors())
                val busy = CountDownLatch(workers)
                repeat(workers) { CoroutineScope(Dispatchers.IO).launch { busy.countDown(); gate.await() } }
                // Returns once every job has started and is blocked, so the extraction tapped next
                // finds no free thread.
                busy.await()
                tapRow("docs.zip")
            }
            // Recreated while the extraction waits; the finally opens the gate even if a step
            // fails, so no IO thread stays blocked.
            main.recreate()
        } finally {
            gate.countDown()
        }
        // A new MainScreen over the recreated activity must still see the extraction finish and
        // open the docs folder.
        MainScreen(main.get()).waitForList("a.txt")
        assertEquals("note", File(FilePathUtils(app).extractedPath, "docs/a.txt").readText())
    }
}
