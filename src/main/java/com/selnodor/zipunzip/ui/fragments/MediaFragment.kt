/*
 * Shows media files with All, Audio and Video filter chips. Each chip click restyles the chips
 * through enableSelectedFiltered and then asks the shared view model to reload. All calls
 * loadMediaFiles, and the other two call loadFilterFile with a specific FileType. All is
 * highlighted on first display, which matches the unfiltered loadMediaFiles call made at the
 * start.
 */
package com.selnodor.zipunzip.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.ChildBaseFragment
import com.selnodor.zipunzip.databinding.ActivityDocumentFragmentBinding
import com.selnodor.zipunzip.enums.FileType
import com.selnodor.zipunzip.utils.beVisible
import com.selnodor.zipunzip.utils.getMyColorStateList
import com.selnodor.zipunzip.utils.getResourceColor

class MediaFragment : ChildBaseFragment(R.layout.activity_document_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedViewModel.loadMediaFiles()
        binding = ActivityDocumentFragmentBinding.bind(view)
        initRecycler()
        enableSelectedFiltered(binding.btnMediaFilterAll)
        binding.include.tvHeader.text = getString(R.string.media)
        // The media filter row is made visible here; the document filter row in the same layout is
        // not touched.
        binding.mediaScroll.beVisible()
        binding.btnMediaFilterAll.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadMediaFiles()
        }
        binding.btnAudiosFilter.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            // Audio and Video pass FileType.MEDIA as a second argument, whereas the document
            // filters pass a single type.
            mSharedViewModel.loadFilterFile(FileType.AUDIO,FileType.MEDIA)

        }
        binding.btnVideosFilter.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadFilterFile(FileType.VIDEO,FileType.MEDIA)
        }
    }

    /**
     * Same selection styling as the document screen, but over mediaFilterLayout. The TextView
     * child whose id matches mView gets white text and a blue tint, and all other TextView
     * children get dark gray text with the tint cleared.
     */
    private fun enableSelectedFiltered(mView: TextView) {
        binding.mediaFilterLayout.children.forEach { view ->
            if (view is TextView) {
                if (view.id == mView.id) {
                    view.setTextColor(view.context.getResourceColor(R.color.white))
                    view.backgroundTintList = view.context.getMyColorStateList(R.color.blue)
                } else {
                    view.setTextColor(view.context.getResourceColor(R.color.darkGray))
                    view.backgroundTintList = null
                }

            }
        }
    }

    /**
     * The list is vertical, one item per row.
     */
    private fun initRecycler() {
        binding.mDataRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDataAdaptor
        }
    }
}
