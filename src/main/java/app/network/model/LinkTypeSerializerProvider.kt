package app.network.model

import kotlinx.serialization.KSerializer

/**
 * Returns the single NetworkLinkTypeSerializer object, the one NetworkLinkInfo and NetworkSlideBanner
 * use for linkType.
 */
public object LinkTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = network.model.NetworkLinkTypeSerializer
}
