/*
 * Lists the contents of the extracted-files folder, starting from the path FilePathUtils gives. It
 * publishes a shared back handler that either steps up one folder in the view model's path list or
 * falls back to the activity's back action. The handler is cleared when the view goes away.
 */
package com.selnodor.zipunzip.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.ChildBaseFragment
import com.selnodor.zipunzip.databinding.ActivityDocumentFragmentBinding
import com.selnodor.zipunzip.utils.FilePathUtils

class ExtractedFragment : ChildBaseFragment(R.layout.activity_document_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedViewModel.loadExtracted(FilePathUtils(requireContext()).extractedPath)
        binding = ActivityDocumentFragmentBinding.bind(view)
        initRecycler()
        binding.include.tvHeader.text = getString(R.string.extracted_files)
        // Example: with two entries in extractedPathList, navigateToBack is called. With one entry
        // or none, the activity's onBackPressed runs instead.
        onExtractedFileNavigated = {
            if (mSharedViewModel.extractedPathList.size > 1)
                mSharedViewModel.navigateToBack() else requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the companion would keep a lambda that holds this fragment after its view
        // is gone, and requireActivity would throw if it were called after the fragment detaches.
        onExtractedFileNavigated = null
    }

    private fun initRecycler() {
        binding.mDataRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDataAdaptor
        }
    }

    companion object{
        /**
         * Shared by all instances; each new view overwrites it with a handler bound to that
         * fragment, and a destroyed view clears it.
         */
        var onExtractedFileNavigated: (() -> Unit)? = null
    }
}
