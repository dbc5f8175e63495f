// The plugin's internal descriptor and primitive serializers are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps AlarmSetting to a two-element structure, and indices 0 and 1 must mean the same property in
 * the descriptor, serialize, deserialize and childSerializers.
 */
public object NetworkAlarmSettingSerializer : GeneratedSerializer<AlarmSetting> {
  /**
   * Formats read and write the serial name and element names given here, not the Kotlin property
   * names. Both elements are optional, so either key may be missing from input.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAlarmSetting", this, 2).apply {
        addElement("isOn", isOptional = true)
        addElement("type", isOptional = true)
      }

  override fun serialize(encoder: Encoder, `value`: AlarmSetting) {
    val output = encoder.beginStructure(descriptor)
    // An element is skipped when it holds its default and the output does not ask for defaults.
    // For example, isOn false with type News writes an empty structure.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.isOn) {
      output.encodeBooleanElement(descriptor, 0, value.isOn)
    }
    // type is compared with AlarmType.News, the same value deserialize starts from, so an omitted
    // key decodes back to News.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != AlarmType.News) {
      output.encodeSerializableElement(descriptor, 1, NetworkAlarmSettingTypeSerializer, value.type)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AlarmSetting {
    var `local$isOn`: Boolean = false
    var `local$type`: AlarmType = AlarmType.News
    val input = decoder.beginStructure(descriptor)
    // Result is not used; elements are always read by index.
    input.decodeSequentially()
    // Keys may arrive in any order and in any subset. Any index other than 0, 1 or DECODE_DONE,
    // including CompositeDecoder.UNKNOWN_NAME, ends in UnknownFieldException.
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          `local$isOn` = input.decodeBooleanElement(descriptor, 0)
        }
        1 -> {
          `local$type` = input.decodeSerializableElement(descriptor, 1, NetworkAlarmSettingTypeSerializer, `local$type`)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The first constructor argument is a fixed constant, whatever elements were actually read.
    return AlarmSetting(3, `local$isOn`, `local$type`)
  }

  /**
   * Listed in element-index order: BooleanSerializer for isOn at 0, then the type serializer at 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      BooleanSerializer,
      NetworkAlarmSettingTypeSerializer,
  )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
