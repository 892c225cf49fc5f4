/*
 * Value-compared tab description holding title, sub and id strings.
 */
package com.selnodor.zipunzip.dataclasses

data class TabModel(val title: String, val sub: String, val id: String)
