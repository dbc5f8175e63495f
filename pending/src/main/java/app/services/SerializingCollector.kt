/*
 * Adapts a flow of StreamProcessor values into a downstream collector of optional wrapped flows.
 * For each processor, when the charset is UTF-8 and the type token names Flow, it resolves a
 * serializer for the inner type from the processor's serializers module. It then builds an encoded
 * flow block over the content and wraps it with the config set to this charset.
 */
package app.services

import app.flow4.FlowWrapper
import app.pager2.SerializedFlowBlock
import app.pager2.StreamProcessor
import app.reflect.KTypeToken
import app.serial.SerializationConfig
import app.serialization.serializerForTypeInfo
import app.ui.content2.UiComponents
import app.ui.screens2.withCharset
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerializingCollector(
    private val downstream: FlowCollector<Any?>,
    private val config: SerializationConfig,
    private val charset: Charset,
    private val typeInfo: KTypeToken,
    private val content: Any?
) : FlowCollector<StreamProcessor> {

    override suspend fun emit(value: StreamProcessor) {
        // Any other charset or type yields null, and that null is still forwarded downstream.
        val result = if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
            val innerTypeInfo = UiComponents.toTypeInfo(typeInfo)
            val serializer = serializerForTypeInfo(
                value.format.serializersModule,
                innerTypeInfo
            )

            val encodedFlow = SerializedFlowBlock(
                request = value,
                segment = content,
                serializer = serializer,
                charset = charset
            )

            FlowWrapper(
                source = encodedFlow,
                config = config.withCharset(charset)
            )
        } else {
            null
        }

        // Exactly one value is emitted downstream for each incoming value.
        downstream.emit(result)
    }
}
