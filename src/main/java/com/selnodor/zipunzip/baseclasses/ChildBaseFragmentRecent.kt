/*
 * Base fragment for a recent-files screen: it shows a searchable list, a selection mode with a
 * bottom action bar, and a per-item popup menu, and it routes compress, delete, share, extract and
 * open actions through mSharedViewModel. File data comes from mSharedViewModel.dataFiles,
 * collected in lifeCycleObservers, which stores it in dataList and passes it to bindData, which
 * submits it to the adaptor. Selection changes go to the view model first; then showSelectionItem
 * and updateUi rebuild the bottom bar and the select-all toggle from the selected items. Each
 * action first fills listForCompression, either from the selected items or from the single popup
 * item, and then calls a view-model operation whose ResultCallBacks close the progress sheet and
 * post UI work with runOnUiThread. In onViewCreated the dialog bindings must be inflated before
 * initPopUpWindow, because the popup uses moreoptionlayoutBinding.root as its content.
 */
package com.selnodor.zipunzip.baseclasses

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.adaptors.RecentAdaptor
import com.selnodor.zipunzip.databinding.CompressdialogBinding
import com.selnodor.zipunzip.databinding.CompresssuccessdialogBinding
import com.selnodor.zipunzip.databinding.DeletedialoglayoutBinding
import com.selnodor.zipunzip.databinding.FragmentRecentBinding
import com.selnodor.zipunzip.databinding.MoreoptionlayoutBinding
import com.selnodor.zipunzip.dataclasses.ConfigParam
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.sealdclasses.DataState
import com.selnodor.zipunzip.sealdclasses.ProgressStates
import com.selnodor.zipunzip.utils.BottomDialogUtil
import com.selnodor.zipunzip.utils.Constants
import com.selnodor.zipunzip.utils.DialogUtil
import com.selnodor.zipunzip.utils.beGone
import com.selnodor.zipunzip.utils.beVisible
import com.selnodor.zipunzip.utils.setSimpleImage
import com.selnodor.zipunzip.utils.showLog
import com.selnodor.zipunzip.utils.showToast
import com.selnodor.zipunzip.utils.FilePathUtils
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Open so that subclasses can supply their own layout, which must be bindable as
 * FragmentRecentBinding because onViewCreated binds the view that way.
 */
open class ChildBaseFragmentRecent (layoutId:Int): BaseFragment(layoutId) {

    protected lateinit var binding: FragmentRecentBinding
    /**
     * The last full list taken from a dataFiles Result. The search filter uses it as its source,
     * and updateUi compares the selection count with its size.
     */
    protected var dataList: List<FileDataClass>? = null
    protected var bottomSheetDialog: BottomDialogUtil? = null
    protected var mDialogUtil: DialogUtil? = null
    protected var deletedialoglayoutBinding : DeletedialoglayoutBinding? = null
    protected var compressDialog: CompressdialogBinding? = null
    protected var compressSuccessBinding: CompresssuccessdialogBinding? = null
    protected var moreoptionlayoutBinding: MoreoptionlayoutBinding? = null
    /**
     * The files that the next compress, delete or share acts on. Every action handler assigns it
     * just before it starts the action, so it never carries a stale list between actions.
     */
    private var listForCompression : List<FileDataClass>? = null
    private var popupWindow : PopupWindow? = null
    /**
     * The item whose row or more button was tapped last. The popup actions read it with !!, so
     * they rely on setOnMoreClick having set it before the popup could be shown.
     */
    private var selectedValue: FileDataClass? = null
    /**
     * Injected lazily by Koin with the hosting activity as its parameter. SYNCHRONIZED mode makes
     * the first access create one instance even if threads race.
     */
    protected val mDataAdaptor: RecentAdaptor by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRecentBinding.bind(view)
        bottomSheetDialog = BottomDialogUtil(requireContext())
        mDialogUtil= DialogUtil(requireContext())
        // Each dialog and popup binding is inflated once per view and its root is shown again each
        // time that dialog opens.
        deletedialoglayoutBinding = DeletedialoglayoutBinding.inflate(layoutInflater)
        compressDialog = CompressdialogBinding.inflate(layoutInflater)
        compressSuccessBinding = CompresssuccessdialogBinding.inflate(layoutInflater)
        moreoptionlayoutBinding = MoreoptionlayoutBinding.inflate(layoutInflater)
        // Must run after the moreoptionlayoutBinding inflate above, or the popup gets a null
        // content view.
        initPopUpWindow()

