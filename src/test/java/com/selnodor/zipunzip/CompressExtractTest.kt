/*
 * Tests making ZIP archives from selected files and extracting ZIP, RAR and 7z archives, both
 * through the screens and through DataRepository. Screen tests tick rows, fill in the name dialog
 * and wait for the result dialog that shownDialog finds. Repository tests call loadWholeData
 * before startCompressing or startExtraction and read results through ResultCallBacks, dropping
 * progress through noProgress; the assertions right after those calls rely on the callbacks having
 * run by then. The notes map is the content of every archive built here, so texts can compare any
 * extracted folder with it.
 */
package com.selnodor.zipunzip

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.OnProgressUpdate
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.repositories.DataRepository
import com.selnodor.zipunzip.testsupport.Device
import com.selnodor.zipunzip.testsupport.MainScreen
import com.selnodor.zipunzip.testsupport.waitFor
import com.selnodor.zipunzip.testsupport.writeRar
import com.selnodor.zipunzip.ui.fragments.CompressFragment
import com.selnodor.zipunzip.ui.fragments.ExtractedFragment
import com.selnodor.zipunzip.utils.FilePathUtils
import com.selnodor.zipunzip.utils.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** Jobs 16 and 17: compress the selection to a ZIP; extract ZIP, RAR and 7z. */
@RunWith(RobolectricTestRunner::class)
class CompressExtractTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The nested path makes extraction and compression keep subfolders.
     */
    private val notes = mapOf("a.txt" to "first note", "sub/b.txt" to "inner note")
    /**
     * Read once per test instance from the test resources; a missing resource fails at the !!.
     */
    private val sevenZ = javaClass.getResourceAsStream("/notes.7z")!!.readBytes() // holds [notes]

    @Before
    fun setUp() {
        Device.setUp()
        Device.grantStorageAccess()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun compressDialogNeedsNameThenZipsSelectionIntoCompressedList() {
        // Dated 1 and 2, so two.txt is newer and listed first.
        Device.addFile("Documents/one.txt", "alpha", 1)
        Device.addFile("Download/two.txt", "beta", 2)
        val main = MainScreen()
        main.tap(R.id.btnDocuments)
        main.waitForList("two.txt", "one.txt")
        main.tapRow("one.txt", R.id.mCheck)
        main.tapRow("two.txt", R.id.mCheck)
        main.tap(R.id.btnCompress)

        val dialog = shownDialog(R.id.txtFileName)!!
        val name = dialog.findViewById<EditText>(R.id.txtFileName)!!
        dialog.findViewById<View>(R.id.btnCompress)!!.performClick()
        // An empty name sets this error on the field and leaves the dialog open.
        assertEquals("Required...", name.error?.toString())
        assertTrue(dialog.isShowing)

        name.setText("pack")
        dialog.findViewById<View>(R.id.btnCompress)!!.performClick()
        // The result dialog, the one holding btnOpenFolder, appears once the archive is written.
        waitFor { shownDialog(R.id.btnOpenFolder) != null }
        val zip = File(FilePathUtils(app).compressedPath, "pack.zip")
        val entries = ZipFile(zip).use { z -> z.entries().toList().associate { it.name to z.getInputStream(it).reader().readText() } }
        // Entries are flat: the files' folders, Documents and Download, are not kept.
        assertEquals(mapOf("one.txt" to "alpha", "two.txt" to "beta"), entries)

        shownDialog(R.id.btnOpenFolder)!!.findViewById<View>(R.id.btnOpenFolder)!!.performClick()
        // Open folder leads to the compressed list, which then holds only the new archive.
        waitFor { main.fragment is CompressFragment && main.names() == listOf("pack.zip") }
    }

    // A free user's list holds an ad row: select all ticks the 6 files only, a second tap clears them, and all 6 are zipped.
    @Test
    fun selectAllTicksFilesNotAdRows() {
        val docs = (1..6).map { "doc$it.txt" }
        // Dates 10 down to 5 make doc1 the newest, so the list follows docs with the ad row before
        // the sixth.
        docs.forEachIndexed { i, name -> Device.addFile("Documents/$name", name, 10L - i) }
        val main = MainScreen()
        main.tap(R.id.btnDocuments)
        main.waitForList(*(docs.take(5) + "AD" + docs.last()).toTypedArray())
        val count = main.view<TextView>(R.id.tvSelectedItemsCount)
        main.tap(R.id.btnSelectAll)
        // The count leaves out the ad row: six, not seven.
        assertEquals("*6 items selected", count.text.toString())
        main.tap(R.id.btnSelectAll)
        assertEquals("", count.text.toString())
        main.tap(R.id.btnSelectAll)
        main.tap(R.id.btnCompress)
        val dialog = shownDialog(R.id.txtFileName)!!
        dialog.findViewById<EditText>(R.id.txtFileName)!!.setText("all6")
        dialog.findViewById<View>(R.id.btnCompress)!!.performClick()
        waitFor { shownDialog(R.id.btnOpenFolder) != null }
        // Entries follow list order, and the ad row adds no entry.
        assertEquals(docs, ZipFile(File(FilePathUtils(app).compressedPath, "all6.zip")).use { z -> z.entries().toList().map { it.name } })
    }

    // Compressing again under a used name adds to that zip and keeps one row for it.
    @Test
    fun reusedArchiveNameIsListedOnce() {
        Device.addFile("Documents/one.txt", "alpha", 1)
        val repo = DataRepository(app, TinyDB(app))
        repo.loadWholeData()
        repeat(2) {
            // onFail rethrows, so any failure in either round fails the test.
            repo.startCompressing("pack", repo.getDocuments(), object : ResultCallBacks<String> {
                override fun onSuccess(result: String) = Unit
                override fun onFail(e: Exception) = throw e
            }, noProgress)
        }
        assertEquals(listOf("pack.zip"), repo.getCompressedFiles().map { it.fileName })
    }

    @Test
    fun extractsZipRarAnd7zIntoFoldersListedAsExtracted() {
        writeZip(Device.addFile("Download/docs.zip", ""))
        writeRar(Device.addFile("Download/tunes.rar", ""), notes)
        Device.addFile("Download/notes.7z", "").writeBytes(sevenZ)
        // Two files whose content cannot be extracted; each must end in onFail rather than an
        // exception.
        Device.addFile("Download/broken.zip", "PK\u0003\u0004 not really")
        Device.addFile("Download/bad.rar", "Rar!\u001A\u0007\u0000 not really")
        val repo = DataRepository(app, TinyDB(app))
        repo.loadWholeData()

        val root = FilePathUtils(app).extractedPath
        val outcome = mutableMapOf<String, String>()
        // Twice: extracting over folders listed an hour ago must not list them twice.
        repeat(2) {
            // Moves each existing folder back one hour, 3,600,000 ms; on the first round the root
            // may not exist yet, and the ?. then skips this.
            File(root).listFiles()?.forEach { it.setLastModified(it.lastModified() - 3_600_000) }
            // Broken archives are listed too, so every archive gets a callback.
            for (archive in repo.getCompressedFiles()) {
                repo.startExtraction(archive, object : ResultCallBacks<String> {
                    override fun onSuccess(result: String) { outcome[archive.fileName] = result }
                    override fun onFail(e: Exception) { outcome[archive.fileName] = "failed" }
                }, noProgress)
            }
        }
        // Each archive extracts to a folder named after it without its extension; the map holds
        // the second round's result.
        assertEquals(
            mapOf("docs.zip" to "$root/docs", "tunes.rar" to "$root/tunes", "notes.7z" to "$root/notes", "broken.zip" to "failed",
                "bad.rar" to "failed"),
            outcome
        )
        // Each folder holds exactly notes, sub/b.txt included.
        for (folder in listOf("docs", "tunes", "notes")) assertEquals(folder, notes, texts(File(root, folder)))
        val listed = repo.getExtractedFiles().map { it.fileName }
        for (folder in listOf("docs", "tunes", "notes")) assertEquals(folder, 1, listed.count { it == folder })
    }

    @Test
    fun compressingAnExtractedFolderKeepsItsFiles() {
        // Parents are made first so notes/sub/b.txt can be written.
        notes.forEach { (name, text) -> File(FilePathUtils(app).extractedPath, "notes/$name").apply { parentFile!!.mkdirs() }.writeText(text) }
        val repo = DataRepository(app, TinyDB(app))
        repo.loadWholeData()
        var zip: String? = null
        repo.startCompressing("again", repo.getExtractedFiles(), object : ResultCallBacks<String> {
            override fun onSuccess(result: String) { zip = result }
            override fun onFail(e: Exception) = throw e
        }, noProgress)
        // The selected folder is stored under its own name, so every entry gets the notes/ prefix;
        // directory entries are dropped before comparing.
        assertEquals(notes.mapKeys { "notes/${it.key}" }, ZipFile(zip!!).use { z ->
            z.entries().toList().filter { !it.isDirectory }.associate { it.name to z.getInputStream(it).reader().readText() }
        })
    }

    @Test
    fun tappingArchiveShowsFailureToastOrExtractsAndOpensExtractedList() {
        // Only the first 40 bytes of the real 7z, so extraction cannot succeed.
        Device.addFile("Download/broken.7z", "").writeBytes(sevenZ.copyOf(40))
        writeZip(Device.addFile("Download/docs.zip", ""))
        val main = MainScreen()
        main.tap(R.id.btnCompressedFiles)
        main.waitForList("broken.7z", "docs.zip")
        main.tapRow("broken.7z")
        // The fte toast marks the failure, and the screen stays on the compressed list.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fte) }
        assertTrue(main.fragment is CompressFragment)

        main.tapRow("docs.zip")
        // The es toast comes first, then the extracted list shows only docs.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.es) }
        waitFor { main.fragment is ExtractedFragment && main.names() == listOf("docs") }
        assertEquals(notes, texts(File(FilePathUtils(app).extractedPath, "docs")))
    }

    private val noProgress = object : OnProgressUpdate<ProgressDataClass> {
        override fun updateProgress(value: ProgressDataClass) = Unit
    }

    /**
     * Writes entries in notes' order with no separate directory entry; sub/b.txt carries its
     * folder in its name.
     */
    private fun writeZip(file: File) = ZipOutputStream(file.outputStream()).use { zip ->
        notes.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
    }

    /**
     * Keys each file by its path relative to dir with forward slashes on any system, so the map
     * compares directly with notes.
     */
    private fun texts(dir: File) =
        dir.walk().filter { it.isFile }.associate { it.relativeTo(dir).invariantSeparatorsPath to it.readText() }

    /**
     * The last still-showing dialog that holds the id, or null, so waitFor can poll until the
     * wanted dialog appears.
     */
    private fun shownDialog(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
