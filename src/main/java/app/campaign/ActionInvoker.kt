/*
 * Binds a reward to an id callback, so calling the object with no arguments reports that reward's
 * id. Every kind value leads to the same action(item.id) call.
 */
package app.campaign

import app.galnenor.reward.GalnenorReward

class ActionInvoker(
    private val action: (Long) -> Unit,
    private val item: GalnenorReward,
    private val kind: Int,
) : () -> Unit {

    fun invokeAction() {
        when (kind) {
            0 -> action(item.id)
            1 -> action(item.id)
            else -> action(item.id)
        }
    }

    override fun invoke() { when (kind) { 0 -> invokeAction(); 1 -> invokeAction(); else -> invokeAction() } }
}
