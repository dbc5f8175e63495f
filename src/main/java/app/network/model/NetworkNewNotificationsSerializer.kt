/*
 * Turns the single boolean hasNew of NetworkNewNotifications into a one-element structure and
 * back. serialize writes the field only when the format asks for defaults or the value is true.
 * deserialize reads elements until the decoder reports the end, records each seen field in a bit
 * mask, and passes that mask to the constructor with the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkNewNotificationsSerializer : GeneratedSerializer<NetworkNewNotifications> {

    /**
     * The one element is marked optional, so input without hasNew is accepted; the element count
     * given here must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkNewNotifications", this, 1)
        .apply {
            addElement("hasNew", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun serialize(encoder: Encoder, value: NetworkNewNotifications) {
        var output = encoder
        val serialDesc = descriptor
        val elementOutput = output.beginStructure(serialDesc)
        val val0 /*hasNew*/ = value.hasNew
        // false is treated as the default, so with default encoding off, hasNew=false is left out
        // entirely.
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 0) || true == val0) elementOutput.encodeBooleanElement(serialDesc, 0, val0)
        elementOutput.endStructure(serialDesc)
    }

    @Suppress("NAME_SHADOWING")
    override fun deserialize(decoder: Decoder): NetworkNewNotifications {
        val serialDesc = descriptor
        val elementInput = decoder.beginStructure(serialDesc)

        var flag = true
        var index = 0
        var new0 = false
        var seenMask0 = 0
        loop@ while(flag){
            index = elementInput.decodeElementIndex(serialDesc)
            when(index){
                -1 -> flag = false
                0 -> {
                    new0 = elementInput.decodeBooleanElement(serialDesc, 0)
                    seenMask0 = seenMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        elementInput.endStructure(serialDesc)
        // For input with no hasNew, seenMask0 stays 0 and new0 stays false.
        return NetworkNewNotifications(seenMask0, new0)
    }
}
