/*
 * Builds the fixed list of eleven selectable languages and publishes it through languages.
 */
package com.selnodor.zipunzip.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnodor.zipunzip.R
import com.selnodor.zipunzip.baseclasses.BaseViewModel
import com.selnodor.zipunzip.dataclasses.LanguageDataClass

import kotlinx.coroutines.launch

class LanguageViewModel : BaseViewModel() {

    /**
     * A lang of -1 means no language is marked selected. Any other index outside 0..10 makes
     * list[lang] throw.
     */
    fun loadLanguages(lang: Int) = viewModelScope.launch {
        val list = defaultLanguages()
        if (lang != -1)
            list[lang].isSelected = true

        // A fresh list is built on every call, so selections from earlier calls are dropped.
        _languages.value = list
    }

    private fun defaultLanguages() = mutableListOf(
        LanguageDataClass("English", "en", R.drawable.united_kingdom),
        LanguageDataClass("Arabic", "ar", R.drawable.united_arab_emirates),
        LanguageDataClass("Urdu", "ur", R.drawable.pakistan),
        LanguageDataClass("Russian", "ru", R.drawable.russia),
        LanguageDataClass("French", "fr", R.drawable.france),
        LanguageDataClass("Italic", "it", R.drawable.italy),
        LanguageDataClass("German", "de", R.drawable.germany),
        LanguageDataClass("Chines", "zh", R.drawable.china),
        LanguageDataClass("Korean", "ko", R.drawable.south_korea),
        LanguageDataClass("Japanese", "ja", R.drawable.japan),
        LanguageDataClass("Thai", "th", R.drawable.thailand)
    )

    private val _languages = MutableLiveData<MutableList<LanguageDataClass>>()
    val languages: LiveData<MutableList<LanguageDataClass>> = _languages

    /**
     * Flags are changed in place on the published list, and no new value is set. For example,
     * selectLanguage(0, 3) unmarks English and marks Russian.
     */
    fun selectLanguage(oldIndex: Int, newIndex: Int) {
        if (oldIndex != -1) {
            languages.value?.get(oldIndex)?.isSelected = false
        }
        languages.value?.get(newIndex)?.isSelected = true
    }

}
