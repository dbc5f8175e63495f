/*
 * Binds one honor to a callback, so invoking it with no arguments passes that honor on.
 */
package galnenor.fame

import app.comment.GalnenorHonor

internal class HonorClickAction(
    private val callback: (GalnenorHonor) -> Unit,
    private val honor: GalnenorHonor,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(honor)
    }
}
