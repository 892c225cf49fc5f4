/*
 * Polls up to 250 times, idling the main looper before each check, then runs one last check and
 * throws IllegalStateException if the condition still fails.
 */
package com.selnodor.zipunzip.testsupport

import org.robolectric.shadows.ShadowLooper

/**
 * Lets background work (Dispatchers.IO, AsyncListDiffer) finish: runs the main looper every 20 ms
 * until [condition] holds, for at most 5 s.
 */
fun waitFor(condition: () -> Boolean) {
    repeat(250) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    check(condition()) { "Condition not met within 5 s" }
}
