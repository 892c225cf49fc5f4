/*
 * Checks the category lists reached from home, through the screen and through DataRepository:
 * order, ad rows, filters, search, selection, share and delete. setUp fills storage with dated
 * files and two extracted folders, so every list has a known newest-first order. open returns to
 * home before each card so one test can visit several lists. In selectShareAndDelete,
 * GatedMediaStore is registered as the MediaStore provider and holds deletes until released, so
 * the deleting sheet, and leaving the app mid-delete, can be checked.
 */
package com.selnodor.zipunzip

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.baseclasses.BaseFragment
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.OnProgressUpdate
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.repositories.DataRepository
import com.selnodor.zipunzip.sealdclasses.DataState
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.testsupport.MainScreen
import com.selnodor.zipunzip.testsupport.MediaStoreRows
import com.selnodor.zipunzip.testsupport.waitFor
import com.selnodor.zipunzip.ui.activities.MainActivity
import com.selnodor.zipunzip.utils.FilePathUtils
import com.selnodor.zipunzip.utils.TinyDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Jobs 7–10, 14, 15, 18, 19: the category lists, filters, search, selection, share and delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileListsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = TinyDB(app)
    /**
     * setUp dates these 60, 50, … down to 10 in this order, so the newest-first order equals this
     * list.
     */
    private val docs = listOf("report.pdf", "notes.txt", "letter.doc", "sheet.xls", "slides.ppt", "Old-Report.txt")

    @Before
    fun setUp() {
        Device.setUp()
        Device.grantStorageAccess()
        docs.forEachIndexed { i, name -> Device.addFile("Download/$name", name, 60L - 10 * i) }
        mapOf("Music/song.mp3" to 5L, "Download/pack.zip" to 9L, "Download/old.rar" to 3L).forEach { (path, date) -> Device.addFile(path, "x", date) }
        Device.addFile("Movies/clip.mp4", "x", 6L)
        photo("DCIM/b.png", 8L, Color.RED, Bitmap.CompressFormat.PNG)
        photo("DCIM/a.jpg", 7L, Color.BLACK, Bitmap.CompressFormat.JPEG)
        // first gets 1,000,000 ms and second 2,000,000 ms as modified time, so second is newer and
        // listed first.
        listOf("first", "second").forEachIndexed { i, name ->
            File(FilePathUtils(app).extractedPath, name).apply { mkdirs(); setLastModified(1_000_000L * (i + 1)) }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun MainScreen.open(card: Int, destination: Int, vararg names: String) {
        // Pops back to home and keeps it, so any card can be opened next, whatever list is
        // showing.
        nav.popBackStack(R.id.homeFragment, false)
        waitFor { fragment.view != null }
        tap(card)
        assertEquals(destination, nav.currentDestination?.id)
        waitForList(*names)
    }

    /**
     * A 16 by 16 bitmap of one colour overwrites the empty file, so every pixel of its thumbnail
     * is that colour.
     */
    private fun photo(path: String, date: Long, color: Int, format: Bitmap.CompressFormat) = Device.addFile(path, "", date).outputStream().use {
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(format, 100, it)
    }

    /**
     * Reads pixel (0, 0); the cast fails if the row's image is not a bitmap.
     */
    private fun MainScreen.thumbnail(name: String) = (row(name).findViewById<ImageView>(R.id.fileImage)!!.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    /**
     * Shows rows whose fileViewType is AdView as "AD", so expected lists can mark where the ad
     * goes.
     */
    private fun DataRepository.names(list: DataRepository.() -> List<FileDataClass>) =
        list().map { if (it.fileViewType == "AdView") "AD" else it.fileName }

    // Each home card opens its list (after a free user's interstitial), newest first; documents get an ad row before the 6th file;
    // photos show their decoded images, and the video is listed in Media.
    @Test
    fun cardsOpenTheirListsNewestFirst() {
        Device.goOnline()
        val screen = MainScreen()
        screen.open(R.id.btnDocuments, R.id.documentFragment, *(docs.take(5) + "AD" + docs.last()).toTypedArray())
        screen.open(R.id.btnMedia, R.id.mediaFragment, "clip.mp4", "song.mp3")
        screen.open(R.id.btnPhotos, R.id.imageFragment, "b.png", "a.jpg")
        assertTrue(screen.view<RecyclerView>(R.id.mDataRecycler).layoutManager is GridLayoutManager)
        // The thumbnails are the decoded images: red for b.png and black for a.jpg.
        assertEquals(listOf(Color.RED, Color.BLACK), listOf(screen.thumbnail("b.png"), screen.thumbnail("a.jpg")))
        screen.open(R.id.btnCompressedFiles, R.id.compressFragment, "pack.zip", "old.rar")
        screen.open(R.id.btnExtractedFiles, R.id.extractedFragment, "second", "first")
    }

    // DataRepository ad rows: none when empty, one before index 5 up to 10 files, every 7th beyond, none for premium users.
    @Test
    fun adRowsOnlyForFreeUsers() {
        (1..9).forEach { Device.addFile("Download/more$it.zip", "x", 2) }
        // With nine more archives there are 11; beyond 10 files the ad row follows every 7 files,
        // so it sits at index 7, while 6 documents get theirs at index 5.
        val repository = DataRepository(app, db).apply { loadWholeData() }
        assertEquals(listOf("pack.zip", "old.rar") + (1..5).map { "more$it.zip" } + "AD" + (6..9).map { "more$it.zip" },
            repository.names { getCompressedFiles() })
        assertEquals(listOf("clip.mp4", "song.mp3"), repository.names { getMedia() })
        // With no MediaStore rows a new repository finds no documents, and an empty list gets no
        // ad row.
        MediaStoreRows.rows.clear()
        assertEquals(emptyList<String>(), DataRepository(app, db).apply { loadWholeData() }.names { getDocuments() })
        db.putBoolean("IS_PREMIUM", true)
        // The repository loaded before the flag now drops its ad rows, so premium is checked when
        // a list is read, not when it is loaded.
        assertEquals(docs, repository.names { getDocuments() })
        // All 11 archives and no ad row.
        assertEquals(11, repository.names { getCompressedFiles() }.size)
    }

    // Deleting nothing reports a failure, not a success.
    @Test
    fun deletingAnEmptySelectionFails() {
        var outcome = "none"
        runBlocking {
            // An empty selection; the test passes only if onFail runs.
            DataRepository(app, db).deleteFiles(emptyList(), object : ResultCallBacks<String> {
                override fun onSuccess(result: String) { outcome = "success" }
                override fun onFail(e: Exception) { outcome = "fail" }
            }, object : OnProgressUpdate<ProgressDataClass> {
                override fun updateProgress(value: ProgressDataClass) {}
            })
        }
        assertEquals("fail", outcome)
    }

    // Document filters All/TXT/DOC/PDF/XLS/PPT, media filters All/Audio/Video, and search by name.
    @Test
    fun filtersAndSearchNarrowTheLists() {
        val screen = MainScreen()
        val all = (docs.take(5) + "AD" + docs.last()).toTypedArray()
        screen.open(R.id.btnDocuments, R.id.documentFragment, *all)
        // Each filter is tapped in turn and its list awaited; filtered lists carry no ad row, and
        // All brings the full list back with it.
        mapOf(
            R.id.btnTxt to arrayOf("notes.txt", "Old-Report.txt"), R.id.btnDoc to arrayOf("letter.doc"),
            R.id.btnPdf to arrayOf("report.pdf"), R.id.btnXls to arrayOf("sheet.xls"), R.id.btnPpt to arrayOf("slides.ppt"),
            R.id.btnFilterAll to all
        ).forEach { (filter, names) -> screen.tap(filter); screen.waitForList(*names) }
        // REP finds report.pdf and Old-Report.txt, so search ignores case and matches anywhere in
        // the name.
        screen.view<EditText>(R.id.txtSearch).setText("REP")
        screen.waitForList("report.pdf", "Old-Report.txt")
        screen.view<EditText>(R.id.txtSearch).setText("")
        screen.waitForList(*all)

        screen.open(R.id.btnMedia, R.id.mediaFragment, "clip.mp4", "song.mp3")
        screen.tap(R.id.btnAudiosFilter)
        screen.waitForList("song.mp3")
        screen.tap(R.id.btnVideosFilter)
        screen.waitForList("clip.mp4")
        screen.tap(R.id.btnMediaFilterAll)
        screen.waitForList("clip.mp4", "song.mp3")
    }

    // Select one, select all / none, share the selection, delete it with the progress sheet and reload the list.
    @Test
    fun selectShareAndDelete() {
        // Premium so the list has no ad row.
        db.putBoolean("IS_PREMIUM", true)
        GatedMediaStore.gate = CountDownLatch(1)
        // Registered under MediaStore's authority, so the app's MediaStore calls reach
        // GatedMediaStore with its gate closed.
        Robolectric.setupContentProvider(GatedMediaStore::class.java, MediaStore.AUTHORITY)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = MainScreen(main.get())
        screen.open(R.id.btnDocuments, R.id.documentFragment, *docs.toTypedArray())
        val count = screen.view<TextView>(R.id.tvSelectedItemsCount)
        val bar = screen.view<View>(R.id.bottomLayout)
        screen.tapRow("notes.txt", R.id.mCheck)
        assertEquals("*1 items selected", count.text.toString())
        assertEquals(View.VISIBLE, bar.visibility)
        screen.tap(R.id.btnSelectAll)
        assertEquals("*6 items selected", count.text.toString())
        screen.tap(R.id.btnSelectAll)
        // Clearing the selection empties the count and hides the bottom bar.
        assertEquals("", count.text.toString())
        assertEquals(View.GONE, bar.visibility)
        assertTrue(screen.items().none { it.isSelected })

        screen.tapRow("notes.txt", R.id.mCheck)
        screen.tapRow("Old-Report.txt", R.id.mCheck)
        assertEquals("*2 items selected", count.text.toString())
        screen.tap(R.id.btnShare)
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        @Suppress("DEPRECATION") val uris = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content", "content"), uris.map { it.scheme })
        // Each URI reads back its file's text, which setUp made equal to the file name.
        assertEquals(listOf("notes.txt", "Old-Report.txt"), uris.map { app.contentResolver.openInputStream(it)!!.reader().readText() })

        screen.tap(R.id.btnDelete)
        // The delete blocks at the gate, so the sheet stays up with the deleting message.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.deleting_files), sheet.findViewById<TextView>(R.id.tvMessageText)!!.text)
        // The user leaves the app while the files are deleted and comes back after it is done.
        main.pause().stop()
        // Opening the gate while the activity is stopped lets the blocked deletes finish.
        GatedMediaStore.gate.countDown()
        // Waits on the shared view model, which updates while the screen is stopped: 6 documents
        // minus 2 leaves 4.
        waitFor { (screen.fragment as BaseFragment).mSharedViewModel.dataFiles.value.let { ((it as? DataState.Result<*>)?.result as? List<*>)?.size == 4 } }
        main.restart().resume()
        screen.waitForList("report.pdf", "letter.doc", "sheet.xls", "slides.ppt")
        // The sheet closes only after the activity is back in the foreground.
        waitFor { !sheet.isShowing }
        assertFalse(File(Environment.getExternalStorageDirectory(), "Download/notes.txt").exists())
        // setUp added 12 files; the two deleted leave 10 rows.
        assertEquals(10, MediaStoreRows.rows.size)
    }
}

/** The device's MediaStore, whose deletes wait for [gate], so the progress sheet can be seen mid-delete. */
class GatedMediaStore : ContentProvider() {
    /**
     * Static so the test can set it before Robolectric creates the provider; a count of 0 lets
     * deletes through at once.
     */
    companion object {
        var gate = CountDownLatch(0)
    }

    private val rows = MediaStoreRows()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        rows.query(uri, projection, selection, args, sort)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        // Waits at most 5 seconds and then deletes anyway, so a gate that is never opened cannot
        // hang the test.
        gate.await(5, TimeUnit.SECONDS)
        return rows.delete(uri, selection, args)
    }

    /**
     * No types, inserts or updates are served: these return null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
