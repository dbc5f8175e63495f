/*
 * Converts NetworkMyQualaNia to and from kotlinx.serialization formats as five optional keyed
 * elements. The id and title are plain primitives, while the two times go through
 * InstantSerializer and the state through NetworkQualaNiaStateSerializer, each tied to a fixed
 * element index set by the descriptor. Missing times and state are not seeded before the decode
 * loop; they stay null and receive their fallbacks only when the object is constructed. serialize
 * omits each property that equals the value deserialize would supply for a missing key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for [NetworkMyQualaNia].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkMyQualaNiaSerializer : GeneratedSerializer<NetworkMyQualaNia> {
    /**
     * The element count of 5 must match the addElement calls below and the size of
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.qualania.model.NetworkMyQualaNia",
            this,
            5
        ).apply {
            // Each element is optional, so an input object with none of these keys still decodes,
            // yielding id -1, the zero instants, Waiting and an empty title.
            addElement("id", true)
            addElement("createTime", true)
            addElement("depositLimitTime", true)
            addElement("state", true)
            addElement("title", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * state is read and written as GalnenorState through NetworkQualaNiaStateSerializer. Both
     * time fields share InstantSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            InstantSerializer,
            InstantSerializer,
            NetworkQualaNiaStateSerializer,
            String.serializer()
        )

    /**
     * Duplicate keys are not rejected: each occurrence reassigns its local, so the last value read
     * wins.
     */
    override fun deserialize(decoder: Decoder): NetworkMyQualaNia =
        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            var id = -1L
            // Null marks a non-primitive property that has not been read yet.
            var createTime: Instant? = null
            var depositLimitTime: Instant? = null
            var state: GalnenorState? = null
            var title = ""
            while (true) {
                // Keys may arrive in any order; each branch decodes with the serializer found at
                // the same index in childSerializers.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                    }
                    1 -> {
                        createTime =
                                decodeSerializableElement(descriptor, 1, InstantSerializer, createTime)
                    }
                    2 -> {
                        depositLimitTime =
                                decodeSerializableElement(
                                        descriptor,
                                        2,
                                        InstantSerializer,
                                        depositLimitTime
                                )
                    }
                    3 -> {
                        // Whatever NetworkQualaNiaStateSerializer returns is stored as it is; only
                        // a missing key leads to the Waiting fallback.
                        state =
                                decodeSerializableElement(
                                        descriptor,
                                        3,
                                        NetworkQualaNiaStateSerializer,
                                        state
                                )
                    }
                    4 -> {
                        title = decodeStringElement(descriptor, 4)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // These defaults must match what serialize omits. Missing createTime and
            // depositLimitTime become ZeroIds.zeroId, and a missing state becomes
            // GalnenorState.Waiting.
            NetworkMyQualaNia(31, id, createTime ?: ZeroIds.zeroId, depositLimitTime ?: ZeroIds.zeroId, state ?: GalnenorState.Waiting, title)
        }

    override fun serialize(encoder: Encoder, value: NetworkMyQualaNia) =
        encoder.encodeStructure(descriptor) {
            // Properties equal to their defaults are written only when the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            // A createTime equal to ZeroIds.zeroId is left out and reads back as the
            // same instant.
            if (shouldEncodeElementDefault(descriptor, 1) || value.createTime !=
                ZeroIds.zeroId
            ) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    InstantSerializer,
                    value.createTime
                )
            }
            // depositLimitTime follows the same rule as createTime: a value equal to
            // ZeroIds.zeroId is left out and is restored by the fallback.
            if (shouldEncodeElementDefault(descriptor, 2) || value.depositLimitTime !=
                ZeroIds.zeroId
            ) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    InstantSerializer,
                    value.depositLimitTime
                )
            }
            // This check uses identity, not equals: state is omitted only when it is the very
            // GalnenorState.Waiting instance.
            if (shouldEncodeElementDefault(descriptor, 3) || value.state !==
                GalnenorState.Waiting
            ) {
                encodeSerializableElement(
                    descriptor,
                    3,
                    NetworkQualaNiaStateSerializer,
                    value.state
                )
            }
            // An empty title is omitted and reads back as the empty string that deserialize starts
            // with.
            if (shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
                encodeStringElement(descriptor, 4, value.title)
            }
        }
}
