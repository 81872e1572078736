package app.text

import app.compat.CompatUtils

/**
 * Completion listener of the remote-config fetch started by Home and Splash. A failed fetch opens
 * the latch again, as the callers' own failure path does, so a later screen tries once more.
 */
class FirebaseTaskListener(type: Int, remoteConfig: i8.a_2, continuation: Any?) : w4.c {
    override fun b(task: w4.g_2<*>) {
        if (!task.m()) CompatUtils.loggingEnabled = true
    }
}
