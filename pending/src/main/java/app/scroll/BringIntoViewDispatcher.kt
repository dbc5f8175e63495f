/*
 * Holds pending requests in a vector with 16 starting slots and passes each one, in order, to
 * visitAncestors with a Badge built from the offset.
 */
package app.scroll

import app.matcher.Badge
import collection.MutableVector
import geometry.Offset

internal class BringIntoViewDispatcher {
    val requests = MutableVector(Array<AdWebViewClient?>(16) { null })

    suspend fun dispatch(offset: Offset) {
        val requestsArray = requests.content
        // Size is read once, so requests added while dispatch is suspended are not visited in this
        // pass.
        val size = requests.size
        var index = 0
        while (index < size) {
            val request = requestsArray[index]!!
            visitAncestors(request, Badge(offset, 18))
            index++
        }
    }
}
