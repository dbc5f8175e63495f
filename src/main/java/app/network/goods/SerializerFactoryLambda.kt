/*
 * Supplies ErcStateSerializer as an untyped Any each time it is invoked.
 */
package app.network.goods

object SerializerFactoryLambda : () -> Any {
    override operator fun invoke(): Any = ErcStateSerializer
}
