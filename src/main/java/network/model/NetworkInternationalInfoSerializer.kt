/*
 * Reads and writes NetworkInternationalInfo as a structure of three optional string fields:
 * address, city and state, at element indices 0 to 2. The init block builds the descriptor, and
 * both directions read it. deserialize records each field it actually reads in a bit mask and
 * falls back to an empty string for the rest. serialize leaves out empty fields unless the format
 * asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkInternationalInfoSerializer : GeneratedSerializer<NetworkInternationalInfo> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    /**
     * This order must match the element indices used in deserialize, in serialize and in the
     * addElement calls: 0 address, 1 city, 2 state.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkInternationalInfo {
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        val descriptor = this.descriptor

        var shouldContinue = true
        // Bits: 1 means address was read, 2 city, 4 state. Example: input holding only city leaves
        // the mask at 2, so address and state both come back as empty strings.
        var seenMask = 0
        var address: String? = null
        var city: String? = null
        var state: String? = null

        while (shouldContinue) {
            // -1 means no fields remain. Fields arrive in input order, not index order, which is
            // why each one is handled by its index. If a key repeats, its later value overwrites
            // the earlier one.
            val i = compositeDecoder.decodeElementIndex(descriptor)

            @Suppress("LocalVariableName")
            when (i) {
                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    address = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    city = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    state = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // endStructure must follow the loop so the decoder can close the structure it opened with
        // beginStructure.
        compositeDecoder.endStructure(descriptor)
        // The mask marks which fields were read; the others take their defaults
        return NetworkInternationalInfo(
            address = if ((seenMask and 1) == 0) "" else address as String,
            city = if ((seenMask and 2) == 0) "" else city as String,
            state = if ((seenMask and 4) == 0) "" else state as String
)
    }

    override fun serialize(encoder: Encoder, value: NetworkInternationalInfo) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        val descriptor = this.descriptor
        // An empty string equals the default that deserialize fills in, so it is skipped unless
        // the format requests defaults. An omitted field and an empty one decode to the same
        // value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.address != "") {
            val address = value.address
            compositeEncoder.encodeStringElement(descriptor, 0, address)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.city != "") {
            val city = value.city
            compositeEncoder.encodeStringElement(descriptor, 1, city)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.state != "") {
            val state = value.state
            compositeEncoder.encodeStringElement(descriptor, 2, state)
        }

        compositeEncoder.endStructure(descriptor)
    }

    init {
        val generatedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.common.model.NetworkInternationalInfo",
            this,
            3
        )
        // The true flag marks each element optional. A missing key is then accepted instead of
        // raising a missing-field error, and the mask supplies the empty default.
        generatedSerialDescriptor.addElement("address", true)
        generatedSerialDescriptor.addElement("city", true)
        generatedSerialDescriptor.addElement("state", true)
        // The descriptor is declared without an initializer and assigned here. Every method reads
        // this.descriptor, so this assignment must run before any encoding or decoding.
        this.descriptor = generatedSerialDescriptor
    }
}
