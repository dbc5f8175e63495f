package app.base

import galnenor.ui.GalnenorFragment2
import kr.landebex.solroro.MainActivity

/**
 * No-argument lambdas sharing one class: [id] selects the body and [owner] is the captured receiver. The built kind:
 * 16 (the official votes' header, its show-all row). The other kinds wait in GalnenorLambda.2.kt.
 */
class GalnenorLambda(val owner: Any, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    fun perform() {
        when (id) {
            16 -> {
                // The safe cast means nothing happens when the activity is missing or is not a
                // MainActivity.
                val activity = (owner as GalnenorFragment2).activity as? MainActivity
                activity?.handleGalnenorAction()
            }
            else -> throw IllegalArgumentException("GalnenorLambda kind $id")
        }
    }
}
