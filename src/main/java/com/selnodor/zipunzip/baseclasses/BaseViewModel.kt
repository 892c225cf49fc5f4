package com.selnodor.zipunzip.baseclasses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnodor.zipunzip.sealdclasses.DialogStates
import com.selnodor.zipunzip.sealdclasses.ProgressStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _progress = MutableStateFlow<ProgressStates>(ProgressStates.InitialState)
    val progress: StateFlow<ProgressStates> = _progress.asStateFlow()

    private val _dialog = MutableStateFlow<DialogStates>(DialogStates.InitialState)
    val dialog: StateFlow<DialogStates> = _dialog.asStateFlow()

    /**
     * Launched in viewModelScope, so nothing is posted once the ViewModel is cleared. The dialog
     * setters below assign the value directly instead.
     */
    fun showProgress(data: Any): Job =
        viewModelScope.launch { _progress.value = ProgressStates.ShowProgress(data) }

    /**
     * StateFlow drops a value equal to the current one, so resetting to InitialState first lets a
     * repeated CloseProgress be emitted again. CloseProgress stays the value, so a slow collector,
     * or one that resumes later, still sees it.
     */
    fun closeProgress(): Job = viewModelScope.launch {
        _progress.value = ProgressStates.InitialState
        _progress.value = ProgressStates.CloseProgress
    }

    fun showDialog(data: Any) {
        _dialog.value = DialogStates.ShowDialog(data)
    }

    /**
     * Resets for the same reason as closeProgress, so a repeated close still reaches collectors.
     */
    fun closeDialog() {
        _dialog.value = DialogStates.InitialState
        _dialog.value = DialogStates.CloseDialog
    }

}
