/*
 * Supplies GoodsOptionStateSerializer as an untyped Any on every invocation.
 */
package app.network.goods

object TypeSerializerLambda : () -> Any {
    override operator fun invoke(): Any = GoodsOptionStateSerializer
}
