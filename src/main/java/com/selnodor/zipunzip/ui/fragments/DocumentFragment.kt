/*
 * Shows document files with a row of filter chips above the list. Each chip click does two things:
 * it restyles the chips through enableSelectedFiltered, and it asks the shared view model to
 * reload. The All chip loads every document, and the other chips load one FileType. On first
 * display the All chip is highlighted, which matches the unfiltered loadDocumentFiles call made at
 * the start of onViewCreated.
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

class DocumentFragment : ChildBaseFragment(R.layout.activity_document_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedViewModel.loadDocumentFiles()
        binding = ActivityDocumentFragmentBinding.bind(view)
        initRecycler()
        // This highlights All before any click, so the chip styling agrees with the initial
        // loadDocumentFiles request.
        enableSelectedFiltered(binding.btnFilterAll)
        binding.include.tvHeader.text = getString(R.string.documents)
        binding.mScroll.beVisible()
        binding.btnTxt.setOnClickListener {
            // The cast assumes the clicked chip is a TextView and throws ClassCastException
            // otherwise; enableSelectedFiltered needs a TextView to compare ids.
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadFilterFile(FileType.TXT)
        }
        binding.btnDoc.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadFilterFile(FileType.WORD)
        }
        binding.btnPdf.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadFilterFile(FileType.PDF)
        }
        binding.btnXls.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadFilterFile(FileType.EXCEL)
        }
        binding.btnPpt.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadFilterFile(FileType.POWER)
        }
        binding.btnFilterAll.setOnClickListener {
            enableSelectedFiltered(it as TextView)
            mSharedViewModel.loadDocumentFiles()
        }

    }

    /**
     * Walks only the direct children of filterLayout and matches them by view id. The chip whose
     * id equals mView's gets white text and a blue tint, and every other TextView child gets dark
     * gray text and no tint. Children that are not TextViews are left alone.
     */
    private fun enableSelectedFiltered(mView: TextView) {
        binding.filterLayout.children.forEach { view ->
            if (view is TextView) {
                if (view.id == mView.id) {
                    view.setTextColor(
                        view.context.getResourceColor(
                            R.color.white
                        )
                    )
                    view.backgroundTintList = view.context.getMyColorStateList(
                        R.color.blue
                    )
                } else {
                    view.setTextColor(
                        view.context.getResourceColor(
                            R.color.darkGray
                        )
                    )
                    // Clearing the tint lets the chip's own background show untinted, which undoes
                    // a previous blue selection.
                    view.backgroundTintList = null
                }

            }
        }
    }

    private fun initRecycler() {
        binding.mDataRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDataAdaptor
        }
    }
}
