/*
 * Shares the currently selected tab through LiveData.
 */
package com.selnodor.zipunzip.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnodor.zipunzip.baseclasses.BaseViewModel

class MainViewModel : BaseViewModel() {

    private val _selectedTab = MutableLiveData<Any>()


    val selectedTab: LiveData<Any> = _selectedTab

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSelectedTab(value: Any){
        _selectedTab.value = value
    }
}
