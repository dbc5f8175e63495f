package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block each time this owner reaches STARTED and cancels it when the owner stops; returns once
 * the owner is destroyed.
 */
suspend fun LifecycleOwner.collectWhenStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
