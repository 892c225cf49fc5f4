/*
 * Progress states: initial, closed, or shown carrying a typed data payload.
 */
package com.selnodor.zipunzip.sealdclasses

sealed class ProgressStates {
    class ShowProgress<T>(val data: T) : ProgressStates()
    object CloseProgress : ProgressStates()
    object InitialState : ProgressStates()

}
