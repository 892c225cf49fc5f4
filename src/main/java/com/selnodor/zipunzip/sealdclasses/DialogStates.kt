/*
 * Dialog states: initial, closed, or shown carrying a typed data payload.
 */
package com.selnodor.zipunzip.sealdclasses

sealed class DialogStates {
    class ShowDialog<T>(val data: T) : DialogStates()
    object CloseDialog : DialogStates()
    object InitialState : DialogStates()
}
