/*
 * Converts NetworkQuizInfo, which holds entryId and a nested QuizSetting, to and from a
 * two-element structure. serialize omits values equal to their defaults unless the format requests
 * them. deserialize reads keys in any order, hands the nested setting to QuizSettingSerializer and
 * passes the constructor a bit mask of the keys it read.
 */
package quiz.serializers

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
internal object NetworkQuizInfoSerializer : GeneratedSerializer<NetworkQuizInfo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizInfo", this, 2).apply {
        addElement("entryId", true)
        addElement("setting", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizInfo) {
        val composite = encoder.beginStructure(descriptor)
        var shouldEncode: Boolean
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0)
        val item = value.entryId
        // With defaults off, an entryId of 0 is not written.
        if (shouldEncode || item != 0L) {
            composite.encodeLongElement(descriptor, 0, item)
        }
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1)
        val item1 = value.setting
        // The setting default is a new QuizSetting(), compared through its equals. A setting equal
        // to it is omitted when defaults are off.
        if (shouldEncode || item1 != QuizSetting()) {
            composite.encodeSerializableElement(descriptor, 1, QuizSettingSerializer, item1)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkQuizInfo {
        var key = 0
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var setting: QuizSetting? = null
        var entryId: Long = 0
        var reading = true
        // Bit 1 marks entryId and bit 2 marks setting. Both present gives 3; neither gives 0.
        var seen = 0
        while (reading) {
            key = composite.decodeElementIndex(descriptor)
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            when (key) {
                -1 -> reading = false
                0 -> {
                    entryId = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // setting stays null if its key never appears. A repeated key replaces the
                    // earlier value, which is passed in as the previous value.
                    setting = composite.decodeSerializableElement(descriptor, 1, QuizSettingSerializer, setting)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(key)
            }
        }
        composite.endStructure(descriptor)
        return NetworkQuizInfo(seen, entryId, setting)
    }

    /**
     * The order matches element indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), QuizSettingSerializer)
    }
}
