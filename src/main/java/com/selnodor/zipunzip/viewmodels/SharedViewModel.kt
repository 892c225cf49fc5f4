/*
 * Keeps the file-browser state for screens that share this view model: it loads file lists from a
 * data repository and a database repository and publishes them as DataState values (Loading, then
 * Result or Error) through two StateFlows. Only loadAllData writes to data, and every other loader
 * writes to dataFiles. The selection methods read the current dataFiles Result and change its
 * FileDataClass items in place, so a list must be loaded first. Delete, compress, extract and
 * recent-removal work runs on Dispatchers.IO, reports progress through showProgress and reports
 * outcomes through the caller's ResultCallBacks.
 */
package com.selnodor.zipunzip.viewmodels

import androidx.lifecycle.viewModelScope
import com.selnodor.zipunzip.baseclasses.BaseViewModel
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.dataclasses.ProgressDataClass
import com.selnodor.zipunzip.enums.FileType
import com.selnodor.zipunzip.interfaces.OnProgressUpdate
import com.selnodor.zipunzip.interfaces.ResultCallBacks
import com.selnodor.zipunzip.repositories.DataBaseRepository
import com.selnodor.zipunzip.repositories.DataRepository
import com.selnodor.zipunzip.sealdclasses.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedViewModel(
    private val dataRepository: DataRepository,
    private val dataBaseRepository: DataBaseRepository
) : BaseViewModel() {
    /**
     * Backing flow for the full data set loaded by loadAllData; it is kept apart from _dataFiles
     * so that list screens never overwrite it.
     */
    private val _data: MutableStateFlow<DataState> = MutableStateFlow(DataState.Initial)
    val data = _data.asStateFlow()
    /**
     * Backing flow shared by every list loader and by the selection methods, so the most recent
     * loader to finish decides what the list shows.
     */
    private val _dataFiles: MutableStateFlow<DataState> = MutableStateFlow(DataState.Initial)
    val dataFiles = _dataFiles.asStateFlow()
    /**
     * View-model-level selection flag; selectAll sets it and both clearing methods reset it, while
     * selectItem only changes the items' own flags.
     */
    var isSelectionOn = false
    /**
     * Acts as a stack of extracted-folder paths whose last entry is the folder on screen; the
     * contains checks stop a path already anywhere in the stack from being pushed again.
     */
    val extractedPathList = mutableListOf<String>()
    /**
     * There is no catch here, so a failure in loadWholeData leaves data stuck at Loading instead
     * of moving to an Error state.
     */
    fun loadAllData() = viewModelScope.launch {
        _data.value = DataState.Loading
        val list = withContext(Dispatchers.IO) {
            dataRepository.loadWholeData()
        }
        _data.value = DataState.Result(list)
    }

    fun loadMediaFiles() = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = withContext(Dispatchers.IO) {
                dataRepository.getMedia()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    fun loadDocumentFiles() = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = withContext(Dispatchers.IO) {
                dataRepository.getDocuments()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    /**
     * Filters on exact string equality between each item's subType and the enum constant's name,
     * so an item matches only when the two strings are identical. Any baseType other than Document
     * reads the media list instead.
     */
    fun loadFilterFile(fileType: FileType, baseType: FileType = FileType.Document) = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = if (baseType == FileType.Document) {
                dataRepository.getDocuments().filter { it.subType == fileType.name }
            } else {
                dataRepository.getMedia().filter { it.subType == fileType.name }
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    fun loadImages() = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = withContext(Dispatchers.IO) {
                dataRepository.getPhotos()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    fun loadCompressedFiles() = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = withContext(Dispatchers.IO) {
                dataRepository.getCompressedFiles()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    fun loadExtracted() = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = withContext(Dispatchers.IO) {
                dataRepository.getExtractedFiles()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    /**
     * Records the path on the stack but still loads the general extracted list, which is not
     * limited to that path.
     */
    fun loadExtracted(path: String) = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            if (!extractedPathList.contains(path)) {
                extractedPathList.add(path)
            }
            val list = withContext(Dispatchers.IO) {
                dataRepository.getExtractedFiles()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    /**
     * Pushes the folder onto the stack, then lists that folder's contents, so the stack's last
     * entry matches the folder on screen.
     */
    fun loadForwardExtractedPath(path: String) = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            if (!extractedPathList.contains(path)) {
                extractedPathList.add(path)
            }
            val list = withContext(Dispatchers.IO) {
                dataRepository.loadForwardExtractedFiles(path)
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    /**
     * Pops the current folder and reloads the one beneath it, which then stays on the stack
     * because it is already present. The stack needs at least two entries: with one, last() throws
     * on the emptied list, and with none, removeAt(-1) throws.
     */
    fun navigateToBack() {
        extractedPathList.removeAt(extractedPathList.lastIndex)
        loadForwardExtractedPath(extractedPathList.last())
    }

    /**
     * Needs dataFiles to hold a Result of FileDataClass items, or the casts throw. If value is not
     * yet selected, every item is first switched into selection mode. Then each item whose
     * fileData equals value's gets isSelected = !unselect, so unselect = false selects it and true
     * clears it. Items change in place and no new value is set, so collectors get no new emission.
     */
    fun selectItem(value: FileDataClass, unselect: Boolean) {
        if (!value.isSelected) {
            val list = (_dataFiles.value as DataState.Result<*>).result
            (list as List<FileDataClass>).forEach {
                it.isSelectionOn = true
            }
        }
        val list = (_dataFiles.value as DataState.Result<*>).result
        (list as List<FileDataClass>).forEach {
            if (it.fileData == value.fileData) {
                it.isSelected = !unselect
            }
        }
    }

    /**
     * Fully exits selection by clearing both selection mode and selected marks on every item.
     */
    fun unSelectSelection() {
        isSelectionOn = false
        val list = (_dataFiles.value as DataState.Result<*>).result
        (list as List<FileDataClass>).forEach {
            it.isSelectionOn = false
            if (it.isSelected) it.isSelected = false
        }
    }

    /**
     * Unlike unSelectSelection, this leaves each item's isSelected mark in place and only hides
     * selection mode.
     */
    fun turnSelectionOff() {
        isSelectionOn = false
        val data = (_dataFiles.value as DataState.Result<*>).result
        (data as List<FileDataClass>).forEach {
            it.isSelectionOn = false
        }
    }

    /**
     * Items whose fileViewType is "AdView" are skipped, so ad rows never become selected.
     */
    fun selectAll() {
        isSelectionOn = true
        val data = (_dataFiles.value as DataState.Result<*>).result
        (data as List<FileDataClass>).filter { it.fileViewType != "AdView" }.forEach {
            it.apply {
                isSelectionOn = true
                isSelected = true
            }
        }
    }

    /**
     * The repository reports progress through the anonymous listener, which passes it to
     * showProgress; the outcome goes to resultCallBacks rather than to a state flow.
     */
    fun deleteFiles(
        items: List<FileDataClass>,
        resultCallBacks: ResultCallBacks<String>
    ) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.deleteFiles(
            items, resultCallBacks,
            object : OnProgressUpdate<ProgressDataClass> {
                override fun updateProgress(value: ProgressDataClass) {
                    showProgress(value)
                }
            })
    }


    /**
     * Hands the target fileName and the chosen items to the repository on the IO dispatcher, and
     * forwards each progress update to showProgress.
     */
    fun compressFiles(
        fileName: String,
        list: List<FileDataClass>,
        resultCallBacks: ResultCallBacks<String>
    ) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.startCompressing(fileName, list, resultCallBacks,
            object : OnProgressUpdate<ProgressDataClass> {
                override fun updateProgress(value: ProgressDataClass) {
                    showProgress(value)
                }
            })
    }

    /**
     * Extracts the single archive item on the IO dispatcher, with the same progress forwarding as
     * compressFiles.
     */
    fun startExtracting(
        file: FileDataClass,
        resultCallBacks: ResultCallBacks<String>
    ) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.startExtraction(file, resultCallBacks, object : OnProgressUpdate<ProgressDataClass> {
            override fun updateProgress(value: ProgressDataClass) {
                showProgress(value)
            }
        })
    }

    /**
     * Reads recent files from the database repository rather than from storage, and writes them to
     * the shared list flow.
     */
    fun loadRecentFiles() = viewModelScope.launch {
        try {
            _dataFiles.value = DataState.Loading
            val list = withContext(Dispatchers.IO) {
                dataBaseRepository.getRecentFiles()
            }
            _dataFiles.value = DataState.Result(list)
        } catch (e: Exception) {
            _dataFiles.value = DataState.Error(e)
        }
    }

    /**
     * Launched and not awaited, so callers get no signal when the insert finishes or fails.
     */
    fun addToRecent(file: FileDataClass) = viewModelScope.launch(Dispatchers.IO) {
        dataBaseRepository.addToRecent(file)
    }

    /**
     * Removes entries from the recent-files store, with progress shown through showProgress and
     * the outcome given to resultCallBacks.
     */
    fun deleteFilesFromRecent(fileDataClasses: List<FileDataClass>, resultCallBacks: ResultCallBacks<String>) =
        viewModelScope.launch(Dispatchers.IO) {
            dataBaseRepository.deleteRecents(
                fileDataClasses, resultCallBacks,
                object : OnProgressUpdate<ProgressDataClass> {
                    override fun updateProgress(value: ProgressDataClass) {
                        showProgress(value)
                    }
                })
        }

    /**
     * Replaces the list with a new Result, which gives observers a fresh value after the in-place
     * selection changes made elsewhere.
     */
    fun setDataSelection(list: List<FileDataClass>) = viewModelScope.launch {
        _dataFiles.value = DataState.Result(list)
    }

}
