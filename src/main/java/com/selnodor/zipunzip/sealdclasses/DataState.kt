/*
 * Load states: initial, loading, a typed result, or an error with its exception.
 */
package com.selnodor.zipunzip.sealdclasses

sealed class DataState {
    class Result<T>(val result: T) : DataState()
    object Loading : DataState()
    class Error(val exception: Exception) : DataState()
    object Initial : DataState()
}
