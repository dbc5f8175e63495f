/*
 * Binds one DrariVik value to a callback, so it can later run with no arguments.
 */
package app.goods.notices

import app.goods.DrariVik

class CallbackLambda(
    val callback: (DrariVik) -> Unit,
    val value: DrariVik,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
