/*
 * Shows photos in a three-column grid, after asking the shared view model to load images and
 * binding the shared document layout.
 */
package com.selnodor.zipunzip.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.ChildBaseFragment
import com.selnodor.zipunzip.databinding.ActivityDocumentFragmentBinding

class ImageFragment : ChildBaseFragment(R.layout.activity_document_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedViewModel.loadImages()
        binding = ActivityDocumentFragmentBinding.bind(view)
        initRecycler()
        binding.include.tvHeader.text = getString(R.string.photos)
    }

    private fun initRecycler() {
        binding.mDataRecycler.apply {
            // Three spans per row, so items 0 to 2 fill the first row and items 3 to 5 fill the
            // second.
            layoutManager = GridLayoutManager(requireContext(),3)
            adapter = mDataAdaptor
        }
    }
}
