/*
 * Converts NetworkPunchProjectReward to and from a structure of ten optional elements, each named
 * and indexed by the descriptor. serialize writes an element only when it differs from its default
 * or the format asks for defaults. deserialize seeds every local with those same defaults,
 * overwrites only the elements present, and passes the finished locals positionally into the
 * constructor. childSerializers supplies the list serializer at index 6, which both directions
 * fetch through s[6]; the other nested value, userBuyLimit, uses RewardBuyLimitSerializer
 * directly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.builtins.ListSerializer
import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkPunchProjectRewardSerializer : GeneratedSerializer<NetworkPunchProjectReward> {
    /**
     * Wire names here equal the property names, and the element order fixes the indexes that every
     * branch below and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectReward",
        this,
        10,
    ).apply {
        addElement("exposeStock", true)
        addElement("exposeWarningStock", true)
        addElement("id", true)
        addElement("label1", true)
        addElement("label2", true)
        addElement("name", true)
        addElement("options", true)
        addElement("price", true)
        addElement("stock", true)
        addElement("userBuyLimit", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectReward) {
        val output = encoder.beginStructure(descriptor)
        val s = childSerializers()

        // The Boolean default is false, so true is always written and false only when defaults are
        // encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.exposeStock) {
            output.encodeBooleanElement(descriptor, 0, value.exposeStock)
        }
        // Zero is the default for exposeWarningStock, price and stock alike, so a zero in any of
        // them is dropped when defaults are not encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.exposeWarningStock != 0L) {
            output.encodeLongElement(descriptor, 1, value.exposeWarningStock)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.id != -1L) {
            output.encodeLongElement(descriptor, 2, value.id)
        }
        // Example: an empty label1 with no default encoding writes no label1 key, and decoding
        // such input leaves label1 at its initial empty string.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.label1 != "") {
            output.encodeStringElement(descriptor, 3, value.label1)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.label2 != "") {
            output.encodeStringElement(descriptor, 4, value.label2)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.name != "") {
            output.encodeStringElement(descriptor, 5, value.name)
        }
        // Compared against a fresh empty list, so any non-empty options list is written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.options != emptyList<NetworkPunchProjectRewardOption>()) {
            output.encodeSerializableElement(descriptor, 6, s[6].cast(), value.options)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.price != 0L) {
            output.encodeLongElement(descriptor, 7, value.price)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.stock != 0L) {
            output.encodeLongElement(descriptor, 8, value.stock)
        }
        // Equality here uses NetworkPunchProjectRewardBuyLimit's equals, and a buy limit equal to
        // a default-constructed one is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.userBuyLimit != NetworkPunchProjectRewardBuyLimit()) {
            output.encodeSerializableElement(descriptor, 9, RewardBuyLimitSerializer, value.userBuyLimit)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkPunchProjectReward {
        val input = decoder.beginStructure(descriptor)
        val s = childSerializers()

        // These initial values must match the defaults tested in serialize, or an omitted element
        // would decode to a different value than the one that was held.
        var exposeStock = false
        var exposeWarningStock = 0L
        var id = -1L
        var label1 = ""
        var label2 = ""
        var name = ""
        var options = emptyList<NetworkPunchProjectRewardOption>()
        var price = 0L
        var stock = 0L
        var userBuyLimit = NetworkPunchProjectRewardBuyLimit()

        loop@ while (true) {
            // Elements may arrive in any order, and any index other than -1 or 0 to 9 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> exposeStock = input.decodeBooleanElement(descriptor, 0)
                1 -> exposeWarningStock = input.decodeLongElement(descriptor, 1)
                2 -> id = input.decodeLongElement(descriptor, 2)
                3 -> label1 = input.decodeStringElement(descriptor, 3)
                4 -> label2 = input.decodeStringElement(descriptor, 4)
                5 -> name = input.decodeStringElement(descriptor, 5)
                // options passes its current value as previousValue and is the only element that
                // takes its serializer from the s array.
                6 -> options = input.decodeSerializableElement(
                    descriptor,
                    6,
                    s[6].cast(),
                    options
                )
                7 -> price = input.decodeLongElement(descriptor, 7)
                8 -> stock = input.decodeLongElement(descriptor, 8)
                9 -> userBuyLimit = input.decodeSerializableElement(
                    descriptor,
                    9,
                    RewardBuyLimitSerializer,
                    userBuyLimit
                )
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // Arguments are positional and must follow the constructor's parameter order.
        return NetworkPunchProjectReward(
            exposeStock,
            exposeWarningStock,
            id,
            label1,
            label2,
            name,
            options,
            price,
            stock,
            userBuyLimit,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray<KSerializer<*>>()

    /**
     * Entry positions track descriptor indexes 0 to 9, and index 6 is the one read through s.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        ListSerializer(NetworkPunchProjectRewardOption.serializer()),
        Long.serializer(),
        Long.serializer(),
        RewardBuyLimitSerializer,
    )
}
