/*
 * Shows the list of compressed files: when the view is created it asks the shared view model to
 * load compressed files, binds the shared document layout and puts the inherited adapter on a
 * vertical list.
 */
package com.selnodor.zipunzip.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.ChildBaseFragment
import com.selnodor.zipunzip.databinding.ActivityDocumentFragmentBinding

class CompressFragment : ChildBaseFragment(R.layout.activity_document_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedViewModel.loadCompressedFiles()
        // The binding is assigned here and must come before initRecycler and the header text,
        // since both read it.
        binding = ActivityDocumentFragmentBinding.bind(view)
        initRecycler()
        binding.include.tvHeader.text = getString(R.string.compressed_files)
    }

    private fun initRecycler() {
        binding.mDataRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDataAdaptor
        }
    }
}
