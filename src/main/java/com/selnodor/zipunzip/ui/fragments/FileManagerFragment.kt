/*
 * Shows a browsable file list that starts at a root directory held by an activity-scoped view
 * model, along with storage usage for the data partition and a small native ad. The view model's
 * filesList LiveData drives bindData, which updates the path label, broadcasts whether the user is
 * below the root and hands the list to the adapter. Tapping a directory descends into it, tapping
 * a "Compressed" item starts extraction through the shared view model, and other files open in an
 * external app via a FileProvider URI. Extraction progress from the shared view model's flow is
 * mirrored in a bottom sheet dialog that reuses one inflated layout.
 */
package com.selnodor.zipunzip.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.FileManagerRecyclerAdaptor
import com.selnodor.zipunzip.baseclasses.BaseFragment
import com.selnodor.zipunzip.databinding.DeletedialoglayoutBinding
import com.selnodor.zipunzip.databinding.FragmentFileManagerBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.sealdclasses.ProgressStates
import com.selnodor.zipunzip.utils.BottomDialogUtil
import com.selnodor.zipunzip.utils.Constants
import com.selnodor.zipunzip.utils.getSizeFormat
import com.selnodor.zipunzip.utils.showToast
import com.selnodor.zipunzip.viewmodels.FileManagerViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FileManagerFragment : BaseFragment(R.layout.fragment_file_manager) {

    private lateinit var fileManagerBinding: FragmentFileManagerBinding
    private var mAdaptor: FileManagerRecyclerAdaptor? = null
    private val mFileViewModel: FileManagerViewModel by activityViewModel<FileManagerViewModel>()
    private var bottomSheetDialog: BottomDialogUtil? = null
    /**
     * Inflated once on first use and reused every time the progress dialog is shown, so every
     * progress update writes into the same views.
     */
    private val deletedialoglayoutBinding: DeletedialoglayoutBinding by lazy {
        DeletedialoglayoutBinding.inflate(layoutInflater)
    }

    companion object {
        var onBackPress: (() -> Unit)? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileManagerBinding = FragmentFileManagerBinding.bind(view)
        // Only the first creation loads the root; after recreation the activity-scoped view model
        // still holds the current directory and its file list.
        if (savedInstanceState == null) {
            mFileViewModel.loadRootDir()
        }
        showSmallNative(
            fileManagerBinding.adLayout,
            getString(R.string.fileManagerNative),
            remoteConfig.isAdEnable(ConfigParam.FILE_MANAGER_NATIVE)
        )
        // The dialog helper is recreated with each new view, so it is always bound to the current
        // context.
        bottomSheetDialog = BottomDialogUtil(requireContext())
        initRecycler()

        with(fileManagerBinding) {
            btnHome.setOnClickListener {
                findNavController().navigate(R.id.homeFragment)
            }
            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            btnRecent.setOnClickListener {
                findNavController().navigate(R.id.recentFragment)
            }
        }
        showStorageValue()
        lifeCycleObserver()
        // Back goes up one directory level until the root is reached, then leaves the screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mFileViewModel.pathManager.size > 1) {
                        mFileViewModel.navigateToBack()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
    }

    private fun lifeCycleObserver() {
        with(mFileViewModel) {
            // Observing with the view's lifecycle stops delivery once the view is destroyed, even
            // though the view model lives on with the activity.
            filesList.observe(viewLifecycleOwner, this@FileManagerFragment::bindData)
        }
        // Collection pauses while the view is below STARTED, and collectLatest drops work on an
        // older state as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mSharedViewModel.progress.collectLatest { state ->
                when (state) {
                    is ProgressStates.InitialState -> Unit
                    is ProgressStates.CloseProgress -> bottomSheetDialog?.dismissDialog()
                    is ProgressStates.ShowProgress<*> -> {
                        // The ShowProgress payload is expected to be a ProgressDataClass; any
                        // other type makes this cast throw.
                        val pdc = state.data as ProgressDataClass
                        // Indeterminate mode is set only when the dialog first opens, so later
                        // states cannot switch it. A null dialog compares as null, not false, so
                        // nothing is shown.
                        if (bottomSheetDialog?.isShowing() == false) {
                            bottomSheetDialog?.showDialog(deletedialoglayoutBinding.root, false)
                            deletedialoglayoutBinding.mProgress.isIndeterminate = pdc.isIndeterminate
                        }
                        with(deletedialoglayoutBinding) {
                            tvMessageText.text = pdc.message
                            // For indeterminate progress only the message changes; the percent
                            // label and bar keep their last values.
                            if (!pdc.isIndeterminate){
                                tvPercent.text = "${pdc.progress}%"
                                mProgress.progress = pdc.progress
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindData(list: List<FileDataClass>) {
        fileManagerBinding.tvPath.text = getParentPathString()
        // Reports through a broadcast whether the user is below the root directory, which is the
        // case when pathManager holds more than one entry.
        if (mFileViewModel.pathManager.size > 1) setWindowBroadCast("isNavigated", true)
        else setWindowBroadCast("isNavigated", false)
        mAdaptor?.mList?.submitList(list)
    }

    /**
     * Builds a breadcrumb from the last segment of each stacked path, joined with "/". For
     * example, ["/storage/emulated/0", "/storage/emulated/0/Download"] becomes "0/Download".
     */
    private fun getParentPathString(): String {
        val builder = StringBuilder()
        mFileViewModel.pathManager.forEachIndexed { index, s ->
            builder.append(s.split("/").last())
            if (index != mFileViewModel.pathManager.size - 1)
                builder.append("/")
        }
        return builder.toString()
    }

    private fun initRecycler() {
        mAdaptor = FileManagerRecyclerAdaptor(requireContext())
        with(fileManagerBinding.mFileManagerRecycler) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mAdaptor
        }
        mAdaptor?.setOnItemClick { value, position ->
            if (value.isDirectory) mFileViewModel.submitDir(value.fileData)
            else {
                // Compressed items are extracted instead of opened, and they are not added to
                // recents here.
                if (value.baseType == "Compressed") showExtractionDialog(value)
                else {
                    mSharedViewModel.addToRecent(value)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The URI authority is the app's package name plus ".provider"; the file is
                    // shared as a content URI rather than as a raw path.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        File(value.fileData)
                    )
                    // The read grant lets the receiving app open the content URI.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setDataAndType(uri, value.mimeType)
                    try {
                        // The flag is set before launching and cleared again if no installed app
                        // can handle the MIME type.
                        Constants.mediaOpen = true
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Constants.mediaOpen = false
                    }
                }
            }
        }
    }

    private fun showExtractionDialog(file: FileDataClass) {
        mSharedViewModel.startExtracting(file, object : ResultCallBacks<String> {
            override fun onSuccess(result: String) {
                mSharedViewModel.closeProgress()
                // Result callbacks may run off the main thread, so toasts are posted to the UI
                // thread, and only while the screen is still attached to its activity.
                activity?.runOnUiThread {
                    requireContext().showToast(getString(R.string.es))
                }
                // On success the extraction result is opened as a path, so the list moves to the
                // extracted location.
                mFileViewModel.openPath(result)
            }

            override fun onFail(e: Exception) {
                activity?.runOnUiThread {
                    requireContext().showToast(getString(R.string.fte))
                }
                mSharedViewModel.closeProgress()
            }
        })
    }

    private fun showStorageValue() {
        val (freeSpace, totalSpace) = getStorage()
        val usedSpace = totalSpace - freeSpace
        // Long integer division truncates. For example, total 64,000,000,000 and free
        // 16,000,000,000 give used 48,000,000,000 and a percent of 75.
        val percent = (usedSpace * 100) / totalSpace
        with(fileManagerBinding) {
            tvStoragePercent.text = "$percent%"
            mStorageProgress.progress = percent.toInt()
            tvUsedStorage.text = getSizeFormat(usedSpace)
            tvFreeStorage.text = getSizeFormat(freeSpace)
            tvTotalStorage.text = getSizeFormat(totalSpace)
        }
    }

    /**
     * Returns (free, total) in bytes for the data directory's filesystem. Free counts only the
     * blocks available to the app, so 1,000 available blocks of 4,096 bytes give 4,096,000.
     */
    private fun getStorage(): Pair<Long, Long> {
        val path: File = Environment.getDataDirectory()
        val statFs = StatFs(path.path)
        val blockSizeLong = statFs.blockSizeLong
        return Pair(blockSizeLong * statFs.availableBlocksLong,
            blockSizeLong * statFs.blockCountLong)
    }

    /**
     * Sends an implicit broadcast whose action is the package name plus ".window" and which
     * carries one boolean extra under the given key.
     */
    private fun setWindowBroadCast(key: String, value: Boolean) {
        requireContext().sendBroadcast(Intent().apply {
            action = requireContext().packageName + ".window"
            putExtra(key, value)
        })
    }
}
