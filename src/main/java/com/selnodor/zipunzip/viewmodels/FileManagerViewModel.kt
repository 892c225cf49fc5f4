/*
 * Lets the user browse directories, starting at external storage. Each opened folder is pushed
 * onto pathManager, which acts as a back stack. Its top entry is the folder on screen. openPath
 * asks the repository for a folder's contents on the IO dispatcher and posts the result to
 * filesList. Callers should start with loadRootDir, so that back navigation has a root to stop at.
 */
package com.selnodor.zipunzip.viewmodels

import android.os.Environment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnodor.zipunzip.baseclasses.BaseViewModel
import com.selnodor.zipunzip.dataclasses.FileDataClass
import com.selnodor.zipunzip.repositories.FileManagerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileManagerViewModel(
    val fileManagerRepository: FileManagerRepository
) : BaseViewModel() {

    fun loadRootDir() {
        // Clearing first makes the storage root the only entry, so navigateToBack treats it as the
        // bottom of the stack.
        if (pathManager.isNotEmpty()) {
            pathManager.clear()
        }
        val path = Environment.getExternalStorageDirectory().absolutePath
        submitDir(path)
    }

    var pathManager = mutableListOf<String>()

    fun submitDir(path: String) = viewModelScope.launch {
        pathManager.add(path)
        openPath(path)
    }

    /**
     * Does not touch pathManager, so a failed load still leaves the path on the stack.
     */
    fun openPath(path: String) = viewModelScope.launch {

        try {
            val list = withContext(Dispatchers.IO) {
                fileManagerRepository.openDir(path)
            }
            _filesList.postValue(list)
        } catch (exp: Exception) {
            // Any failure shows an empty folder rather than the previous folder's contents.
            _filesList.postValue(mutableListOf<FileDataClass>())
        }
    }


    fun navigateToBack() {
        // With only the root left (size 1) nothing happens. With [root, a, b], b is removed and a
        // is reopened.
        if (pathManager.size > 1) {
            pathManager.removeAt(pathManager.lastIndex)
            openPath(pathManager.last())
        }
    }

    private val _filesList = MutableLiveData<List<FileDataClass>>()
    var filesList: LiveData<List<FileDataClass>> = _filesList
}
