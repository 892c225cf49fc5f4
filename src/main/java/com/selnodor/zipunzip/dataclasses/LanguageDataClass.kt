/*
 * Language entry with name, code, integer flag and a mutable selection state, false by default.
 */
package com.selnodor.zipunzip.dataclasses

data class LanguageDataClass(val languageName: String,val languageCode: String,val languageFlag : Int, var isSelected: Boolean = false)
