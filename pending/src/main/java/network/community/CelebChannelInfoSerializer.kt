/*
 * Turns a NetworkCelebChannelInfo into a structure of 24 optional elements and back, each element
 * tied to the index its addElement call receives. serialize writes the fields in index order and
 * skips any field still at its listed value, unless the format asks for defaults. deserialize
 * takes elements in whatever order the decoder reports them and keeps each in a local. It sets one
 * bit per seen index in seen0 and passes the mask plus all 24 locals to the model's constructor.
 * Indices in serialize, deserialize and childSerializers must match the descriptor, so moving or
 * adding an element means editing all four places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import app.network.model.Gender
import app.network.model.NetworkGenderSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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
 * PluginGeneratedSerialDescriptor and GeneratedSerializer are internal library API, and
 * shouldEncodeElementDefault is experimental, so this object needs both opt-ins to compile.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object CelebChannelInfoSerializer : GeneratedSerializer<NetworkCelebChannelInfo> {
    /**
     * The count argument, 24, must equal the number of addElement calls below. Passing this lets
     * the descriptor take each element's descriptor from childSerializers by index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCelebChannelInfo", this, 24
    ).apply {
        // Each addElement takes the next index, starting at 0 here. The true flag marks the
        // element optional, which fits serialize being free to leave it out.
        addElement( "agencyName", true)
        addElement("apply", true)
        addElement("celebCategoryId", true)
        addElement("createTime", true)
        addElement("cursor", true)
        addElement("debutTime", true)
        addElement("birthTime", true)
        addElement("engName", true)
        addElement("facebookLink", true)
        addElement("instagramLink", true)
        // The key is spelled tweeterLink. This string is the name formats write and match, so
        // changing it would stop payloads that use the current key from mapping to index 10.
        addElement("tweeterLink", true)
        addElement("youtubeLink", true)
        addElement("gender", true)
        addElement("groupId", true)
        addElement("groupName", true)
        // Element "id" is written from value.celebId and read into local15, so the key and the
        // Kotlin property have different names.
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
     * Each if below pairs the format's encode-defaults choice with a check against the field's
     * listed value. The left operand is evaluated first, so when defaults are on the value
     * comparison is never reached.
     */
    override fun serialize(encoder: Encoder, value: NetworkCelebChannelInfo): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Example: with defaults off, agencyName "" gives false || false and the key is left out;
        // agencyName "X" gives true and index 0 is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,0) || value.agencyName != "")
            compositeOutput.encodeStringElement(descriptor, 0, value.agencyName)
        // An apply of 0 is not -1, so it is written; only -1 is dropped when defaults are off.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,1) || value.apply != -1)
            compositeOutput.encodeIntElement(descriptor, 1, value.apply)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,2) || value.celebCategoryId != -1L)
            compositeOutput.encodeLongElement(descriptor, 2, value.celebCategoryId)
        // A field equal to its listed value is omitted unless the format asks for defaults. The
        // values are "" for strings, -1 or -1L for apply and the ids, 0L for totalLikeCount, and
        // ZeroIds.zeroId for the three times. The rest are Gender.None, OrgType.Solo
        // and LikeToday.False.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,3) || value.createTime != ZeroIds.zeroId)
            // The three time fields go through InstantSerializer rather than a primitive encode
            // call, so their wire form is whatever that serializer produces.
            compositeOutput.encodeSerializableElement(
                descriptor,
                3, InstantSerializer, value.createTime
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,4) || value.cursor != "")
            compositeOutput.encodeStringElement(descriptor, 4, value.cursor)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,5) || value.debutTime != ZeroIds.zeroId)
            compositeOutput.encodeSerializableElement(
                descriptor,
                5, InstantSerializer, value.debutTime
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,6) || value.birthTime !=
                ZeroIds.zeroId
        )
            compositeOutput.encodeSerializableElement(
                descriptor,
                6, InstantSerializer, value.birthTime
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,7) || value.engName != "")
            compositeOutput.encodeStringElement(descriptor, 7, value.engName)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,8) || value.facebookLink !=
                ""
        )
            compositeOutput.encodeStringElement(descriptor, 8, value.facebookLink)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,9) || value.instagramLink !=
                ""
        )
            compositeOutput.encodeStringElement(descriptor, 9, value.instagramLink)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,10) || value.tweeterLink !=
                ""
        )
            compositeOutput.encodeStringElement(descriptor, 10, value.tweeterLink)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,11) || value.youtubeLink !=
                ""
        )
            compositeOutput.encodeStringElement(
                descriptor,
                11, value.youtubeLink
            )
        // gender is compared by equality with a single constant and written through
        // NetworkGenderSerializer, so that serializer sets its wire form; orgType and likeToday
        // follow the same pattern with their own serializers.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,12) || value.gender != Gender.None)
            compositeOutput.encodeSerializableElement(
                descriptor,
                12, NetworkGenderSerializer, value.gender
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,13) || value.groupId != -1L)
            compositeOutput.encodeLongElement(descriptor, 13, value.groupId)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,14) || value.groupName !=
                ""
        )
            compositeOutput.encodeStringElement(descriptor, 14, value.groupName)
        // Index 15 carries celebId under the key id. It is skipped only at -1L, so a celebId of 0L
        // is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,15) || value.celebId != -1L)
            compositeOutput.encodeLongElement(descriptor, 15, value.celebId)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,16) || value.introduction !=
                ""
        )
            compositeOutput.encodeStringElement(
                descriptor,
                16, value.introduction
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,17) || value.name != "")
            compositeOutput.encodeStringElement(descriptor, 17, value.name)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,18) || value.thumbnail != "")
            compositeOutput.encodeStringElement(
                descriptor,
                18, value.thumbnail
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,19) || value.leaderName !=
                ""
        )
            compositeOutput.encodeStringElement(
                descriptor,
                19, value.leaderName
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,20) || value.orgType != OrgType.Solo)
            compositeOutput.encodeSerializableElement(
                descriptor,
                20, NetworkCommunityCelebTypeSerializer, value.orgType
            )
        if (compositeOutput.shouldEncodeElementDefault(descriptor,21) || value.likeToday != LikeToday.False)
            compositeOutput.encodeSerializableElement(
                descriptor,
                21, NetworkCommunityLikeToday, value.likeToday
            )
        // Unlike the ids, totalLikeCount is dropped at 0L, so a count of 0 is omitted while -1
        // would be written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,22) || value.totalLikeCount !=
                0L
        )
            compositeOutput.encodeLongElement(descriptor, 22, value.totalLikeCount)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,23) || value.themeId != -1L)
            compositeOutput.encodeLongElement(descriptor, 23, value.themeId)
        // endStructure closes what beginStructure opened above; without it the encoder would be
        // left inside the object.
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkCelebChannelInfo {
        // Locals start at null, 0 or 0L. An element missing from the input reaches the constructor
        // with that starting value and a cleared bit in seen0.
        var local0: String? = null
        var local1 = 0
        var local2 = 0L
        var local3: DateTime? = null
        var local4: String? = null
        var local5: DateTime? = null
        var local6: DateTime? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: Gender? = null
        var local13 = 0L
        var local14: String? = null
        var local15 = 0L
        var local16: String? = null
        var local17: String? = null
        var local18: String? = null
        var local19: String? = null
        var local20: OrgType? = null
        var local21: LikeToday? = null
        var local22 = 0L
        var local23 = 0L
        // seen0 gets bit i, that is 1 shl i, when index i is read; all 24 elements fit in the low
        // 24 bits of one Int.
        var seen0 = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is ignored: elements are always decoded by index.
        compositeDecoder.decodeSequentially()
        var decode = true
        while (decode) {
            // decodeElementIndex yields the index of the next element present in the input, or -1
            // once the structure is exhausted. Elements may therefore arrive in any order, and
            // each branch handles one index.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = false
                }
                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                    // If a key repeats, its branch runs again: the later value replaces the local
                    // and the bit is set again with no effect.
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = compositeDecoder.decodeLongElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    // The current local is passed as previousValue, which a format may use when
                    // the same element appears twice; the first time, it is null.
                    local3 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor,
                                3, InstantSerializer, local3
                            )
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor,
                                5, InstantSerializer, local5
                            )
                    // 0x20 is 1 shl 5. The masks mix decimal and hex but always equal 1 shl index;
                    // for instance, 32768 at index 15 is 0x8000.
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    local6 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor,
                                6, InstantSerializer, local6
                            )
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = compositeDecoder.decodeStringElement(descriptor, 7)
                    seen0 = seen0 or 128
                }
                8 -> {
                    local8 = compositeDecoder.decodeStringElement(descriptor, 8)
                    seen0 = seen0 or 256
                }
                9 -> {
                    local9 = compositeDecoder.decodeStringElement(descriptor, 9)
                    seen0 = seen0 or 512
                }
                10 -> {
                    local10 = compositeDecoder.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or 1024
                }
                11 -> {
                    local11 = compositeDecoder.decodeStringElement(descriptor, 11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    local12 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor, 12, NetworkGenderSerializer, local12
                            )
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    local13 = compositeDecoder.decodeLongElement(descriptor, 13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    local14 = compositeDecoder.decodeStringElement(descriptor, 14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    local15 = compositeDecoder.decodeLongElement(descriptor, 15)
                    seen0 = seen0 or 32768
                }
                16 -> {
                    local16 = compositeDecoder.decodeStringElement(descriptor, 16)
                    seen0 = seen0 or 65536
                }
                17 -> {
                    local17 = compositeDecoder.decodeStringElement(descriptor, 17)
                    seen0 = seen0 or 131072
                }
                18 -> {
                    local18 = compositeDecoder.decodeStringElement(descriptor, 18)
                    seen0 = seen0 or 262144
                }
                19 -> {
                    local19 = compositeDecoder.decodeStringElement(descriptor, 19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    local20 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor, 20, NetworkCommunityCelebTypeSerializer, local20
                            )
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    local21 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor, 21, NetworkCommunityLikeToday, local21
                            )
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    local22 = compositeDecoder.decodeLongElement(descriptor, 22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    local23 = compositeDecoder.decodeLongElement(descriptor, 23)
                    // Index 23 sets the highest bit used, so an input carrying all 24 elements
                    // leaves seen0 at 0xFFFFFF.
                    seen0 = seen0 or 0x800000
                }
                else -> {
                    // Any index other than -1 through 23 ends decoding with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments follow element order after the mask. Example: input with only name and id
        // gives seen0 = 131072 or 32768 = 163840 (0x28000), and every other local keeps its
        // starting value.
        return NetworkCelebChannelInfo(
            seen0,
            local0, local1, local2, local3,
            local4, local5, local6, local7, local8, local9,
            local10,
            local11,
            local12, local13, local14, local15, local16, local17, local18,
            local19,
            local20, local21, local22, local23
            )
    }

    /**
     * Returns one serializer per element in index order. The order must match the descriptor
     * because the entry at position 12, for example, is taken as the serializer for gender.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(),
                Int.serializer(), Long.serializer(),
                InstantSerializer, String.serializer(),
                InstantSerializer, InstantSerializer,
                String.serializer(), String.serializer(),
                String.serializer(), String.serializer(),
                String.serializer(), NetworkGenderSerializer,
                Long.serializer(), String.serializer(),
                Long.serializer(), String.serializer(),
                String.serializer(), String.serializer(),
                String.serializer(), NetworkCommunityCelebTypeSerializer,
                NetworkCommunityLikeToday,
                Long.serializer(),
                Long.serializer())
    }

    /**
     * The serialized type takes no type arguments, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
