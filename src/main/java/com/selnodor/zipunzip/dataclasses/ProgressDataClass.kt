/*
 * One progress report: message, indeterminate mode and an integer progress value.
 */
package com.selnodor.zipunzip.dataclasses

data class ProgressDataClass(val message: String, val isIndeterminate: Boolean, val progress: Int)
