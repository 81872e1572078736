/*
 * Acts on the task's outcome alone; a successful fetch changes nothing here and leaves the flag as
 * the callers set it.
 */
package app.text

import app.compat.CompatUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Completion listener of the remote-config fetch started by Home and Splash. A failed fetch opens
 * the latch again, as the callers' own failure path does, so a later screen tries once more.
 */
class FirebaseTaskListener(type: Int, remoteConfig: FirebaseRemoteConfig, continuation: Any?) : OnCompleteListener {
    override fun onComplete(task: Task<*>) {
        // isSuccessful is also false for a cancelled task, so cancelling reopens the flag too.
        if (!task.isSuccessful) CompatUtils.canFetchRemoteConfig = true
    }
}
