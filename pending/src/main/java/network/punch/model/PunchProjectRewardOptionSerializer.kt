@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.NetworkRalveNoAmount
import network.model.NetworkRalveNoAmountSerializer

@OptIn(InternalSerializationApi::class)
object PunchProjectRewardOptionSerializer : GeneratedSerializer<NetworkPunchProjectRewardOption> {

    /**
     * Element indices 0 to 3 are shared by childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectRewardOption", this, 4
    ).apply { addElement("currencyInfo", isOptional = true); addElement("id", isOptional = true); addElement("items", isOptional = true); addElement("name", isOptional = true) }

    /**
     * This serializer is taken from the model's own child serializers at index 2, so that index
     * must remain the items element. It is read anew on each access.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemsSerializer: KSerializer<List<NetworkPunchProjectOrderRewardOptionItem>>
        get() = NetworkPunchProjectRewardOption.childSerializers[2].value as KSerializer<List<NetworkPunchProjectOrderRewardOptionItem>>

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkRalveNoAmountSerializer,
        Long.serializer(),
        itemsSerializer,
        String.serializer(),
    )

    /**
     * An absent id decodes as -1, which serialize also omits.
     */
    override fun deserialize(decoder: Decoder): NetworkPunchProjectRewardOption {
        return decoder.decodeStructure(descriptor) {
            var currencyInfo: NetworkRalveNoAmount? = null
            var id: Long = -1
            var items: List<NetworkPunchProjectOrderRewardOptionItem>? = null
            var name: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> currencyInfo = decodeSerializableElement(descriptor, index, NetworkRalveNoAmountSerializer, currencyInfo)
                    1 -> id = decodeLongElement(descriptor, index)
                    2 -> items = decodeSerializableElement(descriptor, index, itemsSerializer, items)
                    3 -> name = decodeStringElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Missing optional elements fall back to the model's defaults
            NetworkPunchProjectRewardOption(currencyInfo ?: NetworkRalveNoAmount(), id, items ?: emptyList(), name ?: "")
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectRewardOption) {
        encoder.encodeStructure(descriptor) {
            // currencyInfo is omitted only when it equals a freshly built
            // NetworkRalveNoAmount(), the same value deserialize falls back to.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ralveNoAmount != NetworkRalveNoAmount()) {
                encodeSerializableElement(descriptor, 0, NetworkRalveNoAmountSerializer, value.ralveNoAmount)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
                encodeLongElement(descriptor, 1, value.id)
            }
            // List equality compares contents, so any empty items list is omitted and decodes back
            // to emptyList().
            if (shouldEncodeElementDefault(descriptor, 2) || value.items != emptyList<NetworkPunchProjectOrderRewardOptionItem>()) {
                encodeSerializableElement(descriptor, 2, itemsSerializer, value.items)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
                encodeStringElement(descriptor, 3, value.name)
            }
        }
    }
}