        binding.run {

            include.txtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    showLog("searchText", s.toString())
                    // An empty query restores the full dataList. Otherwise the list is filtered by
                    // a case-insensitive substring match on fileName using Locale.ROOT, so "ZIP"
                    // keeps "Archive.zip".
                    mDataAdaptor.mList.submitList(if (s != null && s.isEmpty()) dataList else dataList?.filter {
                        it.fileName.lowercase(Locale.ROOT).contains(s.toString().lowercase(
                            Locale.ROOT
                        ))
                    })
                }
                override fun afterTextChanged(s: Editable?) {

                }
            })
            include.btnSelectAll.setOnClickListener {
                // updateUi sets tag 1 only when every item is selected. Tapping then clears the
                // selection; any other tag selects all items.
                if(it.tag == 1){
                    mSharedViewModel.unSelectSelection()
                   // The cast requires dataFiles to hold a DataState.Result when the button is
                   // tapped.
                   val data = (mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>
                        showSelectionItem(data.filter { item ->
                            item.isSelected
                        })
                }
                else{
                    mSharedViewModel.selectAll()
                    // selectAll changes items outside the adaptor, so every row is redrawn to show
                    // the new state.
                    mDataAdaptor.notifyDataSetChanged()
                    val data = (mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>
                    showSelectionItem(data.filter {
                            item -> item.isSelected
                    })

                }
            }
            // The bottom-bar buttons copy the currently selected items into listForCompression
            // before they act.
            btnCompress.setOnClickListener {
                listForCompression = ((mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>).filter {
                        item -> item.isSelected
                }
                // Compression only starts once a name has been entered in this dialog; see the
                // compressDialog handlers below.
                mDialogUtil?.showDialog(compressDialog?.root,false)
            }
            btnDelete.setOnClickListener {
                listForCompression = ((mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>).filter {
                        item -> item.isSelected
                }
                startDeleteItems()
            }
            btnShare.setOnClickListener {
                listForCompression = ((mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>).filter {
                        item -> item.isSelected
                }
                shareItems()
            }
            include.btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        compressDialog?.run {
            btnCancel.setOnClickListener {
                mDialogUtil?.dismissDialog()
            }
            btnCompress.setOnClickListener{
                // A blank name shows an inline error and keeps the dialog open. Otherwise the
                // dialog closes and the typed text becomes the archive name.
                if(txtFileName.text?.isEmpty() == true){
                    txtFileName.error = "Required..."
                }
                else{
                    mDialogUtil?.dismissDialog()
                    startCompressing(txtFileName.text.toString())
                }

            }
        }
        compressSuccessBinding?.run {
            btnClose.setOnClickListener {
                mDialogUtil?.dismissDialog()
            }
            btnOpenFolder.setOnClickListener {
                mDialogUtil?.dismissDialog()
                findNavController().navigate(R.id.compressFragment)

            }
        }
        // The popup actions close the popup and then act on just the one tapped item, wrapped as a
        // one-element list.
        moreoptionlayoutBinding?.run {
            btnCompress.setOnClickListener {
                dismissPopUp()
                listForCompression = listOf(selectedValue!!)
                mDialogUtil?.showDialog(compressDialog?.root,false)
            }
            btnDelete.setOnClickListener {
                dismissPopUp()
                listForCompression = listOf(selectedValue!!)
                startDeleteItems()
            }
            btnShare.setOnClickListener {
                dismissPopUp()
                listForCompression = listOf(selectedValue!!)
                shareItems()
            }
            btnOpen.setOnClickListener {
                dismissPopUp()
                openFile(selectedValue!!)
            }
            btnExtract.setOnClickListener {
                dismissPopUp()
                showExtractionDialog(selectedValue!!)
            }
        }
        // The first selection turns selection mode on and redraws every row, so all rows switch to
        // selection display. Later selections redraw only the changed position. The bottom bar is
        // then rebuilt from the selected items.
        mDataAdaptor.setOnSelectionClick { value, pos, isSelected ->
            mSharedViewModel.selectItem(value,isSelected)
            if(!mSharedViewModel.isSelectionOn){
                mSharedViewModel.isSelectionOn = true
                mDataAdaptor.notifyDataSetChanged()
            }
            else{
                mDataAdaptor.notifyItemChanged(pos)

            }
            val data = (mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>
            showSelectionItem(data.filter {
                    item -> item.isSelected
            })
        }
        mDataAdaptor.setOnMoreClick { value, view ->
            selectedValue = value
            // Compressed items offer extract and hide compress. Every other baseType offers
            // compress and hides extract.
            if(value.baseType == "Compressed") {
                moreoptionlayoutBinding?.btnExtract?.beVisible()
                moreoptionlayoutBinding?.btnCompress?.beGone()
            } else {
                moreoptionlayoutBinding?.btnExtract?.beGone()
                moreoptionlayoutBinding?.btnCompress?.beVisible()
            }
            showPopUp(view)
        }
        // Tapping a row opens the file rather than selecting it, and closes any popup that is
        // open.
        mDataAdaptor.setOnItemClick { value, i ->
            dismissPopUp()
            selectedValue = value
            openFile(value)
        }
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. In
        // selection mode, back clears the selection; the empty result then reaches
        // showSelectionItem, which turns selection mode off. Otherwise back navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mSharedViewModel.isSelectionOn) {
                        mSharedViewModel.unSelectSelection()
                        val data =
                            (mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>
                        showSelectionItem(
                            data.filter { item ->
                                item.isSelected
                            }
                        )
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })

        lifeCycleObservers()
        RecentAdaptor.setRecentNativeId(R.string.recentNative)
    }

    /**
     * Chooses the action by baseType: compressed files start extraction, EXTRACTED entries open
     * the extraction folder, and anything else is viewed through an external app.
     */
    private fun openFile(file: FileDataClass) {
        if (file.baseType == "Compressed") {
            showExtractionDialog(file)
        } else if (file.baseType == "EXTRACTED") {
                // Builds the path Documents/<extractedPath>/ under public external storage and
                // sends that path as the data of an ACTION_GET_CONTENT chooser.
                val directory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/" + FilePathUtils(
                        requireContext()
                    ).extractedPath + "/").absoluteFile
                val selectedUri: Uri = Uri.parse(directory.absolutePath)
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setDataAndType(selectedUri, "*/*")
                try {
                    // Constants.mediaOpen is set before the external activity launches and reset
                    // to false if no activity can handle the intent.
                    Constants.mediaOpen = true
                    startActivity(Intent.createChooser(intent, "Open folder"))
                } catch (e: ActivityNotFoundException) {
                    Constants.mediaOpen = false
                }

        } else {
                val intent = Intent(Intent.ACTION_VIEW)
                // Files are shared as content URIs from the FileProvider with authority
                // packageName + ".provider". FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
                // read the file.
                val uri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    File(file.fileData)
                )
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, file.mimeType)
                try {
                    Constants.mediaOpen = true
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Constants.mediaOpen = false
                }

        }
    }

    /**
     * Shows no dialog itself. It starts the extraction, and the progress sheet appears through the
     * progress flow. On success the progress closes, and on the UI thread a toast shows and the
     * app navigates to extractedFragment. Both callbacks skip UI work when the fragment has no
     * activity.
     */
    private fun showExtractionDialog(file: FileDataClass) {
        mSharedViewModel.startExtracting(file, object : ResultCallBacks<String> {
                override fun onSuccess(result: String) {
                    mSharedViewModel.closeProgress()
                        activity?.runOnUiThread {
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

    private fun lifeCycleObservers() {
        // launchWhenStarted pauses collection while the view is below STARTED. collectLatest
        // cancels an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mSharedViewModel.dataFiles.collectLatest {
                when (it) {
                    is DataState.Error,
                    is DataState.Initial,
                    is DataState.Loading -> {
                    }
                    is DataState.Result<*> -> {
                        // dataList is stored before bindData runs, because bindData reads dataList
                        // to find the selected items.
                        dataList = it.result as List<FileDataClass>
                        bindData(it.result as List<FileDataClass>)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mSharedViewModel.progress.collectLatest {
                when (it) {
                    ProgressStates.InitialState -> {
                    }
                    ProgressStates.CloseProgress -> {
                        bottomSheetDialog?.dismissDialog()
                    }
                    is ProgressStates.ShowProgress<*> -> {
                        // The first ShowProgress opens the sheet and fixes its indeterminate mode.
                        // Later emissions only update the message and, in determinate mode, the
                        // percentage: progress 42 gives "42%" and a bar value of 42.
                        val data = it.data as ProgressDataClass
                        if (bottomSheetDialog != null && !bottomSheetDialog!!.isShowing()) {
                            bottomSheetDialog?.showDialog(deletedialoglayoutBinding?.root, false)
                            deletedialoglayoutBinding?.mProgress?.isIndeterminate = data.isIndeterminate
                        }
                        deletedialoglayoutBinding?.run {
                            tvMessageText.text = data.message
                            if (!data.isIndeterminate) {
                                tvPercent.text = "${data.progress}%"
                                mProgress.progress = data.progress
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initPopUpWindow() {
        popupWindow = PopupWindow(requireContext())
        popupWindow?.contentView = moreoptionlayoutBinding?.root
        // A transparent background lets the menu layout draw its own shape.
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),android.R.color.transparent))
    }
    private fun showPopUp(view: View) {
        // Tapping the more button while the popup is showing closes it instead of reopening it.
        if (popupWindow != null && popupWindow!!.isShowing) dismissPopUp() else popupWindow?.showAsDropDown(view)

    }

    protected fun dismissPopUp(){
        if (popupWindow != null && popupWindow!!.isShowing)
            popupWindow?.dismiss()
    }
    /**
     * Sends all URIs in one ACTION_SEND_MULTIPLE with the wildcard type and a read grant, through
     * an app chooser.
     */
    private fun shareAllFiles(list: ArrayList<Uri>) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_TEXT, "Share files...")
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "*/*"
        startActivity(Intent.createChooser(intent, "Select App"))
    }

    /**
     * Converts each target file path to a FileProvider URI. An empty or null target list still
     * opens the chooser with no files.
     */
    private fun shareItems() {
        val uriList = ArrayList<Uri>()
        listForCompression?.forEach {
            uriList.add(FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(it.fileData)))
        }
        shareAllFiles(uriList)
    }
    private fun startDeleteItems() {
        // A null target list is passed on as empty. On success the progress closes and
        // loadRecentFiles runs again, which should re-emit dataFiles and rebind the list.
        mSharedViewModel.deleteFilesFromRecent(listForCompression ?: emptyList(), object : ResultCallBacks<String> {
                override fun onSuccess(result: String) {
                    mSharedViewModel.closeProgress()
                    mSharedViewModel.loadRecentFiles()
                }
                override fun onFail(e: Exception) {
                    activity?.runOnUiThread {
                        requireContext().showToast(e.message)
                    }
                    mSharedViewModel.closeProgress()
                }
            })
    }
    private fun startCompressing(fileName: String) {
        mSharedViewModel.compressFiles(fileName,
            listForCompression ?: emptyList(),
            object : ResultCallBacks<String> {
                // After success the success dialog shows, selection mode is switched off and
                // cleared, and the bottom bar is rebuilt from the now empty selection.
                override fun onSuccess(result: String) {
                    mSharedViewModel.closeProgress()
                        activity?.runOnUiThread{
                            mDialogUtil?.showDialog(compressSuccessBinding?.root)
                            mSharedViewModel.isSelectionOn = false
                            mSharedViewModel.unSelectSelection()
                            val data =
                                (mSharedViewModel.dataFiles.value as DataState.Result<*>).result as List<FileDataClass>
                            showSelectionItem(
                                data.filter { item ->
                                    item.isSelected
                                }
                            )
                        }
                }

                override fun onFail(e: Exception) {
                    activity?.runOnUiThread {
                        requireContext().showToast(e.message)
                    }
                    mSharedViewModel.closeProgress()
                }

            })
    }
    /**
     * Refreshes the bottom bar for the current selection first. With five or fewer items, the
     * small native ad is requested when not purchased and enabled by remote config. With more than
     * five, the ad view is hidden and emptied.
     */
    internal fun bindData(data: List<FileDataClass>) {
        updateUi(dataList?.filter {item -> item.isSelected })
        when {
            data.size <= 5 -> {
                if(!isPurchased()) showSmallNative(binding.adView,getString(R.string.recentNative), remoteConfig.isAdEnable(
                    ConfigParam.RECENT_NATIVE))
            }
            else -> {
                binding.adView.beGone()
                binding.adView.removeAllViews()
            }
        }
        when {
            // An empty list only hides the recycler and shows the empty text. The adaptor keeps
            // its previous list.
            data.isEmpty() -> {
                binding.tvvEmpty.beVisible()
                binding.mDataRecycler.beGone()
            }
            else -> {
                binding.mDataRecycler.beVisible()
                binding.tvvEmpty.beGone()
                mDataAdaptor.mList.submitList(data)
            }
        }
    }
    /**
     * A null list does nothing. An empty list also ends selection mode and redraws every row, so
     * the selection marks disappear.
     */
    private fun showSelectionItem(filter: List<FileDataClass>?) {
        filter?.let {
            updateUi(it)
            if (filter.isEmpty()) {
                mSharedViewModel.turnSelectionOff()
                mDataAdaptor.notifyDataSetChanged()
            }
        }
    }
    /**
     * A non-empty selection shows the bottom bar. When its size equals dataList's size, select-all
     * gets tag 1 and the active icon. For example, with 3 of 3 selected the tag is 1; dropping to
     * 2 sets tag 0 and the inactive icon.
     */
    private fun updateUi(filter: List<FileDataClass>?){
        filter?.let {
            when {
                it.isNotEmpty() -> {
                    if (binding.bottomLayout.visibility != View.VISIBLE) {
                        binding.bottomLayout.beVisible()
                    }
                    if(it.size == dataList?.size){
                        binding.include.btnSelectAll.tag = 1
                        binding.include.btnSelectAll.setSimpleImage(R.drawable.action_selection_ic)
                    }else if(binding.include.btnSelectAll.tag == 1) {
                        binding.include.btnSelectAll.tag = 0
                        binding.include.btnSelectAll.setSimpleImage(R.drawable.inactive_select_icon)
                    }
                    // The label is "*", then the count, then the itemsselected string.
                    binding.include.tvSelectedItemsCount.text = "*" + it.size + " " + getString(R.string.itemsselected)
                }
                else -> {
                    // An empty selection hides the bar, resets the toggle to tag 0 with the
                    // inactive icon, and clears the count label.
                    binding.bottomLayout.beGone()
                    binding.include.btnSelectAll.tag = 0
                    binding.include.btnSelectAll.setSimpleImage(R.drawable.inactive_select_icon)
                    binding.include.tvSelectedItemsCount.text = ""
                }
            }
        }
    }
}
