package app.network.model

import kotlinx.serialization.KSerializer

/**
 * Returns NetworkSlideTypeSerializer, the same object NetworkSlide uses for its type element.
 */
public object NoticeTypeSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = network.model.NetworkSlideTypeSerializer
}
