package network2

import kotlinx.serialization.KSerializer

/**
 * Supplies the [NewsTypeSerializer] instance.
 */
public object NetworkSerializerLazyProvider2 : Function0<KSerializer<NewsType>> {
    /**
     * Returns the same NewsTypeSerializer object on every call.
     */
    override fun invoke(): KSerializer<NewsType> = NewsTypeSerializer
}
