/*
 * Converts NetworkArtistDetailInfo to and from any kotlinx.serialization format as a structure of
 * 25 optional elements, each at a fixed index. The descriptor sets the element names and indices,
 * and childSerializers lists one serializer per index in the same order. Both deserialize and
 * serialize address elements by those indices. Decoding reads elements in whatever order the input
 * yields, records each read index in a bit mask, and fills every unread element with a fixed
 * default. Encoding skips any property equal to that same default unless the format asks for
 * defaults, so an omitted element decodes back to the value that caused it to be omitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import ids.ZeroIds
import network.model.ArtistGender
import network.model.NetworkGenderFilterTypeSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object ArtistDetailInfoSerializer : GeneratedSerializer<NetworkArtistDetailInfo> {
    /**
     * Element indices follow the order of the addElement calls below, from 0 for agencyName to 24
     * for themeId, and the size 25 passed here must equal the number of calls. Inserting or
     * reordering an element shifts every later index, so the when branches, seenMask bits,
     * childSerializers entries and encode calls must all move with it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkArtistDetailInfo", this, 25).apply {
            // The true flag marks each element optional, which matches deserialize supplying a
            // default for any element the input lacks.
            addElement("agencyName", true)
            addElement("apply", true)
            addElement("celebCategoryId", true)
            addElement("createTime", true)
            addElement("cursor", true)
            addElement("debut", true)
            addElement("birth", true)
            addElement("isBirthday", true)
            addElement("engName", true)
            addElement("facebookLink", true)
            addElement("instagramLink", true)
            // The serial name is tweeterLink while the property it feeds is twitterLink; input
            // must use the serial name.
            addElement("tweeterLink", true)
            addElement("youtubeLink", true)
            addElement("gender", true)
            addElement("groupId", true)
            addElement("groupName", true)
            addElement("id", true)
            addElement("introduction", true)
            addElement("name", true)
            addElement("thumbnail", true)
            addElement("leaderName", true)
            addElement("orgType", true)
            addElement("likeToday", true)
            addElement("totalLikeCount", true)
            addElement("themeId", true)
        }

    /**
     * Returns one serializer per element index, in descriptor order. Position 13 must stay
     * NetworkGenderFilterTypeSerializer, 21 NetworkCommunityArtistTypeSerializer and 22
     * NetworkCommunityLikeTodaySerializer, matching the serializers that deserialize and serialize
     * pass for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 1, the apply element, is an Int; the numeric elements at 2, 14, 16, 23 and 24
        // use Long.
        val intSerializer = Int.serializer()
        return arrayOf(
            String.serializer(),
            intSerializer,
            Long.serializer(),
            InstantSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            NetworkGenderFilterTypeSerializer,
            Long.serializer(),
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            NetworkCommunityArtistTypeSerializer,
            NetworkCommunityLikeTodaySerializer,
            Long.serializer(),
            Long.serializer()
        )
    }

    /**
     * Builds the object in one pass. Each index returned by decodeElementIndex is decoded with the
     * matching typed call into a local, and its bit is set in seenMask. After the input signals
     * the end, each property whose bit is clear gets its default instead of the local. For
     * example, input holding only name and id sets bits 18 and 16, giving seenMask 262144 + 65536
     * = 327680. name and artistId then come from the input, and the other 23 properties take
     * defaults such as groupId -1 and gender ArtistGender.All.
     */
    override fun deserialize(decoder: Decoder): NetworkArtistDetailInfo {
        val composite = decoder.beginStructure(descriptor)
        // Loop flag, cleared only when decodeElementIndex reports that no elements remain.
        var reading = 1
        // These starting values are placeholders that are never returned on their own: the
        // constructor call below reads a local only if its seenMask bit is set.
        var groupId = 0L
        var celebCategoryId = 0L
        var agencyName: String? = null
        var applyState = 0
        // Bit n is set once element n has been read from the input.
        var seenMask = 0
        // Starts null; the cast below runs only when bit 8 shows that index 3 was decoded.
        var createTime: DateTime? = null
        var isBirthday = false
        var artistId = 0L
        var cursor: String? = null
        var debutDateText: String? = null
        var birthDateText: String? = null
        var engName: String? = null
        var facebookLink: String? = null
        var instagramLink: String? = null
        var twitterLink: String? = null
        var youtubeLink: String? = null
        var gender: ArtistGender? = null
        var groupName: String? = null
        var introduction: String? = null
        var name: String? = null
        var thumbnail: String? = null
        var leaderName: String? = null
        var orgType: NetworkCommunityArtistType? = null
        var likeToday: NetworkCommunityLikeToday? = null
        var totalLikeCount = 0L
        var themeId = 0L

        // Elements can arrive in any order and in any subset, so each pass asks for the next index
        // instead of reading 0 to 24 in sequence.
        while (reading != 0) {
            // decodeElementIndex returns -1, the library's DECODE_DONE, once the structure is
            // exhausted. Any index outside 0 to 24 is rejected with UnknownFieldException rather
            // than skipped.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = 0
                // Branch n sets the bit worth 2 to the power n: index 0 adds 1, index 10 adds 1024
                // and index 24 adds 16777216, which still fits in an Int.
                0 -> {
                    agencyName = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    applyState = composite.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    celebCategoryId = composite.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // Object-typed elements go through decodeSerializableElement with their own
                    // serializer. The current local is passed as the previous value, and it is
                    // null unless index 3 already appeared earlier in the same input.
                    createTime = composite.decodeSerializableElement(descriptor, 3, InstantSerializer, createTime)
                    seenMask = seenMask or 8
                }
                4 -> {
                    cursor = composite.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    debutDateText = composite.decodeStringElement(descriptor, 5)
                    seenMask = seenMask or 32
                }
                6 -> {
                    birthDateText = composite.decodeStringElement(descriptor, 6)
                    seenMask = seenMask or 64
                }
                7 -> {
                    // An explicit false from the input and an absent element both end as false,
                    // but only the explicit value sets bit 128.
                    isBirthday = composite.decodeBooleanElement(descriptor, 7)
                    seenMask = seenMask or 128
                }
                8 -> {
                    engName = composite.decodeStringElement(descriptor, 8)
                    seenMask = seenMask or 256
                }
                9 -> {
                    facebookLink = composite.decodeStringElement(descriptor, 9)
                    seenMask = seenMask or 512
                }
                10 -> {
                    instagramLink = composite.decodeStringElement(descriptor, 10)
                    seenMask = seenMask or 1024
                }
                11 -> {
                    twitterLink = composite.decodeStringElement(descriptor, 11)
                    seenMask = seenMask or 2048
                }
                12 -> {
                    youtubeLink = composite.decodeStringElement(descriptor, 12)
                    seenMask = seenMask or 4096
                }
                13 -> {
                    // Gender is decoded into ArtistGender with NetworkGenderFilterTypeSerializer,
                    // the same serializer listed at position 13 of childSerializers.
                    gender = composite.decodeSerializableElement(descriptor, 13, NetworkGenderFilterTypeSerializer, gender)
                    seenMask = seenMask or 8192
                }
                14 -> {
                    groupId = composite.decodeLongElement(descriptor, 14)
                    seenMask = seenMask or 16384
                }
                15 -> {
                    groupName = composite.decodeStringElement(descriptor, 15)
                    seenMask = seenMask or 32768
                }
                16 -> {
                    artistId = composite.decodeLongElement(descriptor, 16)
                    seenMask = seenMask or 65536
                }
                17 -> {
                    introduction = composite.decodeStringElement(descriptor, 17)
                    seenMask = seenMask or 131072
                }
                18 -> {
                    name = composite.decodeStringElement(descriptor, 18)
                    seenMask = seenMask or 262144
                }
                19 -> {
                    thumbnail = composite.decodeStringElement(descriptor, 19)
                    seenMask = seenMask or 524288
                }
                20 -> {
                    leaderName = composite.decodeStringElement(descriptor, 20)
                    seenMask = seenMask or 1048576
                }
                21 -> {
                    orgType = composite.decodeSerializableElement(descriptor, 21, NetworkCommunityArtistTypeSerializer, orgType)
                    seenMask = seenMask or 2097152
                }
                22 -> {
                    likeToday = composite.decodeSerializableElement(descriptor, 22, NetworkCommunityLikeTodaySerializer, likeToday)
                    seenMask = seenMask or 4194304
                }
                23 -> {
                    totalLikeCount = composite.decodeLongElement(descriptor, 23)
                    seenMask = seenMask or 8388608
                }
                24 -> {
                    themeId = composite.decodeLongElement(descriptor, 24)
                    seenMask = seenMask or 16777216
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must run after the loop and before the return, so that the structure opened
        // by beginStructure is closed and the enclosing decoder resumes at the right position.
        composite.endStructure(descriptor)

        // Each property is chosen by its bit. A clear bit means the element was absent and gives
        // the default; a set bit means the decoded local, which the cast treats as non-null
        // because the bit proves it was assigned. These defaults must stay equal to the ones
        // serialize compares against, or an omitted value would decode to something else. For
        // example, serialize skips groupId -1 and this step restores it as -1.
        return NetworkArtistDetailInfo(
            agencyName = if ((seenMask and 1) == 0) "" else agencyName as String,
            apply = if ((seenMask and 2) == 0) -1 else applyState as Int,
            celebCategoryId = if ((seenMask and 4) == 0) -1 else celebCategoryId as Long,
            createTime = if ((seenMask and 8) == 0) ZeroIds.zeroId else createTime as DateTime,
            cursor = if ((seenMask and 16) == 0) "" else cursor as String,
            debutDateText = if ((seenMask and 32) == 0) "" else debutDateText as String,
            birthDateText = if ((seenMask and 64) == 0) "" else birthDateText as String,
            isBirthday = if ((seenMask and 128) == 0) false else isBirthday as Boolean,
            engName = if ((seenMask and 256) == 0) "" else engName as String,
            facebookLink = if ((seenMask and 512) == 0) "" else facebookLink as String,
            instagramLink = if ((seenMask and 1024) == 0) "" else instagramLink as String,
            twitterLink = if ((seenMask and 2048) == 0) "" else twitterLink as String,
            youtubeLink = if ((seenMask and 4096) == 0) "" else youtubeLink as String,
            gender = if ((seenMask and 8192) == 0) ArtistGender.All else gender as ArtistGender,
            groupId = if ((seenMask and 16384) == 0) -1 else groupId as Long,
            groupName = if ((seenMask and 32768) == 0) "" else groupName as String,
            artistId = if ((seenMask and 65536) == 0) -1 else artistId as Long,
            introduction = if ((seenMask and 131072) == 0) "" else introduction as String,
            name = if ((seenMask and 262144) == 0) "" else name as String,
            thumbnail = if ((seenMask and 524288) == 0) "" else thumbnail as String,
            leaderName = if ((seenMask and 1048576) == 0) "" else leaderName as String,
            orgType = if ((seenMask and 2097152) == 0) NetworkCommunityArtistType.Solo else orgType as NetworkCommunityArtistType,
            likeToday = if ((seenMask and 4194304) == 0) NetworkCommunityLikeToday.False else likeToday as NetworkCommunityLikeToday,
            totalLikeCount = if ((seenMask and 8388608) == 0) 0 else totalLikeCount as Long,
            themeId = if ((seenMask and 16777216) == 0) -1 else themeId as Long
)
    }

    /**
     * Writes elements in index order 0 to 24 between beginStructure and endStructure. The format
     * can force output of an element through shouldEncodeElementDefault; otherwise an element is
     * written only when its property differs from the default deserialize would substitute, so a
     * default-valued property is left out of the output.
     */
    override fun serialize(encoder: Encoder, value: NetworkArtistDetailInfo) {
        val composite = encoder.beginStructure(descriptor)
        // The format is asked once per index because the call takes the element index and the
        // answer can depend on its configuration, such as Json's encodeDefaults setting.
        val shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 0)
        if (shouldEncodeElementDefault || value.agencyName != "") {
            composite.encodeStringElement(descriptor, 0, value.agencyName)
        }
        val shouldEncodeElementDefault2 = composite.shouldEncodeElementDefault(descriptor, 1)
        // apply is compared against -1, the same value deserialize uses when index 1 is absent, so
        // an apply of 0 is written, not skipped.
        if (shouldEncodeElementDefault2 || value.apply != -1) {
            composite.encodeIntElement(descriptor, 1, value.apply)
        }
        val shouldEncodeElementDefault3 = composite.shouldEncodeElementDefault(descriptor, 2)
        if (shouldEncodeElementDefault3 || value.celebCategoryId != -1L) {
            composite.encodeLongElement(descriptor, 2, value.celebCategoryId)
        }
        val shouldEncodeElementDefault4 = composite.shouldEncodeElementDefault(descriptor, 3)
        // createTime is written only when it differs from ZeroIds.zeroId, the value deserialize
        // substitutes when index 3 is missing.
        if (shouldEncodeElementDefault4 || value.createTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.createTime)
        }
        val shouldEncodeElementDefault5 = composite.shouldEncodeElementDefault(descriptor, 4)
        if (shouldEncodeElementDefault5 || value.cursor != "") {
            composite.encodeStringElement(descriptor, 4, value.cursor)
        }
        val shouldEncodeElementDefault6 = composite.shouldEncodeElementDefault(descriptor, 5)
        if (shouldEncodeElementDefault6 || value.debutDateText != "") {
            composite.encodeStringElement(descriptor, 5, value.debutDateText)
        }
        val shouldEncodeElementDefault7 = composite.shouldEncodeElementDefault(descriptor, 6)
        if (shouldEncodeElementDefault7 || value.birthDateText != "") {
            composite.encodeStringElement(descriptor, 6, value.birthDateText)
        }
        val shouldEncodeElementDefault8 = composite.shouldEncodeElementDefault(descriptor, 7)
        // The default for isBirthday is false, so the value itself is the test: true is written,
        // and false is dropped unless defaults are forced.
        if (shouldEncodeElementDefault8 || value.isBirthday) {
            composite.encodeBooleanElement(descriptor, 7, value.isBirthday)
        }
        val shouldEncodeElementDefault9 = composite.shouldEncodeElementDefault(descriptor, 8)
        if (shouldEncodeElementDefault9 || value.engName != "") {
            composite.encodeStringElement(descriptor, 8, value.engName)
        }
        val shouldEncodeElementDefault10 = composite.shouldEncodeElementDefault(descriptor, 9)
        if (shouldEncodeElementDefault10 || value.facebookLink != "") {
            composite.encodeStringElement(descriptor, 9, value.facebookLink)
        }
        val shouldEncodeElementDefault11 = composite.shouldEncodeElementDefault(descriptor, 10)
        if (shouldEncodeElementDefault11 || value.instagramLink != "") {
            composite.encodeStringElement(descriptor, 10, value.instagramLink)
        }
        val shouldEncodeElementDefault12 = composite.shouldEncodeElementDefault(descriptor, 11)
        if (shouldEncodeElementDefault12 || value.twitterLink != "") {
            composite.encodeStringElement(descriptor, 11, value.twitterLink)
        }
        val shouldEncodeElementDefault13 = composite.shouldEncodeElementDefault(descriptor, 12)
        if (shouldEncodeElementDefault13 || value.youtubeLink != "") {
            composite.encodeStringElement(descriptor, 12, value.youtubeLink)
        }
        val shouldEncodeElementDefault14 = composite.shouldEncodeElementDefault(descriptor, 13)
        // A gender of ArtistGender.All is omitted; any other entry is written with
        // NetworkGenderFilterTypeSerializer, matching the decoder at index 13.
        if (shouldEncodeElementDefault14 || value.gender != ArtistGender.All) {
            composite.encodeSerializableElement(descriptor, 13, NetworkGenderFilterTypeSerializer, value.gender)
        }
        val shouldEncodeElementDefault15 = composite.shouldEncodeElementDefault(descriptor, 14)
        if (shouldEncodeElementDefault15 || value.groupId != -1L) {
            composite.encodeLongElement(descriptor, 14, value.groupId)
        }
        val shouldEncodeElementDefault16 = composite.shouldEncodeElementDefault(descriptor, 15)
        if (shouldEncodeElementDefault16 || value.groupName != "") {
            composite.encodeStringElement(descriptor, 15, value.groupName)
        }
        val shouldEncodeElementDefault17 = composite.shouldEncodeElementDefault(descriptor, 16)
        if (shouldEncodeElementDefault17 || value.artistId != -1L) {
            composite.encodeLongElement(descriptor, 16, value.artistId)
        }
        val shouldEncodeElementDefault18 = composite.shouldEncodeElementDefault(descriptor, 17)
        if (shouldEncodeElementDefault18 || value.introduction != "") {
            composite.encodeStringElement(descriptor, 17, value.introduction)
        }
        val shouldEncodeElementDefault19 = composite.shouldEncodeElementDefault(descriptor, 18)
        if (shouldEncodeElementDefault19 || value.name != "") {
            composite.encodeStringElement(descriptor, 18, value.name)
        }
        val shouldEncodeElementDefault20 = composite.shouldEncodeElementDefault(descriptor, 19)
        if (shouldEncodeElementDefault20 || value.thumbnail != "") {
            composite.encodeStringElement(descriptor, 19, value.thumbnail)
        }
        val shouldEncodeElementDefault21 = composite.shouldEncodeElementDefault(descriptor, 20)
        if (shouldEncodeElementDefault21 || value.leaderName != "") {
            composite.encodeStringElement(descriptor, 20, value.leaderName)
        }
        val shouldEncodeElementDefault22 = composite.shouldEncodeElementDefault(descriptor, 21)
        // orgType defaults to Solo and likeToday to NetworkCommunityLikeToday.False. Both are
        // written through the serializers childSerializers lists at positions 21 and 22.
        if (shouldEncodeElementDefault22 || value.orgType != NetworkCommunityArtistType.Solo) {
            composite.encodeSerializableElement(descriptor, 21, NetworkCommunityArtistTypeSerializer, value.orgType)
        }
        val shouldEncodeElementDefault23 = composite.shouldEncodeElementDefault(descriptor, 22)
        if (shouldEncodeElementDefault23 || value.likeToday != NetworkCommunityLikeToday.False) {
            composite.encodeSerializableElement(descriptor, 22, NetworkCommunityLikeTodaySerializer, value.likeToday)
        }
        val shouldEncodeElementDefault24 = composite.shouldEncodeElementDefault(descriptor, 23)
        // Unlike the other Long elements, totalLikeCount defaults to 0 rather than -1, so a count
        // of 0 is omitted and -1 would be written.
        if (shouldEncodeElementDefault24 || value.totalLikeCount != 0L) {
            composite.encodeLongElement(descriptor, 23, value.totalLikeCount)
        }
        val shouldEncodeElementDefault25 = composite.shouldEncodeElementDefault(descriptor, 24)
        if (shouldEncodeElementDefault25 || value.themeId != -1L) {
            composite.encodeLongElement(descriptor, 24, value.themeId)
        }
        composite.endStructure(descriptor)
    }
}
