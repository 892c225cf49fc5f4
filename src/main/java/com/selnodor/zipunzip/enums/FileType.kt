/*
 * Constants naming file categories; DataBaseRepository writes the ADVIEW name as a plain string
 * type.
 */
package com.selnodor.zipunzip.enums

enum class FileType {
    EXTRACTED, DIRECTORY, MEDIA, File, Document, Compressed, IMAGE, VIDEO, AUDIO, ZIP, RAR, SEVENZ, WORD, POWER, EXCEL, HTML, PDF, TXT, CSV, ADVIEW
}
