/*
 * Converts NetworkCoupon to and from a kotlinx.serialization format as eleven indexed elements.
 * deserialize takes elements in whatever order decodeElementIndex gives them and keeps each in a
 * local slot. It then builds NetworkCoupon, filling a fixed fallback into every slot that was
 * never read. serialize writes each element only when the encoder asks for defaults or the value
 * differs from that same fallback, so the two sets of defaults must match. Index 7, the rewards
 * list, is the one element whose serializer is taken from the childSerializers array instead of
 * being named directly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.InstantSerializer

import serialization.cast

import ids.ZeroIds
import kotlinx.serialization.KSerializer
import network.model.NetworkUserReward
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder

object NetworkCouponSerializer : GeneratedSerializer<NetworkCoupon> {
    /**
     * All eleven elements are optional, so input that leaves out any of them still decodes,
     * falling back to the defaults set in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkCoupon",
                this, 11).apply {
            addElement("id", true)
            addElement("endTime", true)
            addElement("useTime", true)
            addElement("code", true)
            addElement("name", true)
            addElement("discountInfo", true)
            addElement("couponImage", true)
            addElement("rewards", true)
            addElement("state", true)
            addElement("type", true)
            addElement("cursor", true)
        }

    /**
     * Index 7 is the rewards list serializer. deserialize and serialize read the same slot, so all
     * three must stay on index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(LongSerializer,
                    kotlinx.datetime.Instant.serializer().nullable,
                    InstantSerializer, StringSerializer, StringSerializer,
                    NetworkCouponDiscountInfoSerializer,
                    network.model.NetworkProfileBadgeSerializer,
                    ListSerializer(NetworkUserReward.serializer()),
                    NetworkCouponStateSerializer, NetworkCouponTypeSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): NetworkCoupon {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        // childSerializers() builds a new array, including a new ListSerializer, on every call, so
        // it is called once here and reused for every index 7 read in the loop.
        val typeParamsSer = childSerializers()
        var seenFlags = 0
        // field0 starts at -1L, which matches the id default that serialize checks, so an absent
        // id comes back as -1L.
        var field0 = -1L
        // field1 has no fallback and stays null when index 1 is absent, so to a caller an absent
        // element and an explicit null look the same.
        var field1: kotlinx.datetime.Instant? = null
        // field2 falls back to ZeroIds.zeroId, the same value serialize compares usedDateTime
        // against before skipping index 2.
        var field2: kotlinx.datetime.Instant? = null
        var field3: String? = null
        var field4: String? = null
        var field5: NetworkCouponDiscountInfo? = null
        var field6: network.model.NetworkProfileBadge? = null
        var field7: List<NetworkUserReward>? = null
        var field8: CouponState? = null
        var field9: CouponType? = null
        var field10: String? = null
        var isReading = true

        while (isReading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isReading = false
                0 -> {
                    field0 = input.decodeLongElement(descriptor, 0)
                    seenFlags = seenFlags or 0x1
                }
                1 -> {
                    // Index 1 is read through the nullable decode call with the library Instant
                    // serializer, so an explicit null in the input is accepted.
                    field1 = input.decodeNullableSerializableElement(descriptor, 1,
                            kotlinx.datetime.Instant.serializer(), field1)
                    seenFlags = seenFlags or 0x2
                }
                2 -> {
                    // Index 2 uses InstantSerializer rather than the library serializer used by
                    // index 1; each index has to be read with the serializer it was written with.
                    field2 = input.decodeSerializableElement(descriptor, 2,
                            InstantSerializer, field2)
                    seenFlags = seenFlags or 0x4
                }
                3 -> {
                    field3 = input.decodeStringElement(descriptor, 3)
                    seenFlags = seenFlags or 0x8
                }
                4 -> {
                    field4 = input.decodeStringElement(descriptor, 4)
                    seenFlags = seenFlags or 0x10
                }
                5 -> {
                    field5 = input.decodeSerializableElement(descriptor, 5,
                            NetworkCouponDiscountInfoSerializer, field5)
                    seenFlags = seenFlags or 0x20
                }
                6 -> {
                    field6 = input.decodeSerializableElement(descriptor, 6,
                            network.model.NetworkProfileBadgeSerializer, field6)
                    seenFlags = seenFlags or 0x40
                }
                7 -> {
                    // The serializer is fetched from childSerializers() at decode time. The
                    // unchecked cast assumes slot 7 holds the rewards list serializer.
                    field7 = input.decodeSerializableElement(descriptor, 7,
                            (typeParamsSer[7].cast<List<NetworkUserReward>>()), field7)
                    // Bit n marks index n, so index 7 sets 0x80 and index 10 sets 0x400.
                    seenFlags = seenFlags or 0x80
                }
                // State and type decode through their own serializers; when absent they fall back
                // to CouponState.Available and CouponType.Item below.
                8 -> {
                    field8 = input.decodeSerializableElement(descriptor, 8,
                            NetworkCouponStateSerializer, field8)
                    seenFlags = seenFlags or 0x100
                }
                9 -> {
                    field9 = input.decodeSerializableElement(descriptor, 9,
                            NetworkCouponTypeSerializer, field9)
                    seenFlags = seenFlags or 0x200
                }
                10 -> {
                    field10 = input.decodeStringElement(descriptor, 10)
                    seenFlags = seenFlags or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is reached only after DECODE_DONE; any unknown index has already thrown
        // UnknownFieldException from the loop.
        input.endStructure(descriptor)
        // Each fallback here is the same value serialize treats as the default. For example, if
        // state is Available and defaults are not requested, index 8 is never written, and this
        // line restores CouponState.Available.
        return NetworkCoupon(field0, field1, field2 ?: ZeroIds.zeroId, field3 ?: "",
                field4 ?: "", field5 ?: NetworkCouponDiscountInfo(), field6
                ?: network.model.NetworkProfileBadge(), field7 ?: emptyList(),
                field8 ?: CouponState.Available, field9
                ?: CouponType.Item, field10 ?: "")
    }

    override fun serialize(encoder: Encoder, value: NetworkCoupon) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val Companion = NetworkCoupon.Companion
        val shouldEncodeElementDefault =
                output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L
        if (shouldEncodeElementDefault) {
            (output as CompositeEncoder).encodeLongElement(descriptor, 0, value.id)
        }
        // null is the default for expirationDateTime, so a non-null time is always written, and a
        // null one is written, as an explicit null, only when the encoder asks for defaults.
        val shouldEncodeElementDefault2 =
                output.shouldEncodeElementDefault(descriptor, 1) || value.expirationDateTime != null
        if (shouldEncodeElementDefault2) {
            output.encodeNullableSerializableElement(descriptor, 1,
                    kotlinx.datetime.Instant.serializer(),
                    value.expirationDateTime)
        }
        // usedDateTime is skipped when it equals ZeroIds.zeroId, matching the fallback deserialize
        // uses for index 2.
        val shouldEncodeElementDefault3 =
                output.shouldEncodeElementDefault(descriptor, 2) || value.usedDateTime != ZeroIds.zeroId
        if (shouldEncodeElementDefault3) {
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 2,
                    InstantSerializer, value.usedDateTime)
        }
        val shouldEncodeElementDefault4 =
                output.shouldEncodeElementDefault(descriptor, 3) || value.code != ""
        if (shouldEncodeElementDefault4) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 3, value.code)
        }
        val shouldEncodeElementDefault5 =
                output.shouldEncodeElementDefault(descriptor, 4) || value.name != ""
        if (shouldEncodeElementDefault5) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 4, value.name)
        }
        // The check compares against a newly built NetworkCouponDiscountInfo() using equals, so
        // whether a value counts as default depends on how that class defines equality; the
        // profile badge check below works the same way.
        val shouldEncodeElementDefault6 =
                output.shouldEncodeElementDefault(descriptor, 5) || value.discountInfo != NetworkCouponDiscountInfo()
        if (shouldEncodeElementDefault6) {
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 5,
                    NetworkCouponDiscountInfoSerializer, value.discountInfo)
        }
        val shouldEncodeElementDefault7 =
                output.shouldEncodeElementDefault(descriptor, 6) || value.profileBadge != network.model.NetworkProfileBadge()
        if (shouldEncodeElementDefault7) {
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 6,
                    network.model.NetworkProfileBadgeSerializer, value.profileBadge)
        }
        // List equality compares contents, so any empty rewards list counts as the default and is
        // skipped unless defaults are requested.
        val shouldEncodeElementDefault8 =
                output.shouldEncodeElementDefault(descriptor, 7) || value.rewards != emptyList<NetworkUserReward>()
        if (shouldEncodeElementDefault8) {
            // The serializer array is only built when rewards will actually be written, and slot 7
            // is read just as in deserialize.
            val typeParamsSer = childSerializers()
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 7,
                    (typeParamsSer[7].cast<List<NetworkUserReward>>()), value.rewards)
        }
        val shouldEncodeElementDefault9 =
                output.shouldEncodeElementDefault(descriptor, 8) || value.state != CouponState.Available
        if (shouldEncodeElementDefault9) {
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 8,
                    NetworkCouponStateSerializer, value.state)
        }
        // CouponType.Item is the default here, matching the fallback for index 9 in deserialize.
        val shouldEncodeElementDefault10 =
                output.shouldEncodeElementDefault(descriptor, 9) || value.couponType != CouponType.Item
        if (shouldEncodeElementDefault10) {
            (output as CompositeEncoder).encodeSerializableElement(descriptor, 9,
                    NetworkCouponTypeSerializer, value.couponType)
        }
        // An empty cursor is skipped, and deserialize restores "" when index 10 is missing.
        val shouldEncodeElementDefault11 =
                output.shouldEncodeElementDefault(descriptor, 10) || value.cursor != ""
        if (shouldEncodeElementDefault11) {
            (output as CompositeEncoder).encodeStringElement(descriptor, 10, value.cursor)
        }
        output.endStructure(descriptor)
    }

    /**
     * NetworkCoupon has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
