/*
 * Shows recently used files in a vertical list, with header navigation buttons for back, home and
 * the file manager. Recent files are requested only on the fragment's first creation, not on every
 * view creation.
 */
package com.selnodor.zipunzip.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.ChildBaseFragmentRecent

class RecentFragment : ChildBaseFragmentRecent(R.layout.fragment_recent){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When savedInstanceState is non-null the fragment is being recreated, so the reload is
        // skipped and the view model's existing list is used.
        if (savedInstanceState == null)
        mSharedViewModel.loadRecentFiles()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        binding.include.tvHeader.text = getString(R.string.recents)

        binding.include.btnBack.setOnClickListener {
            // The header back button runs the activity's normal back handling.
            requireActivity().onBackPressed()
        }
        binding.btnHome.setOnClickListener {
            // Any open pop-up is dismissed before navigating away; the file manager button does
            // the same.
            dismissPopUp()
            findNavController().navigate(R.id.homeFragment)
        }
        binding.btnFileManager.setOnClickListener {
            dismissPopUp()
            findNavController().navigate(R.id.fileManagerFragment)
        }
    }



    private fun initRecycler() {
        binding.mDataRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mDataAdaptor
        }
    }
}
