/*
 * Converts the punch project detail model to and from kotlinx.serialization formats by hand, using
 * twenty serial elements numbered 0 to 19 in one descriptor. The descriptor order,
 * childSerializers and the index branches in deserialize and serialize all share that numbering,
 * so adding or moving an element means changing all four together. Decoding stores each element in
 * a local and records which indices were seen in a bit mask that goes to the model constructor.
 * Encoding writes a property only when it differs from a fixed comparison value or the format asks
 * for defaults. The file-level opt-ins and suppressions permit use of the internal
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and ArrayListSerializer APIs.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import serialization.cast
import kotlinx.serialization.internal.ArrayListSerializer
import network.punch.model.NetworkPunchProjectDetail as ProjectDetail

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeEncoder as BaseScreenEncoder
import serialization.InstantSerializer

/**
 * GeneratedSerializer adds childSerializers and typeParametersSerializers to KSerializer. The
 * object holds no state beyond its descriptor, so one instance serves every call.
 */
object NetworkPunchProjectDetailSerializer : GeneratedSerializer<ProjectDetail> {
    /**
     * The third argument, 20, is the element count and must equal the number of addElement calls.
     * Passing this as the generated serializer lets the descriptor obtain element descriptors from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectDetail", this, 20).apply {
            // Several serial names differ from the property names. alarmUserInfo carries
            // notificationInfo, celebName carries artistName and content carries
            // detailInfoHtmlData. endTime and startTime carry the two date-times, paymentInfo
            // carries paymentDates and thumbnail carries thumbnailUrl. Every element is marked
            // optional in the descriptor.
            addElement("alarmUserInfo", isOptional = true)
            addElement("celebName", isOptional = true)
            addElement("content", isOptional = true)
            addElement("cursor", isOptional = true)
            addElement("endTime", isOptional = true)
            addElement("endType", isOptional = true)
            addElement("goalProgress", isOptional = true)
            addElement("goalType", isOptional = true)
            addElement("id", isOptional = true)
            addElement("images", isOptional = true)
            addElement("isFreeDelivery", isOptional = true)
            addElement("isSoldOut", isOptional = true)
            addElement("paymentInfo", isOptional = true)
            addElement("progressRate", isOptional = true)
            addElement("shareLink", isOptional = true)
            addElement("startTime", isOptional = true)
            addElement("state", isOptional = true)
            addElement("subTitle", isOptional = true)
            addElement("thumbnail", isOptional = true)
            addElement("title", isOptional = true)
        }

    /**
     * Positions must match descriptor indices. Index 9 reuses childSerializers()[9] so the
     * images list is handled the same way in all three places.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkPunchProjectNotificationInfoSerializer, StringSerializer, StringSerializer, StringSerializer, InstantSerializer, EndTypeSerializer,
        PunchProjectGoalProgressSerializer, NetworkPunchProjectGoalTypeSerializer, LongSerializer, ArrayListSerializer(StringSerializer),
        BooleanSerializer, BooleanSerializer, NetworkPunchProjectPaymentDates.serializer(), LongSerializer, StringSerializer, InstantSerializer,
        PunchProjectStateSerializer, StringSerializer, StringSerializer, StringSerializer
    )

    /**
     * Reads elements in whatever order the decoder reports them until it signals the end, storing
     * each one in a typed local. Absent elements keep their starting null, 0 or false. The
     * constructor then receives those locals together with the mask of indices that were actually
     * read. A repeated key overwrites the earlier value; for object-typed elements, the earlier
     * value is passed as the previous value to decodeSerializableElement.
     */
    override fun deserialize(decoder: Decoder): ProjectDetail {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // There is one local per element, in index order; value9 holds the images list as an
        // untyped List<*>.
        var value: NetworkPunchProjectNotificationInfo? = null
        var value2: String? = null
        var value3: String? = null
        var value4: String? = null
        var value5: DateTime? = null
        var value6: EndType? = null
        var value7: NetworkPunchProjectGoalProgress? = null
        var value8: GoalType? = null
        // id and progressRate start at 0L and the booleans start at false rather than null. The
        // local alone therefore cannot tell an absent element from a decoded zero or false; only
        // the mask separates the two cases.
        var lon = 0L
        var value9: List<*>? = null
        var bool = false
        var bool2 = false
        var value10: NetworkPunchProjectPaymentDates? = null
        var lon2 = 0L
        var value11: String? = null
        var value12: DateTime? = null
        var value13: ProjectState? = null
        var value14: String? = null
        var value15: String? = null
        var value16: String? = null
        // Bit mask of the elements present in the input
        var i = 0
        // The loop ends only on the end signal, while an index outside 0..19 throws
        // UnknownFieldException instead.
        var reading = true
        while (reading) {
            val iDecodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (iDecodeElementIndex) {
                -1 -> reading = false
                // Each branch sets bit 1 shl index. For example, input holding only id (index 8)
                // and title (index 19) leaves i = 256 + 524288 = 524544.
                0 -> {
                    value = compositeDecoder.decodeSerializableElement(descriptor, 0, NetworkPunchProjectNotificationInfoSerializer, value)
                    i = i or 1
                }
                1 -> {
                    value2 = compositeDecoder.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    value3 = compositeDecoder.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    value4 = compositeDecoder.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    value5 = compositeDecoder.decodeSerializableElement(descriptor, 4, InstantSerializer, value5)
                    i = i or 16
                }
                5 -> {
                    value6 = compositeDecoder.decodeSerializableElement(descriptor, 5, EndTypeSerializer, value6)
                    i = i or 32
                }
                6 -> {
                    value7 = compositeDecoder.decodeSerializableElement(descriptor, 6, PunchProjectGoalProgressSerializer, value7)
                    i = i or 64
                }
                7 -> {
                    value8 = compositeDecoder.decodeSerializableElement(descriptor, 7, NetworkPunchProjectGoalTypeSerializer, value8)
                    i = i or 128
                }
                8 -> {
                    lon = compositeDecoder.decodeLongElement(descriptor, 8)
                    i = i or 256
                }
                9 -> {
                    value9 = compositeDecoder.decodeSerializableElement(descriptor, 9, childSerializers()[9].cast(), value9)
                    i = i or 512
                }
                10 -> {
                    bool = compositeDecoder.decodeBooleanElement(descriptor, 10)
                    i = i or 1024
                }
                11 -> {
                    bool2 = compositeDecoder.decodeBooleanElement(descriptor, 11)
                    i = i or 2048
                }
                12 -> {
                    value10 = compositeDecoder.decodeSerializableElement(descriptor, 12, NetworkPunchProjectPaymentDates.serializer(), value10)
                    i = i or 4096
                }
                13 -> {
                    lon2 = compositeDecoder.decodeLongElement(descriptor, 13)
                    i = i or 8192
                }
                14 -> {
                    value11 = compositeDecoder.decodeStringElement(descriptor, 14)
                    i = i or 16384
                }
                15 -> {
                    value12 = compositeDecoder.decodeSerializableElement(descriptor, 15, InstantSerializer, value12)
                    i = i or 32768
                }
                16 -> {
                    value13 = compositeDecoder.decodeSerializableElement(descriptor, 16, PunchProjectStateSerializer, value13)
                    i = i or 65536
                }
                17 -> {
                    value14 = compositeDecoder.decodeStringElement(descriptor, 17)
                    i = i or 131072
                }
                18 -> {
                    value15 = compositeDecoder.decodeStringElement(descriptor, 18)
                    i = i or 262144
                }
                19 -> {
                    value16 = compositeDecoder.decodeStringElement(descriptor, 19)
                    i = i or 524288
                }
                else -> throw UnknownFieldException(iDecodeElementIndex)
            }
        }
        // Closing the structure after the loop is part of the Decoder contract; it lets the format
        // consume the end of the object before the model is built.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the twenty locals in descriptor index order, so this
        // positional call must track the constructor's parameter order exactly.
        return ProjectDetail(i, value, value2, value3, value4, value5, value6, value7, value8, lon, value9, bool, bool2, value10, lon2, value11, value12, value13, value14, value15, value16)
    }

