package com.selnodor.zipunzip.utils

object Constants {
    /**
     * True while a file was handed to another app to open.
     */
    var mediaOpen = false
}
