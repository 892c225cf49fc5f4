/*
 * Generic outcome callback: one success result, or the caught exception on failure.
 */
package com.selnodor.zipunzip.interfaces

interface ResultCallBacks<T> {

    fun onSuccess(result: T)
    fun onFail(e: Exception)

}
