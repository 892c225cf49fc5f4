/*
 * Wraps a started MainActivity so that tests can reach whatever destination nav_hoster is showing,
 * tap its views and read its file list. The host, the controller and the current fragment are
 * looked up on every access, so they follow navigation. Each tap idles the main looper so the
 * click takes effect before the next check. Rows are found by file name; the list is then scrolled
 * and laid out by hand, because Robolectric does not draw it.
 */
package com.selnodor.zipunzip.testsupport

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.DataAdaptor
import com.selnodor.zipunzip.adaptors.FileManagerRecyclerAdaptor
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.sealdclasses.DataState
import com.selnodor.zipunzip.ui.activities.MainActivity
import com.selnodor.zipunzip.ui.fragments.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * MainActivity as a user sees it: the screen shown in nav_hoster, its views and its file list
 * (names in order, "AD" for an ad row).
 */
class MainScreen(val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_hoster) as NavHostFragment
    val nav get() = host.navController
    /**
     * The host's primary navigation fragment is the one for the current destination; !! fails when
     * none is set.
     */
    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Only a home destination waits, and the wait ends once the shared data holds anything other
     * than Loading.
     */
    init {
        // Home starts loading the storage on create; the category lists read what it loaded.
        (fragment as? HomeFragment)?.let { home -> waitFor { home.mSharedViewModel.data.value !is DataState.Loading } }
    }

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)!!

    fun tap(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun tap(id: Int) = tap(view<View>(id))

    /**
     * Prefers the file-manager list and falls back to the data list; !! fails when the screen has
     * neither.
     */
    private val recycler: RecyclerView
        get() = fragment.requireView().run { findViewById<RecyclerView>(R.id.mFileManagerRecycler) ?: findViewById<RecyclerView>(R.id.mDataRecycler)!! }

    /**
     * Reads the adapter's current submitted list; any other adapter gives an empty list.
     */
    fun items(): List<FileDataClass> = when (val adapter = recycler.adapter) {
        is DataAdaptor -> adapter.mList.currentList
        is FileManagerRecyclerAdaptor -> adapter.mList.currentList
        else -> emptyList()
    }

    /**
     * Ad rows become "AD", so expected orders can place ads among the names.
     */
    fun names() = items().map { if (it.fileViewType == "AdView") "AD" else it.fileName }

    fun waitForList(vararg names: String) = waitFor { names() == names.toList() }

    /** Taps the view [id] (the row itself by default) in the row of the item named [name]. */
    fun tapRow(name: String, id: Int = R.id.mrootCard) = tap(row(name).findViewById<View>(id)!!)

    /**
     * A missing name gives position -1, no view holder and a failing !!. Measuring at exactly 1080
     * by 4000 pixels and laying out binds the row at that position, since nothing is drawn.
     */
    fun row(name: String): View {
        val position = names().indexOf(name)
        val list = recycler
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
