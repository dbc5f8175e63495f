package app.sync3

import app.remote.PunchProjectType
import e0.b2_2

/**
 * Runs the progress animation of [owner] inside the given scope, using the
 * duration and easing of its current configuration.
 */
class ProgressSyncAction(
    private val owner: RefreshBlock,
) {
    /**
     * Configuration is read once when called, so changes during the animation are not picked up.
     */
    suspend operator fun invoke(scope: b2_2) {
        // The third argument is the configured duration times 100, so a duration of 3 passes 300.
        PunchProjectType.animateValue(
            { value -> owner.onProgress(scope, value) },
            0,
            owner.config.value.duration * 100,
            owner.config.value.easing,
        )
    }
}
