/*
 * Pairs the keyword with the item list, serving as the transform that combine applies.
 */
package app.flow.ops

internal object NoticeItemFactory {

    @JvmStatic
    val instance: suspend (String, List<Any>) -> Pair<String, List<Any>> = { keyword, items
        ->
        Pair(
            keyword, items,
        )
    }
}
