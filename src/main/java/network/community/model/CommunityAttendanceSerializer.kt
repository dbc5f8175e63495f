/*
 * Converts NetworkCommunityAttendance to and from a twelve-element structure with
 * kotlinx.serialization. The descriptor fixes each element's name and index. childSerializers
 * lists the element serializers in that same index order, and deserialize and serialize both
 * dispatch on those indices. deserialize starts every field from a default and overwrites it as
 * elements arrive. serialize leaves out any field still equal to that same default unless the
 * format asks for defaults, so an omitted element reads back as the value it had.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkProfileBadge
import network.model.NetworkProfileBadgeSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import serialization.InstantSerializer

object CommunityAttendanceSerializer : GeneratedSerializer<NetworkCommunityAttendance> {
    /**
     * Built once when the object is initialised; the order of the addElement calls assigns indices
     * 0 through 11, and every when branch and encode call below relies on those numbers.
     */
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.community.model.NetworkCommunityAttendance",
            this,
            12
        )
        // The second argument marks the element optional, so input lacking "postId" or any other
        // key decodes without error and keeps the starting value set in deserialize.
        descriptor.addElement("postId", true)
        descriptor.addElement("title", true)
        descriptor.addElement("userId", true)
        descriptor.addElement("nickName", true)
        descriptor.addElement("level", true)
        descriptor.addElement("levelImage", true)
        descriptor.addElement("badge", true)
        descriptor.addElement("profileImage", true)
        descriptor.addElement("attendanceTime", true)
        descriptor.addElement("rank", true)
        descriptor.addElement("cursor", true)
        descriptor.addElement("rejected", true)
        descriptor
    }

    /**
     * Slot i here must match element i in the descriptor; only the badge slot is nullable, and the
     * attendance time uses InstantSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        StringSerializer,
        LongSerializer,
        StringSerializer,
        IntSerializer,
        StringSerializer,
        NetworkProfileBadgeSerializer.nullable,
        StringSerializer,
        InstantSerializer,
        LongSerializer,
        StringSerializer,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityAttendance {
        // Shadows the parameter with the composite decoder, so every read below goes through the
        // opened structure.
        val decoder = decoder.beginStructure(descriptor)
        // These starting values are what absent elements decode to, and they must equal the values
        // serialize compares against: -1L for postId and userId, 0 for level and rank, empty
        // strings, false, and ZeroIds.zeroId.
        var postId = -1L
        var title = ""
        var userId = -1L
        var nickname = ""
        var level = 0
        var levelImageUrl = ""
        var networkProfileBadge: NetworkProfileBadge? = null
        var profileImageUrl = ""
        var attendanceDateTime: DateTime = ZeroIds.zeroId
        var rank: Long = 0
        var cursor = ""
        var isRejected = false
        var shouldContinue = true
        while (shouldContinue) {
            // Indices arrive in whatever order the input lists them, and a repeated key overwrites
            // the earlier value; an index outside 0..11 throws UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> shouldContinue = false
                0 -> postId = decoder.decodeLongElement(descriptor, index)
                1 -> title = decoder.decodeStringElement(descriptor, index)
                2 -> userId = decoder.decodeLongElement(descriptor, index)
                3 -> nickname = decoder.decodeStringElement(descriptor, index)
                4 -> level = decoder.decodeIntElement(descriptor, index)
                5 -> levelImageUrl = decoder.decodeStringElement(descriptor, index)
                // The current badge is passed in as the previous value, and an explicit null in
                // the input leaves the field null.
                6 -> networkProfileBadge = decoder.decodeNullableSerializableElement(descriptor, index, NetworkProfileBadgeSerializer, networkProfileBadge)
                7 -> profileImageUrl = decoder.decodeStringElement(descriptor, index)
                8 -> attendanceDateTime = decoder.decodeSerializableElement(descriptor, index, InstantSerializer, attendanceDateTime)
                9 -> rank = decoder.decodeLongElement(descriptor, index)
                10 -> cursor = decoder.decodeStringElement(descriptor, index)
                11 -> isRejected = decoder.decodeBooleanElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called after DECODE_DONE so the format can finish reading the structure;
        // the object is built only afterwards.
        decoder.endStructure(descriptor)
        // Arguments are positional, so their order must match the constructor parameters of
        // NetworkCommunityAttendance.
        return NetworkCommunityAttendance(
            postId,
            title,
            userId,
            nickname,
            level,
            levelImageUrl,
            networkProfileBadge,
            profileImageUrl,
            attendanceDateTime,
            rank,
            cursor,
            isRejected,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityAttendance) {
        // The cast fails with ClassCastException for any encoder whose structure encoder is not a
        // CompositeEncoder.
        val baseScreenEncoder = encoder.beginStructure(descriptor) as CompositeEncoder
        // Each element is written only when the format wants defaults or the value differs from
        // its deserialize default; with defaults off, postId 42 is written while -1 is skipped and
        // reads back as -1.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 0) || value.postId != -1L) {
            baseScreenEncoder.encodeLongElement(descriptor, 0, value.postId)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 1, value.title)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 2) || value.userId != -1L) {
            baseScreenEncoder.encodeLongElement(descriptor, 2, value.userId)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 3) || value.nickname != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 3, value.nickname)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 4) || value.level != 0) {
            baseScreenEncoder.encodeIntElement(descriptor, 4, value.level)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 5) || value.levelImageUrl != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 5, value.levelImageUrl)
        }
        // A null badge is skipped unless defaults are encoded, in which case an explicit null is
        // written.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 6) || value.badge != null) {
            baseScreenEncoder.encodeNullableSerializableElement(descriptor, 6, NetworkProfileBadgeSerializer, value.badge)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 7) || value.profileImageUrl != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 7, value.profileImageUrl)
        }
        // The instant is compared with != against ZeroIds.zeroId, so only an instant equal to that
        // value is dropped.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 8) || value.attendanceDateTime != ZeroIds.zeroId) {
            baseScreenEncoder.encodeSerializableElement(descriptor, 8, InstantSerializer, value.attendanceDateTime)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 9) || value.rank != 0L) {
            baseScreenEncoder.encodeLongElement(descriptor, 9, value.rank)
        }
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 10) || value.cursor != "") {
            baseScreenEncoder.encodeStringElement(descriptor, 10, value.cursor)
        }
        // With defaults off only true is written; false is the deserialize default, so leaving it
        // out loses nothing.
        if (baseScreenEncoder.shouldEncodeElementDefault(descriptor, 11) || value.isRejected) {
            baseScreenEncoder.encodeBooleanElement(descriptor, 11, value.isRejected)
        }
        baseScreenEncoder.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so no serializers are supplied for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
