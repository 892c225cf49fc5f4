/*
 * Generic callback for intermediate progress; DataBaseRepository sends ProgressDataClass values
 * through it.
 */
package com.selnodor.zipunzip.interfaces

interface OnProgressUpdate<T> {

    fun updateProgress(value: T)

}
