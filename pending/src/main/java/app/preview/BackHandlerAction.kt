package app.preview

import app.preview.n_2

class BackHandlerAction(
    val holder: n_2,
    val kind: Int
) : (Any?) -> Any?
{

    /**
     * Every kind other than 0 takes the callback branch.
     */
    override fun invoke(p0: Any?) : Any? =
        when(kind) {
            // shows the holder and hands back its dispose handle
            0 -> {
                holder.show()
                b.b_2(holder, 11)
            }
            // runs the holder's callback only when its flag allows it
            else -> {
                // When the flag is false, the callback is skipped and Unit is still returned.
                if (holder.g.a) {
                    holder.f.invoke()
                }
                Unit
            }
        }

}
