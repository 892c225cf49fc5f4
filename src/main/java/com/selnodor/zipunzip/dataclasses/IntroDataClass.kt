/*
 * Holds an integer icon and a title for one intro item.
 */
package com.selnodor.zipunzip.dataclasses

data class IntroDataClass(val introIcon: Int, val title: String)
