/*
 * Suspending entry point that passes the node and the request to visitAncestors unchanged.
 */
package app.scroll

import androidx.fragment.app.n_2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestCoroutine(node: AnimateEffect, request: n_2) {
    visitAncestors(node, request)
}
