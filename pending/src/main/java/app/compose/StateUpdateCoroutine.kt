package app.compose

import geometry.PackedOffset

suspend fun updateState(holder: ChatSession, timestamp: Long, label: ItemState) {
    // The timestamp is wrapped as a PackedOffset target, and the call suspends until the run
    // stops.
    val result = holder.animation.animateTo(PackedOffset(timestamp), label.animationSpec)
    // Only a run that ended with reason 2 notifies the listener.
    if (result.endReason == 2) {
        // holder.position is read only after animateTo returns, alongside the run's final value.
        label.onFinished?.invoke(PackedOffset(holder.position), result.endState.value)
    }
}
