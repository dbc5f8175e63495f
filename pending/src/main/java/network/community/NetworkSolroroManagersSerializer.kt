@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serial form of SolroroManagers with one optional key, "managerList", held in the property
 * solroroManagers.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkSolroroManagersSerializer : GeneratedSerializer<SolroroManagers> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkSolroroManagers",
        this,
        1
    ).apply {
        addElement(
            "managerList",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * A single entry: the list serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SolroroManagers.serializers[0])

    override fun serialize(
        encoder: Encoder,
        value: SolroroManagers
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.d(fSerialDesc) || value.solroroManagers != emptyList<ManagerInfo>()) {
            bitMask0.encodeSerializableElement(
                fSerialDesc,
                0,
                SolroroManagers.serializers[0],
                value.solroroManagers
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): SolroroManagers {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        bitMask0.decodeSequentially()
        var local0: List<ManagerInfo>? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            // Only index 0 or the end marker -1 is accepted. Any other index throws
            // UnknownFieldException.
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    // Passing local0 back in gives a repeated "managerList" key the list that was
                    // read before it.
                    local0 = bitMask0.decodeSerializableElement(
                        descriptor,
                        0,
                        SolroroManagers.serializers[0],
                        local0
                    ) as List<ManagerInfo>?
                    count = count or 1
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // count is 1 when "managerList" was read. It is 0 when the key is absent, and local0 is
        // then null.
        return SolroroManagers(count, local0)
    }
}
