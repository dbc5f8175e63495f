/*
 * Converts NetworkCommunityRecommendedPost to and from kotlinx.serialization formats as an object
 * of nine elements, all of which may be absent. The descriptor sets each element's wire name and
 * index, and childSerializers lists the element serializers in that same order. serialize skips
 * any element equal to its default unless the format requests defaults. deserialize seeds each
 * element with that same default, fills in whatever elements arrive in any order, and builds the
 * result by position, so indices, defaults and the constructor's parameter order must all line up.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkCommunityRecommendedPostSerializer: GeneratedSerializer<NetworkCommunityRecommendedPost> {
    /**
     * The nine addElement calls match the count 9, and their order is the index used by every
     * other member. "mainImage" carries the property mainImageUrl.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityRecommendedPost", this, 9).apply {
        addElement("id", isOptional = true)
        addElement("communityId", isOptional = true)
        addElement("title", isOptional = true)
        addElement("communityName", isOptional = true)
        addElement("writerId", isOptional = true)
        addElement("fileCount", isOptional = true)
        addElement("mainImage", isOptional = true)
        addElement("mainMediaType", isOptional = true)
        addElement("postType", isOptional = true)
    }

    /**
     * Entry i serializes element i. Index 7 uses MediaTypeSerializer for mainMediaType, and index
     * 8 uses CommunityPostCategorySerializer for the PostType property postType.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        MediaTypeSerializer,
        CommunityPostCategorySerializer
    )

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityRecommendedPost
    ) {
        val composite = encoder.beginStructure(descriptor).apply {
            // id, communityId and writerId use -1L as their default, so a post whose id is -1L
            // writes no id. A post whose id is 0 does write it.
            if(shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
                encodeLongElement(descriptor, 0, value.id)
            }
            if(shouldEncodeElementDefault(descriptor, 1) || value.communityId != -1L) {
                encodeLongElement(descriptor, 1, value.communityId)
            }
            if(shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
                encodeStringElement(descriptor, 2, value.title)
            }
            if(shouldEncodeElementDefault(descriptor, 3) || value.communityName != "") {
                encodeStringElement(descriptor, 3, value.communityName)
            }
            if(shouldEncodeElementDefault(descriptor, 4) || value.writerId != -1L) {
                encodeLongElement(descriptor, 4, value.writerId)
            }
            // fileCount's default is 0L rather than -1L. A post with no files omits the element,
            // and decoding restores 0L.
            if(shouldEncodeElementDefault(descriptor, 5) || value.fileCount != 0L) {
                encodeLongElement(descriptor, 5, value.fileCount)
            }
            if(shouldEncodeElementDefault(descriptor, 6) || value.mainImageUrl != "") {
                encodeStringElement(descriptor, 6, value.mainImageUrl)
            }
            // MediaType.Jpeg must equal aide7's starting value, or an omitted mainMediaType would
            // decode as something else.
            if(shouldEncodeElementDefault(descriptor, 7) || value.mainMediaType != MediaType.Jpeg) {
                encodeSerializableElement(descriptor, 7, MediaTypeSerializer, value.mainMediaType)
            }
            // The Chat default here must equal aide8's starting value, or an omitted postType
            // would decode as another category.
            if(shouldEncodeElementDefault(descriptor, 8) || value.postType != PostType.Chat) {
                encodeSerializableElement(descriptor, 8, CommunityPostCategorySerializer, value.postType)
            }
        }
        // This closes the structure that the apply block wrote into, so it runs only after all
        // nine elements are handled.
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityRecommendedPost {
        var code: Int
        // These starting values repeat the defaults that serialize compares against, index by
        // index: -1L, -1L, "", "", -1L, 0L, "", Jpeg, Chat.
        var aide0 = -1L
        var aide1 = -1L
        var aide2: String = ""
        var aide3: String = ""
        var aide4 = -1L
        var aide5 = 0L
        var aide6: String = ""
        var aide7: MediaType = MediaType.Jpeg
        var aide8: PostType = PostType.Chat
        val structure = decoder.beginStructure(descriptor)
        var flag = true

        while(flag) {
            // The decoder returns indices in input order and -1 at the end of the object. A
            // repeated index keeps the last value, and an index above 8 throws
            // UnknownFieldException.
            code = structure.decodeElementIndex(descriptor)

            when(code) {
                -1 -> flag = false
                0 -> aide0 = structure.decodeLongElement(descriptor, 0)
                1 -> aide1 = structure.decodeLongElement(descriptor, 1)
                2 -> aide2 = structure.decodeStringElement(descriptor, 2)
                3 -> aide3 = structure.decodeStringElement(descriptor, 3)
                4 -> aide4 = structure.decodeLongElement(descriptor, 4)
                5 -> aide5 = structure.decodeLongElement(descriptor, 5)
                6 -> aide6 = structure.decodeStringElement(descriptor, 6)
                // Elements 7 and 8 are nested values, so they are read through their own
                // serializers, and the current local is passed in as the previous value.
                7 -> aide7 = structure.decodeSerializableElement(descriptor, 7, MediaTypeSerializer, aide7)
                8 -> aide8 = structure.decodeSerializableElement(descriptor, 8, CommunityPostCategorySerializer, aide8)
                else -> throw UnknownFieldException(code)
            }
        }

        structure.endStructure(descriptor)
        // Arguments are positional in element index order 0 to 8. Reordering the descriptor
        // without reordering this call would put values into the wrong properties.
        return NetworkCommunityRecommendedPost(aide0, aide1, aide2, aide3, aide4, aide5, aide6, aide7, aide8)
    }
}
