/*
 * Runs callbacks by kind. Kind 0 calls onSuccess, which must be non-null or !! throws, and then
 * onError. Other kinds call onSuccess if it is present, otherwise onError.
 */
package app.goods.form

import kotlin.jvm.internal.Lambda

class CallbackPair(
    private val kind: Int,
    private val onSuccess: (() -> Unit)?,
    private val onError: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                onSuccess!!.invoke()
                onError()
            }

            else -> if (onSuccess != null) onSuccess.invoke() else onError()
        }
    }
}
