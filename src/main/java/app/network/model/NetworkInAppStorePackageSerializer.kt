/*
 * Converts NetworkInAppStorePackage to and from a 17-element structure; badge, limit type and
 * layout type go through their own serializers, and the two lists go through list serializers.
 * deserialize fills locals from fixed defaults, overwrites those the decoder reports and builds
 * the package once input ends. serialize writes an element only when the format encodes defaults
 * or the value differs from that same default, so each start value in deserialize must match the
 * comparison in serialize, or an omitted field would read back differently. Descriptor indices,
 * childSerializers slots and both the when and if chains share one numbering.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkInAppStorePackageSerializer : GeneratedSerializer<NetworkInAppStorePackage> {
    /**
     * All 17 elements are optional, so any key may be missing from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkInAppStorePackage",
        this, 17
    ).apply {
        addElement("badge", true)
        addElement("components", true)
        addElement("descriptions", true)
        addElement("discountRate", true)
        addElement("id", true)
        addElement("image", true)
        addElement("price", true)
        addElement("storeId", true)
        addElement("label", true)
        addElement("name", true)
        addElement("buyCount", true)
        addElement("limitCount", true)
        addElement("buyLimitType", true)
        addElement("subLabel", true)
        addElement("hasInfoPopup", true)
        addElement("isSoldOut", true)
        addElement("layoutType", true)
    }

    /**
     * Must follow descriptor order. Slots 1 and 2 are the list serializers used when decoding and
     * encoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot types must agree with the typed decode calls in deserialize: index 3 is a Double, 4
        // and 6 are Long, and 10 and 11 are Int.
        return arrayOf(
            NetworkInAppStoreItemBadgeSerializer,
            ListSerializer(NetworkInAppItemComponentSerializer),
            ListSerializer(StringSerializer),
            DoubleSerializer,
            LongSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            NetworkInAppStorePackageLimitTypeSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            NetworkInAppStorePackageLayoutTypeSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkInAppStorePackage =
        decoder.decodeStructure(descriptor) {
            // childSerializers() builds a new array, including new list serializers, on each call,
            // so it is fetched once per decode and reused for both list slots.
            val childSerializers = childSerializers()

            // These are the start values for absent keys, and each one is the value serialize
            // treats as default, for example an id of -1 or a layout type of RalveNo.
            var badge: BadgeType = BadgeType.None
            var components: List<NetworkInAppItemComponent> = emptyList()
            var descriptions: List<String> = emptyList()
            var discountRate = 0.0
            var id = -1L
            var image = ""
            var price: Long = 0
            var storeProductId = ""
            var label = ""
            var name = ""
            var buyCount = 0
            var limitCount = 0
            var limitType: LimitType = LimitType.None
            var subLabel = ""
            var hasInfoPopup = false
            var isSoldOut = false
            var layoutType: NetworkInAppStorePackageLayoutType = NetworkInAppStorePackageLayoutType.RalveNo

            while (true) {
                // Keys may arrive in any order. A repeated key overwrites the earlier value, and
                // an index of 17 or more throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> badge = decodeSerializableElement(descriptor, 0, NetworkInAppStoreItemBadgeSerializer, badge)
                    1 -> components = decodeSerializableElement(descriptor, 1, childSerializers[1].cast<List<NetworkInAppItemComponent>>(), components)
                    2 -> descriptions = decodeSerializableElement(descriptor, 2, childSerializers[2].cast<List<String>>(), descriptions)
                    3 -> discountRate = decodeDoubleElement(descriptor, 3)
                    4 -> id = decodeLongElement(descriptor, 4)
                    5 -> image = decodeStringElement(descriptor, 5)
                    6 -> price = decodeLongElement(descriptor, 6)
                    // Wire key storeId is read into storeProductId.
                    7 -> storeProductId = decodeStringElement(descriptor, 7)
                    8 -> label = decodeStringElement(descriptor, 8)
                    9 -> name = decodeStringElement(descriptor, 9)
                    10 -> buyCount = decodeIntElement(descriptor, 10)
                    11 -> limitCount = decodeIntElement(descriptor, 11)
                    12 -> limitType = decodeSerializableElement(descriptor, 12, NetworkInAppStorePackageLimitTypeSerializer, limitType)
                    13 -> subLabel = decodeStringElement(descriptor, 13)
                    14 -> hasInfoPopup = decodeBooleanElement(descriptor, 14)
                    15 -> isSoldOut = decodeBooleanElement(descriptor, 15)
                    // Index 16 is the last element, so the descriptor's count of 17 must grow with
                    // any key added after it.
                    16 -> layoutType = decodeSerializableElement(descriptor, 16, NetworkInAppStorePackageLayoutTypeSerializer, layoutType)
                    else -> throw UnknownFieldException(index)
                }
            }

            // The local limitType is sent as buyLimitType on the wire.
            NetworkInAppStorePackage(
                badge = badge,
                components = components,
                descriptions = descriptions,
                discountRate = discountRate,
                id = id,
                image = image,
                price = price,
                storeProductId = storeProductId,
                label = label,
                name = name,
                buyCount = buyCount,
                limitCount = limitCount,
                limitType = limitType,
                subLabel = subLabel,
                hasInfoPopup = hasInfoPopup,
                isSoldOut = isSoldOut,
                layoutType = layoutType
            )
        }

    override fun serialize(encoder: Encoder, value: NetworkInAppStorePackage) = encoder.encodeStructure(descriptor) {
        // Each check writes the element when the format encodes defaults, and otherwise only when
        // the value differs from its default. With defaults off, a package with only id and name
        // set writes just those two keys.
        if (shouldEncodeElementDefault(descriptor, 0) || value.badge != BadgeType.None) {
            encodeSerializableElement(descriptor, 0, NetworkInAppStoreItemBadgeSerializer, value.badge)
        }
        // Lists are compared by content, so any empty list, whatever its class, is omitted and
        // decodes back as emptyList().
        if (shouldEncodeElementDefault(descriptor, 1) || value.components != emptyList<NetworkInAppItemComponent>()) {
            encodeSerializableElement(descriptor, 1, childSerializers()[1].cast<List<NetworkInAppItemComponent>?>(), value.components)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.descriptions != emptyList<String>()) {
            encodeSerializableElement(descriptor, 2, childSerializers()[2].cast<List<String>?>(), value.descriptions)
        }
        // compareTo is used instead of != because it orders -0.0 below 0.0. A rate of -0.0 gives
        // -1 and is written, while 0.0 gives 0 and is omitted. NaN compares above 0.0, so it is
        // written too.
        if (shouldEncodeElementDefault(descriptor, 3) || value.discountRate.compareTo(0.0) != 0) {
            encodeDoubleElement(descriptor, 3, value.discountRate)
        }
        // The id default is -1, not 0, so an id of 0 is always written.
        if (shouldEncodeElementDefault(descriptor, 4) || value.id != -1L) {
            encodeLongElement(descriptor, 4, value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.image != "") {
            encodeStringElement(descriptor, 5, value.image)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.price != 0L) {
            encodeLongElement(descriptor, 6, value.price)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.storeProductId != "") {
            encodeStringElement(descriptor, 7, value.storeProductId)
        }
        if (shouldEncodeElementDefault(descriptor, 8) || value.label != "") {
            encodeStringElement(descriptor, 8, value.label)
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.name != "") {
            encodeStringElement(descriptor, 9, value.name)
        }
        if (shouldEncodeElementDefault(descriptor, 10) || value.buyCount != 0) {
            encodeIntElement(descriptor, 10, value.buyCount)
        }
        if (shouldEncodeElementDefault(descriptor, 11) || value.limitCount != 0) {
            encodeIntElement(descriptor, 11, value.limitCount)
        }
        // The comparison is against LimitType.None, the same start value deserialize uses for the
        // buyLimitType key.
        if (shouldEncodeElementDefault(descriptor, 12) || value.limitType != LimitType.None) {
            encodeSerializableElement(descriptor, 12, NetworkInAppStorePackageLimitTypeSerializer, value.limitType)
        }
        if (shouldEncodeElementDefault(descriptor, 13) || value.subLabel != "") {
            encodeStringElement(descriptor, 13, value.subLabel)
        }
        // With defaults off, a false flag is left out and reads back as false.
        if (shouldEncodeElementDefault(descriptor, 14) || value.hasInfoPopup != false) {
            encodeBooleanElement(descriptor, 14, value.hasInfoPopup)
        }
        if (shouldEncodeElementDefault(descriptor, 15) || value.isSoldOut != false) {
            encodeBooleanElement(descriptor, 15, value.isSoldOut)
        }
        // RalveNo is the layout default on both sides. Changing it in only one place would make an
        // omitted layout read back as a different value.
        if (shouldEncodeElementDefault(descriptor, 16) || value.layoutType != NetworkInAppStorePackageLayoutType.RalveNo) {
            encodeSerializableElement(descriptor, 16, NetworkInAppStorePackageLayoutTypeSerializer, value.layoutType)
        }
    }
}
