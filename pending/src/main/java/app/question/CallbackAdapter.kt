/*
 * Adapts a one-argument call into a call on a stored callback, with kind choosing how the argument
 * is cast and whether the callback runs at once with itemId or is wrapped and posted to a view.
 */
package app.question

import android.net.Uri
import app.certificate.CertificationShareView
import app.certificate.DeferredCallback

class CallbackAdapter(
    private val callback: Any?,
    private val itemId: Int,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (callback as Function2<Int, String, Unit>)(itemId, p1 as String)
            1 -> (callback as Function2<Int, String, Unit>)(itemId, p1 as String)
            // Any kind other than 0 to 2 expects p1 to be the view itself and posts a
            // DeferredCallback carrying callback and itemId.
            2 -> (callback as Function2<Int, Uri, Unit>)(itemId, p1 as Uri)
            else -> (p1 as CertificationShareView).post(
                DeferredCallback(
                    deferred = callback!!,
                    uri = itemId,
                    dataPack = 0,
                    view = p1,
                )
            )
        }
    }
}
