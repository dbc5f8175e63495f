package network2

/**
 * Supplies NetworkSolroroLogTypeSerializer.instance typed as Any, so it must be cast before use.
 */
public object DefaultSerializerHolder : () -> Any {
    override fun invoke(): Any = NetworkSolroroLogTypeSerializer.instance
}
