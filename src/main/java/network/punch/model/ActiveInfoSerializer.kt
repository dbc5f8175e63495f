/*
 * Converts NetworkPunchProjectActiveInfo to and from a two-element structure: openBadgeEndTime at
 * index 0, a nullable Instant handled by InstantSerializer, and projects at index 1, a list of
 * NetworkPunchProjectItem. The descriptor, childSerializers() and the decode and encode branches
 * all share these indices, so an added or reordered element must change in each of them. Reading
 * records which elements arrived and falls back to null or an empty list for the rest. Writing
 * skips a null time and an empty list unless defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ActiveInfoSerializer : GeneratedSerializer<NetworkPunchProjectActiveInfo> {
    /**
     * Both elements are optional, so a decoder accepts input that is missing either one.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectActiveInfo") {
            element(
                "openBadgeEndTime",
                InstantSerializer.nullable.descriptor,
                isOptional = true
            )
            // The list serializer comes from childSerializers() at index 1, the
            // same index as the projects element. It is read through .value here and in every
            // other use.
            element(
                "projects",
                (ListSerializer(NetworkPunchProjectItem.serializer()) as KSerializer<*>).descriptor,
                isOptional = true
            )
        }

    /**
     * These are the serializers in descriptor order; deserialize casts position 1 of this array,
     * so the order must match the elements above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            InstantSerializer.nullable,
            ListSerializer(NetworkPunchProjectItem.serializer()) as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkPunchProjectActiveInfo {
        return decoder.beginStructure(descriptor).run {
            val serializers =
                childSerializers()
            var openBadgeEndTime: Instant? = null
            var projects: List<NetworkPunchProjectItem>? = null
            // each bit of seen1 marks an element that was present in the input
            var seen1 = 0
            // decodeElementIndex gives the index of the next element present, or -1 when the
            // structure ends; any other index the decoder reports throws UnknownFieldException and
            // aborts the read.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The nullable variant stores an explicit null from the input instead of
                        // failing. The bit is still set, and the result is null either way.
                        openBadgeEndTime = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            InstantSerializer,
                            openBadgeEndTime,
                        )
                        seen1 = seen1 or 0x1
                    }

                    1 -> {
                        projects =
                            decodeSerializableElement(
                                descriptor,
                                1,
                                serializers[1] as KSerializer<List<NetworkPunchProjectItem>>,
                                projects,
                            )
                        seen1 = seen1 or 0x2
                    }

                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: input carrying only openBadgeEndTime leaves seen1 at 0x1, so (seen1 and 2)
            // is 0 and projects becomes emptyList() even though the local is still null.
            NetworkPunchProjectActiveInfo(
            openBadgeEndTime = if ((seen1 and 1) == 0) null else openBadgeEndTime,
            projects = if ((seen1 and 2) == 0) emptyList() else projects as List<NetworkPunchProjectItem>
)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: NetworkPunchProjectActiveInfo
    ) {
        return encoder.beginStructure(descriptor).run {
            NetworkPunchProjectActiveInfo.Companion
            // A null time is left out unless the encoder asks for defaults, which matches the null
            // that deserialize substitutes when the element is absent.
            if (shouldEncodeElementDefault(descriptor, 0) || value.openBadgeEndTime != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    InstantSerializer,
                    value.openBadgeEndTime,
                )
            }
            // List equality compares content, so any empty list is skipped here and is read back
            // as emptyList().
            if (shouldEncodeElementDefault(descriptor, 1) || value.projects != emptyList<NetworkPunchProjectItem>()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(NetworkPunchProjectItem.serializer()) as KSerializer<List<NetworkPunchProjectItem>>,
                    value.projects,
                )
            }
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