    /**
     * Writes the elements in index order, skipping each one that equals its comparison value
     * unless shouldEncodeElementDefault says the format wants defaults for that index. For
     * example, with Json and encodeDefaults off, a model whose only non-matching values are id 42
     * and title "A" produces just those two keys.
     */
    override fun serialize(encoder: Encoder, value: ProjectDetail) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Object-typed elements are compared with a freshly constructed instance, so this test
        // relies on that type's equals. BaseScreenEncoder is an import alias of CompositeEncoder,
        // so the cast keeps the same type.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.notificationInfo != NetworkPunchProjectNotificationInfo()) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 0, NetworkPunchProjectNotificationInfoSerializer, value.notificationInfo)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.artistName != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 1, value.artistName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.detailInfoHtmlData != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 2, value.detailInfoHtmlData)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.cursor != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 3, value.cursor)
        }
        // Date-time elements are compared with ZeroIds.zeroId, so an instant equal to it is left
        // out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.endDateTime != ZeroIds.zeroId) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 4, InstantSerializer, value.endDateTime)
        }
        // Each enum element is compared with one constant: EndType.Fund here, GoalType.Quantity at
        // index 7 and ProjectState.Waiting at index 16.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.endType != EndType.Fund) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 5, EndTypeSerializer, value.endType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.goalProgress != NetworkPunchProjectGoalProgress()) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 6, PunchProjectGoalProgressSerializer, value.goalProgress)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.goalType != GoalType.Quantity) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 7, NetworkPunchProjectGoalTypeSerializer, value.goalType)
        }
        // id is compared with -1L, so an id of 0 is still written while -1 is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.id != -1L) {
            (compositeEncoder as BaseScreenEncoder).encodeLongElement(descriptor, 8, value.id)
        }
        // Any empty list equals emptyList(), so an empty images list is omitted whatever its
        // implementation.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.images != emptyList<Any>()) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 9, childSerializers()[9].cast(), value.images)
        }
        // Booleans are written only when true; false is left out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.isFreeDelivery) {
            (compositeEncoder as BaseScreenEncoder).encodeBooleanElement(descriptor, 10, value.isFreeDelivery)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.isSoldOut) {
            (compositeEncoder as BaseScreenEncoder).encodeBooleanElement(descriptor, 11, value.isSoldOut)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.paymentDates != NetworkPunchProjectPaymentDates()) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 12, NetworkPunchProjectPaymentDates.serializer(), value.paymentDates)
        }
        // progressRate is omitted at 0, unlike id, whose comparison value is -1.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.progressRate != 0L) {
            (compositeEncoder as BaseScreenEncoder).encodeLongElement(descriptor, 13, value.progressRate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.shareLink != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 14, value.shareLink)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.startDateTime != ZeroIds.zeroId) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 15, InstantSerializer, value.startDateTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.state != ProjectState.Waiting) {
            (compositeEncoder as BaseScreenEncoder).encodeSerializableElement(descriptor, 16, PunchProjectStateSerializer, value.state)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.subTitle != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 17, value.subTitle)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.thumbnailUrl != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 18, value.thumbnailUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.title != "") {
            (compositeEncoder as BaseScreenEncoder).encodeStringElement(descriptor, 19, value.title)
        }
        // Closes the object; every structure opened with beginStructure needs this call to finish.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The model has no generic parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
