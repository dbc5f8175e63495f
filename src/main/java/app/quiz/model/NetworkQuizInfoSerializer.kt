/*
 * Hand-written serializer for NetworkQuizInfo, which holds a Long entryId and a nested
 * NetworkQuizSetting. Index 0 is entryId and index 1 is setting in the descriptor, in
 * childSerializers() and in both methods, so these must change together. Missing elements decode
 * to 0 and to a newly constructed NetworkQuizSetting, and serialize omits values equal to those
 * same defaults unless the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkQuizInfoSerializer : GeneratedSerializer<NetworkQuizInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizInfo") {
        element("entryId", Long.serializer().descriptor, isOptional = true)
        element("setting", NetworkQuizSetting.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            NetworkQuizSetting.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): NetworkQuizInfo {
        val composite = decoder.beginStructure(descriptor)
        var entryId: Long = 0L
        // A fresh default instance stands in when the input has no setting key, and it is also the
        // previous value passed to the nested decode.
        var setting: NetworkQuizSetting = NetworkQuizSetting()
        var shouldLoop = true
        while(shouldLoop){
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldLoop = false
                0 -> {
                    entryId = composite.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    // The nested object is decoded by NetworkQuizSetting's own serializer, which
                    // handles its inner fields.
                    setting = composite.decodeSerializableElement(descriptor, 1, NetworkQuizSetting.serializer(), setting)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return NetworkQuizInfo(
            entryId = entryId,
            setting = setting
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizInfo) {
        val composite = encoder.beginStructure(descriptor)
        // Values equal to their defaults are skipped unless the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.entryId != 0L) {
            composite.encodeLongElement(descriptor, 0, value.entryId)
        }
        // Compares with equals against a newly built NetworkQuizSetting(), so a setting equal to
        // that default is left out; for example, info with entryId 7 and a default setting encodes
        // only entryId.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.setting != NetworkQuizSetting()) {
            composite.encodeSerializableElement(descriptor, 1, NetworkQuizSetting.serializer(), value.setting)
        }
        composite.endStructure(descriptor)
    }
}
