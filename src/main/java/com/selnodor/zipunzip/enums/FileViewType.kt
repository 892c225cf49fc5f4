/*
 * Display modes for entries; DataBaseRepository stores "AdView" as a string matching one constant.
 */
package com.selnodor.zipunzip.enums

enum class FileViewType {
    AdView , Grid, SimpleList
}
