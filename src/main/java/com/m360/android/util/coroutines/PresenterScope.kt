package com.m360.android.util.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** The scope of a presenter: on the main thread, one failed job does not cancel the others. */
class PresenterScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}

/** Cancels this scope when [parent] reaches [terminateOn]. */
fun CoroutineScope.boundTo(parent: LifecycleOwner, terminateOn: Lifecycle.Event): CoroutineScope =
    boundTo(parent.lifecycle, terminateOn)

/** Cancels this scope when [lifecycle] reaches [terminateOn]. */
fun CoroutineScope.boundTo(lifecycle: Lifecycle, terminateOn: Lifecycle.Event): CoroutineScope {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == terminateOn) {
                source.lifecycle.removeObserver(this)
                cancel()
            }
        }
    })
    return this
}
