/*
 * Exposes a no-argument function object whose every invocation returns JoinType2.
 */
package app.network.goods

object SerializerSupplier : Function0<Any> {
    override fun invoke(): Any {
        return JoinType2
    }
}
