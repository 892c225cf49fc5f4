/*
 * Shared behaviour for the file-list screens: it binds the common list layout, filters rows from a
 * search box, tracks multi-selection through the shared view model, and runs compress, delete,
 * share, open and extract either on the selected files or on one row picked from a popup menu.
 * Lists arrive from the view model's dataFiles flow, which is collected while the view is STARTED
 * and handed to bindData. The view model's progress flow drives a bottom-sheet progress dialog.
 * Each action first stores its targets in listForCompression, so a click handler must set it
 * before starting the work. Results come back through ResultCallBacks, which close the progress
 * dialog before touching the UI.
 */
package com.selnodor.zipunzip.baseclasses

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.DataAdaptor
import com.selnodor.zipunzip.databinding.ActivityDocumentFragmentBinding
import com.selnodor.zipunzip.databinding.CompressdialogBinding
import com.selnodor.zipunzip.databinding.CompresssuccessdialogBinding
import com.selnodor.zipunzip.databinding.DeletedialoglayoutBinding
import com.selnodor.zipunzip.databinding.MoreoptionlayoutBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.sealdclasses.DataState
import com.selnodor.zipunzip.sealdclasses.ProgressStates
import com.selnodor.zipunzip.ui.fragments.CompressFragment
import com.selnodor.zipunzip.ui.fragments.DocumentFragment
import com.selnodor.zipunzip.ui.fragments.ExtractedFragment
import com.selnodor.zipunzip.ui.fragments.ImageFragment
import com.selnodor.zipunzip.ui.fragments.MediaFragment
import com.selnodor.zipunzip.utils.BottomDialogUtil
import com.selnodor.zipunzip.utils.Constants
import com.selnodor.zipunzip.utils.DialogUtil
import com.selnodor.zipunzip.utils.beGone
import com.selnodor.zipunzip.utils.beVisible
import com.selnodor.zipunzip.utils.setSimpleImage
import com.selnodor.zipunzip.utils.showToast

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Open base for the list screens. Whatever layout id a subclass passes must contain the views that
 * ActivityDocumentFragmentBinding expects, because onViewCreated binds that type to it.
 */
