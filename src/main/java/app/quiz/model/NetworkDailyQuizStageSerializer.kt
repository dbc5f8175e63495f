/*
 * Hand-written kotlinx.serialization serializer for NetworkDailyQuizStage with nine optional
 * elements. The descriptor, childSerializers(), deserialize and serialize all use the same index
 * for each field, so indexes 0 to 8 must stay in step across all four. Decoding starts every field
 * at its default and overwrites only the elements present in the input. Encoding writes an element
 * only when it differs from that same default or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkDailyQuizStageSerializer : GeneratedSerializer<NetworkDailyQuizStage> {
    /**
     * Every element is optional, so a format may omit any key, and deserialize then keeps that
     * field's starting value.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkDailyQuizStage") {
        element("iconImage", String.serializer().descriptor, isOptional = true)
        element("id", Long.serializer().descriptor, isOptional = true)
        element("image", String.serializer().descriptor, isOptional = true)
        element("isOpen", Boolean.serializer().descriptor, isOptional = true)
        element("isReEntry", Boolean.serializer().descriptor, isOptional = true)
        element("no", Long.serializer().descriptor, isOptional = true)
        // Rewards are a list of strings, at position 6 as in childSerializers().
        element("rewards", ListSerializer(String.serializer()).descriptor, isOptional = true)
        element("title", String.serializer().descriptor, isOptional = true)
        element("subjectName", String.serializer().descriptor, isOptional = true)
    }

    /**
     * Index i of this array serves element i of the descriptor; both deserialize and serialize
     * take entry 6 from here and cast it, so reordering the array breaks the rewards list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            ListSerializer(String.serializer()),
            String.serializer(),
            String.serializer(),
        )
    }

    /**
     * Loops on decodeElementIndex until it returns -1, filling locals in whatever order the input
     * supplies them, and a primitive key seen twice keeps its last value. For input holding only
     * id 5 and isOpen true, the result has those two fields set and every other field at its
     * default, such as an empty title and an empty rewards list.
     */
    override fun deserialize(decoder: Decoder): NetworkDailyQuizStage {
        val composite = decoder.beginStructure(descriptor)
        val kSerializers = childSerializers()
        var iconImage: String = ""
        var id: Long = 0L
        var image: String = ""
        var isOpen: Boolean = false
        var isReEntry: Boolean = false
        var no: Long = 0L
        var rewards: List<String> = emptyList()
        var title: String = ""
        var subjectName: String = ""
        var shouldLoop = true
        while(shouldLoop){
            // Indexes are positions in the descriptor, not positions of keys in the input.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldLoop = false
                0 -> {
                    iconImage = composite.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    id = composite.decodeLongElement(descriptor, 1)
                }
                2 -> {
                    image = composite.decodeStringElement(descriptor, 2)
                }
                3 -> {
                    isOpen = composite.decodeBooleanElement(descriptor, 3)
                }
                4 -> {
                    isReEntry = composite.decodeBooleanElement(descriptor, 4)
                }
                5 -> {
                    no = composite.decodeLongElement(descriptor, 5)
                }
                6 -> {
                    // The cast is unchecked, so the entry at index 6 must serialize List<String>.
                    // The current list is passed as the previous value.
                    rewards = composite.decodeSerializableElement(descriptor, 6, kSerializers[6] as KSerializer<List<String>>, rewards)
                }
                7 -> {
                    title = composite.decodeStringElement(descriptor, 7)
                }
                8 -> {
                    subjectName = composite.decodeStringElement(descriptor, 8)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop has seen -1, which closes the structure opened by
        // beginStructure before the object is built.
        composite.endStructure(descriptor)
        // Named arguments bind each local to the parameter of the same name, so the argument order
        // here need not follow the descriptor.
        return NetworkDailyQuizStage(
            iconImage = iconImage,
            id = id,
            image = image,
            isOpen = isOpen,
            isReEntry = isReEntry,
            no = no,
            rewards = rewards,
            title = title,
            subjectName = subjectName
        )
    }

    /**
     * Writes elements in index order 0 to 8 between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: NetworkDailyQuizStage) {
        val composite = encoder.beginStructure(descriptor)
        val kSerializers = childSerializers()
        // Values equal to their defaults are skipped unless the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.iconImage != "") {
            composite.encodeStringElement(descriptor, 0, value.iconImage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.id != 0L) {
            composite.encodeLongElement(descriptor, 1, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.image != "") {
            composite.encodeStringElement(descriptor, 2, value.image)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.isOpen != false) {
            composite.encodeBooleanElement(descriptor, 3, value.isOpen)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isReEntry != false) {
            composite.encodeBooleanElement(descriptor, 4, value.isReEntry)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.no != 0L) {
            composite.encodeLongElement(descriptor, 5, value.no)
        }
        // An empty rewards list equals emptyList() whatever its element type, so an empty list is
        // skipped, while a list with even one entry is written through the list serializer.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.rewards != emptyList<Any>()) {
            composite.encodeSerializableElement(descriptor, 6, kSerializers[6] as KSerializer<List<String>>, value.rewards)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.title != "") {
            composite.encodeStringElement(descriptor, 7, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.subjectName != "") {
            composite.encodeStringElement(descriptor, 8, value.subjectName)
        }
        composite.endStructure(descriptor)
    }
}
