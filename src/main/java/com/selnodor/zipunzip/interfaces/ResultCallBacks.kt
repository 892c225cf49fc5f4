package com.selnodor.zipunzip.interfaces

interface ResultCallBacks<T> {

    fun onSuccess(result: T)
    /**
     * Receives the caught exception itself, not just a message string.
     */
    fun onFail(message: Exception)

}