open class ChildBaseFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivityDocumentFragmentBinding
    /**
     * Last full list taken from a dataFiles result, or null before the first one. It is the source
     * for search filtering and for the all-selected count in updateUi.
     */
    protected var dataList: List<FileDataClass>? = null

    /**
     * These dialog helpers and inflated layouts are created once per view in onViewCreated, and
     * the same roots are reused every time a dialog opens.
     */
    protected var mDialogUtil: DialogUtil? = null
    protected var bottomSheetDialog: BottomDialogUtil? = null
    protected var deletedialoglayoutBinding: DeletedialoglayoutBinding? = null
    protected var compressDialog: CompressdialogBinding? = null
    protected var compressSuccessBinding: CompresssuccessdialogBinding? = null
    protected var moreoptionlayoutBinding: MoreoptionlayoutBinding? = null
    protected var popupWindow: PopupWindow? = null
    /**
     * Targets of the next compress, delete or share action. The bottom-bar buttons set it to the
     * selected items, and the popup menu sets it to the single row in selectedValue.
     */
    private var listForCompression: List<FileDataClass>? = null
    /**
     * Row whose menu or body was last tapped. Popup actions force-unwrap it, which relies on
     * setOnMoreClick assigning it before the popup is shown.
     */
    private var selectedValue: FileDataClass? = null

    /**
     * Resolved lazily through Koin on first access, with the host activity passed as the
     * parameter.
     */
    protected val mDataAdaptor: DataAdaptor by inject { parametersOf(requireActivity()) }

    // Native ad unit and whether ads are enabled; set per subclass in onViewCreated
    private var mNativeId: Int = R.string.homeNative
    /**
     * These defaults stay in effect for any subclass that the when block in onViewCreated does not
     * match.
     */
    private var isAdAllowed: Boolean = true

    /**
     * Falls back to false both when the key is missing and when the fragment has no arguments at
     * all.
     */
    private val isFromHome: Boolean
        get() = arguments?.getBoolean("fromHome", false) ?: false

    /**
     * Order matters: the binding and all dialog layouts are inflated before initPopUpWindow and
     * before the listeners that capture them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ActivityDocumentFragmentBinding.bind(view)

        bottomSheetDialog = BottomDialogUtil(requireContext())
        mDialogUtil = DialogUtil(requireContext())
        deletedialoglayoutBinding = DeletedialoglayoutBinding.inflate(layoutInflater)
        compressDialog = CompressdialogBinding.inflate(layoutInflater)
        compressSuccessBinding = CompresssuccessdialogBinding.inflate(layoutInflater)
        moreoptionlayoutBinding = MoreoptionlayoutBinding.inflate(layoutInflater)

        // ImageFragment and MediaFragment share the media native unit and the same remote-config
        // flag.
        when (this) {
            is ExtractedFragment -> {
                mNativeId = R.string.extractNative
                isAdAllowed = remoteConfig.isAdEnable(ConfigParam.EXTRACT_NATIVE)
            }

            is CompressFragment -> {
                mNativeId = R.string.compress_native
                isAdAllowed = remoteConfig.isAdEnable(ConfigParam.COMPRESS_NATIVE)
            }

            is DocumentFragment -> {
                mNativeId = R.string.documentNative
                isAdAllowed = remoteConfig.isAdEnable(ConfigParam.DOCUMENT_NATIVE)
            }

            is ImageFragment -> {
                mNativeId = R.string.mediaNative
                isAdAllowed = remoteConfig.isAdEnable(ConfigParam.MEDIA_NATIVE)
            }

            is MediaFragment -> {
                mNativeId = R.string.mediaNative
                isAdAllowed = remoteConfig.isAdEnable(ConfigParam.MEDIA_NATIVE)
            }
        }
        // Needs moreoptionlayoutBinding to be inflated already, or the popup would get a null
        // content view.
        initPopUpWindow()

        binding.include.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            // Runs on every keystroke. An empty query restores dataList in full; otherwise rows
            // are kept by case-insensitive substring match under Locale.ROOT, so "rep" keeps
            // "Report.PDF". Only the adapter's list changes; dataList itself is left untouched.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    mDataAdaptor.mList.submitList(dataList)
                } else {
                    mDataAdaptor.mList.submitList(dataList?.filter {
                        it.fileName.lowercase(
                            Locale.ROOT
                        ).contains(s.toString().lowercase(Locale.ROOT))
                    })
                }

            }
        })

        // updateUi sets tag 1 when every row is selected, so this button toggles between clearing
        // and selecting all. When clearing leaves nothing selected, updateUi's empty branch
        // redraws the rows, which is why only the select branch calls notifyDataSetChanged here.
        binding.include.btnSelectAll.setOnClickListener {
            if (it.tag == 1) {
                mSharedViewModel.unSelectSelection()
                showSelectionItem((mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected })
            } else {
                mSharedViewModel.selectAll()
                mDataAdaptor.notifyDataSetChanged()
                showSelectionItem((mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected })
            }
        }
        // Captures the selection at click time and then asks for an archive name; compression only
        // starts from the dialog's compress button.
        binding.btnCompress.setOnClickListener {
            listForCompression =
                (mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected }
            mDialogUtil?.showDialog(compressDialog?.root, false)
        }
        binding.btnDelete.setOnClickListener {
            listForCompression =
                (mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected }
            startDeleteItems()
        }
        binding.btnShare.setOnClickListener {
            listForCompression =
                (mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected }
            shareItems()
        }
        binding.include.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // An empty name shows an inline error and keeps the dialog open; otherwise the dialog
        // closes and the entered text becomes the archive name.
        compressDialog?.let {
            it.btnCancel.setOnClickListener {
                mDialogUtil?.dismissDialog()

            }
            it.btnCompress.setOnClickListener {
                if (compressDialog?.txtFileName?.text?.length == 0) {
                    compressDialog?.txtFileName?.error = "Required..."
                } else {
                    mDialogUtil?.dismissDialog()
                    startCompressing(compressDialog?.txtFileName?.text.toString())
                }
            }
        }
        // The success dialog can jump straight to the compressFragment destination.
        compressSuccessBinding?.let {
            it.btnClose.setOnClickListener {
                mDialogUtil?.dismissDialog()
            }
            it.btnOpenFolder.setOnClickListener {
                mDialogUtil?.dismissDialog()
                findNavController().navigate(R.id.compressFragment)
            }
        }
        // Popup actions work on the single row in selectedValue, and each one dismisses the popup
        // before starting.
        moreoptionlayoutBinding?.let {
            it.btnCompress.setOnClickListener {
                dismissPopUp()
                listForCompression = listOf(selectedValue!!)
                mDialogUtil?.showDialog(compressDialog?.root, false)
            }
            it.btnDelete.setOnClickListener {
                dismissPopUp()
                listForCompression = listOf(selectedValue!!)
                startDeleteItems()
            }
            it.btnShare.setOnClickListener {
                dismissPopUp()
                listForCompression = listOf(selectedValue!!)
                shareItems()
            }
            it.btnOpen.setOnClickListener {
                dismissPopUp()
                openFile(selectedValue!!)
            }
            it.btnExtract.setOnClickListener {
                dismissPopUp()
                showExtractionDialog(selectedValue!!)
            }
        }

        // The first checked row turns selection mode on and redraws every row, so all rows can
        // show their selection state. Later toggles redraw only the touched position.
        mDataAdaptor.setOnSelectionClick { value, position, isChecked ->
            mSharedViewModel.selectItem(value, isChecked)
            if (!mSharedViewModel.isSelectionOn) {
                mSharedViewModel.isSelectionOn = true
                mDataAdaptor.notifyDataSetChanged()
            } else {
                mDataAdaptor.notifyItemChanged(position)
            }
            showSelectionItem((mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected })
        }

        // Compressed rows offer Extract, and every other row offers Compress. Because one popup
        // layout is shared by all rows, both buttons have to be set again on every open.
        mDataAdaptor.setOnMoreClick { value, view ->
            selectedValue = value
            if (value.baseType == "Compressed") {
                moreoptionlayoutBinding?.btnExtract?.beVisible()
                moreoptionlayoutBinding?.btnCompress?.beGone()
            } else {
                moreoptionlayoutBinding?.btnExtract?.beGone()
                moreoptionlayoutBinding?.btnCompress?.beVisible()
            }
            showPopUp(view)
        }

        // A plain tap closes any open menu and opens the row, which goes through the same paths as
        // the popup's Open button.
        mDataAdaptor.setOnItemClick { value, position ->
            dismissPopUp()
            selectedValue = value
            openFile(value)
        }

        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed.
        // Priority: an active selection is cleared first. Next, ExtractedFragment steps back one
        // folder while its path list holds more than one entry. Otherwise the screen navigates up.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mSharedViewModel.isSelectionOn) {
                        mSharedViewModel.unSelectSelection()
                        showSelectionItem((mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected })
                    } else {
                        if (this@ChildBaseFragment is ExtractedFragment) {
                            if (mSharedViewModel.extractedPathList.size > 1) {
                                mSharedViewModel.navigateToBack()
                            } else {
                                findNavController().navigateUp()
                            }
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        )

        lifeCycleObservers()

    }

    /**
     * Compressed files start extraction. Other non-directory entries outside EXTRACTED are
     * recorded as recent and handed to an external viewer. Directories and EXTRACTED entries are
     * opened in-app through loadForwardExtractedPath.
     */
    private fun openFile(file: FileDataClass) {
        if (file.baseType == "Compressed") {
            showExtractionDialog(file)
        } else {
            if (file.baseType != "EXTRACTED" && !file.isDirectory) {
                mSharedViewModel.addToRecent(file)
                val pathIntent =
                    Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared by the app, and the file must
                // sit under one of its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    File(file.fileData)
                )
                pathIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                pathIntent.setDataAndType(uri, file.mimeType)
                try {
                    // The mediaOpen flag is raised before launching and lowered again if no
                    // installed app can handle the MIME type.
                    Constants.mediaOpen = true
                    startActivity(pathIntent)
                } catch (e: ActivityNotFoundException) {
                    Constants.mediaOpen = false
                }
            } else {
                mSharedViewModel.loadForwardExtractedPath(file.fileData)
            }
        }
    }

    /**
     * Starts extraction at once, without asking first. On success it shows a toast and navigates
     * to extractedFragment. The UI work is posted with runOnUiThread because the callbacks may
     * arrive off the main thread.
     */
    private fun showExtractionDialog(file: FileDataClass) {
        mSharedViewModel.startExtracting(
            file, object : ResultCallBacks<String> {
                override fun onSuccess(result: String) {
                    mSharedViewModel.closeProgress()
                    activity?.runOnUiThread {
                        // If the fragment has been detached by the time the callback runs,
                        // activity is null and both the toast and the navigation are skipped.
                        requireContext().showToast(getString(R.string.es))
                        findNavController().navigate(R.id.extractedFragment)
                    }
                }

                override fun onFail(e: Exception) {
                    activity?.runOnUiThread {
                        requireContext().showToast(getString(R.string.fte))
                    }
                    mSharedViewModel.closeProgress()
                }

            })
    }

    /**
     * Two independent collectors tied to the view lifecycle. Each is cancelled below STARTED and
     * restarted when the view returns to STARTED, and collectLatest drops work for a state that
     * has been superseded.
     */
    private fun lifeCycleObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mSharedViewModel.dataFiles.collectLatest { state ->
                    when (state) {
                        is DataState.Error -> {
                            // An error state clears the view model's selection data by passing an
                            // empty list.
                            mSharedViewModel.setDataSelection(emptyList())
                        }

                        is DataState.Initial -> Unit
                        is DataState.Loading -> Unit
                        is DataState.Result<*> -> {
                            // The full list is stored before binding, so search and the select-all
                            // count see the same data that is displayed.
                            dataList = state.result as List<FileDataClass>
                            bindData(dataList.orEmpty())
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Progress states drive the shared bottom-sheet dialog: CloseProgress dismisses it
                // and ShowProgress opens or updates it.
                mSharedViewModel.progress.collectLatest { states ->
                    when (states) {
                        ProgressStates.CloseProgress -> {
                            bottomSheetDialog?.dismissDialog()
                        }

                        ProgressStates.InitialState -> Unit
                        is ProgressStates.ShowProgress<*> -> {
                            val s = states.data as ProgressDataClass

                            // The dialog is shown and its indeterminate mode is set only when it
                            // is not already showing. Later updates to an open dialog change the
                            // text and percentage but never the mode.
                            bottomSheetDialog?.let { dialog ->
                                if (!dialog.isShowing()) {
                                    dialog.showDialog(deletedialoglayoutBinding?.root, false)
                                    deletedialoglayoutBinding?.mProgress?.isIndeterminate =
                                        s.isIndeterminate
                                }
                            }
                            deletedialoglayoutBinding?.let {
                                it.tvMessageText.text = s.message
                                // Percentages apply only in determinate mode; for example,
                                // progress 40 shows "40%" and moves the bar to 40.
                                if (!s.isIndeterminate) {
                                    it.tvPercent.text = "${s.progress}%"
                                    it.mProgress.progress = s.progress
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * The transparent background lets the menu layout draw its own shape. With focus and outside
     * touch enabled, a tap outside the popup dismisses it.
     */
    private fun initPopUpWindow() {
        popupWindow = PopupWindow(requireContext())
        popupWindow?.contentView = moreoptionlayoutBinding?.root
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
    }

    /**
     * Tapping the same menu button again closes an open popup instead of reopening it.
     */
    private fun showPopUp(view: View) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            dismissPopUp()
        } else {
            popupWindow?.showAsDropDown(view)
        }
    }

    private fun dismissPopUp() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Each target is turned into a content URI through the same provider authority that openFile
     * uses.
     */
    private fun shareItems() {
        val uris = ArrayList<Uri>()
        listForCompression?.forEach {
            uris.add(FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(it.fileData)))
        }
        shareAllFiles(uris)
    }

    /**
     * The read-permission flag lets whichever app is chosen open the content URIs, and the
     * wildcard type covers mixed file kinds.
     */
    private fun shareAllFiles(urls: ArrayList<Uri>) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Share files..."
        ) // Just some text you want to share
        sharingIntent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            urls
        ) // passed list of uri as a stream
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sharingIntent.type = "*/*"
        startActivity(
            Intent.createChooser(
                sharingIntent,
                "Select App"
            )
        ) // Show accept apps list.
    }

    /**
     * Deletes the current targets. On success it reloads the list: inside ExtractedFragment it
     * reloads the current folder (the last path entry) or the extracted root; elsewhere the result
     * string picks the category to reload, and an unknown value is only logged. This success path
     * calls the view model directly and does not post to the UI thread.
     */
    private fun startDeleteItems() {
        mSharedViewModel.deleteFiles(
            listForCompression.orEmpty(),
            object : ResultCallBacks<String> {
                override fun onSuccess(result: String) {
                    mSharedViewModel.closeProgress()
                    if (this@ChildBaseFragment is ExtractedFragment) {
                        if (mSharedViewModel.extractedPathList.size > 1) {
                            mSharedViewModel.loadForwardExtractedPath(
                                mSharedViewModel.extractedPathList.last()
                            )
                        } else {
                            mSharedViewModel.loadExtracted()
                        }
                    } else {
                        when (result) {
                            "EXTRACTED" -> {
                                mSharedViewModel.loadExtracted()
                            }

                            "Compressed" -> {
                                mSharedViewModel.loadCompressedFiles()
                            }

                            "MEDIA" -> {
                                mSharedViewModel.loadMediaFiles()
                            }

                            "Document" -> {
                                mSharedViewModel.loadDocumentFiles()
                            }

                            "IMAGE" -> {
                                mSharedViewModel.loadImages()
                            }

                            else -> {
                                Log.d("elseValue", result)
                            }
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    activity?.runOnUiThread {
                        requireContext().showToast(e.message)
                    }
                    mSharedViewModel.closeProgress()
                }

            }
        )
    }

    /**
     * Compresses the current targets into an archive with the given name. On success it shows the
     * success dialog and clears the selection on the UI thread. On failure it shows the exception
     * message as a toast.
     */
    private fun startCompressing(fileName: String) {
        mSharedViewModel.compressFiles(
            fileName,
            listForCompression.orEmpty(),
            object : ResultCallBacks<String> {
                override fun onSuccess(result: String) {
                    mSharedViewModel.closeProgress()
                    activity?.runOnUiThread {
                        mDialogUtil?.showDialog(compressSuccessBinding?.root)
                        // Selection mode is switched off before clearing, and the empty filtered
                        // list then makes updateUi hide the bottom bar.
                        mSharedViewModel.isSelectionOn = false
                        mSharedViewModel.unSelectSelection()
                        showSelectionItem((mSharedViewModel.dataFiles.value as DataState.Result<List<FileDataClass>>).result.filter { it.isSelected })
                    }
                }

                override fun onFail(e: Exception) {
                    activity?.runOnUiThread {
                        requireContext().showToast(e.message)
                    }
                    mSharedViewModel.closeProgress()
                }

            },
        )
    }

    /**
     * Refreshes the bottom bar, the native ad and the empty/list state. The ad is shown only when
     * the list has rows; otherwise the ad view is hidden and emptied.
     */
    internal fun bindData(data: List<FileDataClass>) {
        with(binding) {
            // The selection is read from dataList, not from the data argument. These are the same
            // list when called from the dataFiles collector.
            val filter = dataList?.filter { it.isSelected }
            updateUi(filter)
            if (data.isNotEmpty()) {
                adView.beVisible()
                showSmallNative(adView, getString(mNativeId), isAdAllowed)
            } else {
                adView.beGone()
                adView.removeAllViews()
            }
            if (data.isEmpty()) {
                tvvEmpty.beVisible()
                mDataRecycler.beGone()
            } else {
                mDataRecycler.beVisible()
                tvvEmpty.beGone()
                mDataAdaptor.mList.submitList(data)
            }
        }
    }

    /**
     * Thin wrapper that lets selection changes reuse the same bar update that bindData uses.
     */
    private fun showSelectionItem(filter: List<FileDataClass>?) {
        updateUi(filter)
    }

    /**
     * A null filter changes nothing. A non-empty selection shows the bottom bar, sets the
     * select-all state and updates the count. An empty selection hides the bar, resets the button,
     * ends selection mode and redraws every row.
     */
    private fun updateUi(filter: List<FileDataClass>?) {
        with(binding) {
            filter?.let {
                if (it.isNotEmpty()) {
                    if (bottomLayout.visibility != View.VISIBLE) {
                        bottomLayout.beVisible()
                    }
                    // All items are selected when the selected count equals the number of file
                    // rows (ad rows aside), e.g. 5 of 5; the button then gets tag 1 and the active icon.
                    if (filter.size == dataList?.count { it.fileViewType != "AdView" }) {
                        include.btnSelectAll.tag = 1
                        include.btnSelectAll.setSimpleImage(R.drawable.action_selection_ic)

                    } else {
                        // The tag and icon are reset only when the button is currently marked
                        // all-selected, so the image is not reapplied on every partial change.
                        if (include.btnSelectAll.tag == 1) {
                            include.btnSelectAll.tag = 0
                            include.btnSelectAll.setSimpleImage(R.drawable.inactive_select_icon)
                        }

                    }
                    // For example, three selected rows give "*3 " followed by the items-selected
                    // string.
                    include.tvSelectedItemsCount.text =
                        "*" + it.size + " " + getString(R.string.itemsselected)
                } else {
                    bottomLayout.beGone()
                    include.btnSelectAll.tag = 0
                    include.btnSelectAll.setSimpleImage(R.drawable.inactive_select_icon)
                    include.tvSelectedItemsCount.text = ""
                    // An empty selection ends selection mode, which is why clearing the selection
                    // elsewhere also exits that mode.
                    mSharedViewModel.turnSelectionOff()
                    mDataAdaptor.notifyDataSetChanged()
                }
            }
        }
    }
}
