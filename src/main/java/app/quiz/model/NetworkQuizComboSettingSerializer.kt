/*
 * Converts NetworkQuizComboSetting to and from a structure holding perComboLimitSec as a Long and
 * ranges as a list of NetworkQuizComboRange. The list serializer is built in childSerializers from
 * ListSerializer over NetworkQuizComboRange.serializer(), and both deserialize and serialize fetch
 * it from there at index 1 and cast it. Keys holding their default, 0L or an empty list, are left
 * out unless the format asks for defaults, and decode back to the same defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import quiz.serializers.NetworkQuizComboRange

public object NetworkQuizComboSettingSerializer : GeneratedSerializer<NetworkQuizComboSetting> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizComboSetting",
        this, 2).apply {
            addElement("perComboLimitSec", true)
            addElement("ranges", true)
        }

    /**
     * Index 1's ListSerializer is the one deserialize and serialize use for ranges, so changing
     * the element serializer here changes both directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        ListSerializer(NetworkQuizComboRange.serializer()),
    )

    override fun deserialize(decoder: Decoder): NetworkQuizComboSetting {
            val local0 = descriptor
              val local5 = decoder.beginStructure(
                local0
            )
            // childSerializers() builds a new array on each call; holding it in local6 builds it
            // once per decode.
            val local6 = childSerializers()
              var value_0_0 = 0L
              // Defaults for absent keys are 0L and an empty list, matching the skip checks in
              // serialize.
              var value_1_0: List<NetworkQuizComboRange> = emptyList()
              var state_0_0 = 0
              loop@ while (true) {
                val local10 = local5.decodeElementIndex(
                    descriptor
                )
                when (local10) {
                    0 -> {
                        value_0_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x1}
                    1 -> {
                        // The current list is passed as the previous value; if the ranges key
                        // repeats, the result of the later read is kept.
                        value_1_0 = local5.decodeSerializableElement(
                        local0, local10, local6[1] as KSerializer<List<NetworkQuizComboRange>>, value_1_0
                    )
                    state_0_0 = state_0_0 or 0x2}
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(local10)
                }
              }
              local5.endStructure(local0)
              // Example: input holding only an empty ranges list leaves perComboLimitSec at 0L,
              // giving a setting of 0 and an empty list.
              return NetworkQuizComboSetting(
                value_0_0,
                value_1_0,
            )
        
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizComboSetting) {
            val local0 = descriptor
              val local3 = encoder.beginStructure(
                local0
            )
            if (local3.shouldEncodeElementDefault(descriptor, 0) || value.perComboLimitSec != 0L) {
                local3.encodeLongElement(local0, 0, value.perComboLimitSec)
            }
              // Example: perComboLimitSec 3 with no ranges writes only perComboLimitSec when
              // defaults are off.
              if (local3.shouldEncodeElementDefault(descriptor, 1) || value.ranges != emptyList<NetworkQuizComboRange>()) {
                local3.encodeSerializableElement<List<NetworkQuizComboRange>>(local0, 1, childSerializers()[1] as KSerializer<List<NetworkQuizComboRange>>, value.ranges)
            }
              local3.endStructure(local0)
        
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
