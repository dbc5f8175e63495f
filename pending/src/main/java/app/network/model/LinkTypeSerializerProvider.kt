package app.network.model

import kotlinx.serialization.KSerializer

/**
 * Returns the single LinkTypeSerializer object, the one NetworkLinkInfo and NetworkSlideBanner use
 * for linkType.
 */
public object LinkTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = LinkTypeSerializer.INSTANCE
}
