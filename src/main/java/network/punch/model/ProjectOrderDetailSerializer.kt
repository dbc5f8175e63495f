/*
 * Converts NetworkPunchProjectOrderDetail to and from a structure with sixteen elements. They
 * cover billing, creation time, customer, country, delivery address, three button infos, optional
 * event info, currency code, id, order items, order number, price, project and a useEvent flag.
 * deserialize stores each element it reads and sets bit (1 shl index) in a mask, then calls the
 * constructor with a default for every clear bit. serialize writes an element only when it differs
 * from that default or the format asks for defaults. childSerializers, both methods and the
 * descriptor share the index order 0 to 15. Some wire keys differ from property names, such as
 * createTime for createDateTime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.punch.model

import serialization.cast
import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.Country
import network.model.DeliveryInfo
import network.model.NetworkButtonInfo
import network.model.NetworkButtonInfoSerializer
import network.model.NetworkServiceCountrySerializer
import serialization.InstantSerializer

internal object ProjectOrderDetailSerializer : GeneratedSerializer<NetworkPunchProjectOrderDetail> {
    /**
     * Index order matches the descriptor, from 0 billingInfo to 15 useEvent. Index 6 is wrapped as
     * nullable so eventInfo can be null. Index 10 is the order-items list, which deserialize takes
     * from this array by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkPunchProjectOrderDetailBillingInfoSerializer,
        InstantSerializer,
        OrdererInfoSerializer,
        NetworkServiceCountrySerializer,
        DeliveryInfo.serializer(),
        NetworkButtonInfoSerializer,
        NetworkPunchProjectEventInfoSerializer.nullable,
        NetworkButtonInfoSerializer,
        StringSerializer,
        LongSerializer,
        ListSerializer(NetworkPunchProjectOrderRewardInfoSerializer),
        StringSerializer,
        NetworkPunchProjectPaymentPriceInfo.serializer(),
        NetworkPunchProjectInfoSerializer,
        NetworkButtonInfoSerializer,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectOrderDetail {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Of this array, only entry 10 is read below, so reordering childSerializers changes which
        // serializer decodes the order items.
        val serializers = childSerializers()
        // Holds one bit per element, from 0x01 for index 0 to 0x8000 for index 15. For example,
        // input holding only id (index 9) and orderNo (index 11) gives 0x200 or 0x800 = 0xA00, and
        // every other field takes its default.
        var bitMask = 0
        var fiatCurrencyCode: String? = null
        var projectInfo: NetworkPunchProjectInfo? = null
        // Starts at 0L, but it is used only when bit 0x200 is set, so this starting value never
        // reaches the result.
        var id: Long? = 0L
        var orderNo: String? = null
        var priceInfo: NetworkPunchProjectPaymentPriceInfo? = null
        // Holds the decoded orderItems element (index 10) and is passed to the constructor as
        // orderItems.
        var choiceItems: List<NetworkPunchProjectOrderRewardInfo>? = null
        var eventInfo: NetworkPunchProjectEventInfo? = null
        var defaultCountry: Country? = null
        var eventInfoEditBtn: NetworkButtonInfo? = null
        var billingInfo: NetworkPunchProjectOrderDetailBillingInfo?  = null
        var customerInfo: NetworkPunchProjectOrdererInfo? = null
        var deliveryAddress: DeliveryInfo? = null
        var reserveCancelBtn: NetworkButtonInfo? = null
        // Unlike the other locals, this is a non-null Boolean starting at false, which is also the
        // value the constructor receives when bit 0x8000 stays clear.
        var useEvent: Boolean = false
        var createDateTime: DateTime? = null
        var deliveryAddressEditBtn: NetworkButtonInfo? = null

        var doInput = true
        while (doInput) {
            // An index of -1 ends the loop, and any index other than 0 to 15 throws
            // UnknownFieldException. A repeated element sets the same bit again, so the last value
            // read wins.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> doInput = false
                0 -> {
                    billingInfo = input.decodeSerializableElement(descriptor, index, NetworkPunchProjectOrderDetailBillingInfoSerializer, billingInfo)
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    // Element 1 is read from the wire key createTime and stored for the
                    // createDateTime property.
                    createDateTime = input.decodeSerializableElement(
                        descriptor,
                        index,
                        InstantSerializer,
                        createDateTime
                    )
                    bitMask = bitMask or 0x02
                }

                2 -> {
                    customerInfo = input.decodeSerializableElement(descriptor, index, OrdererInfoSerializer, customerInfo)
                    bitMask = bitMask or 0x04
                }

                3 -> {
                    defaultCountry = input.decodeSerializableElement(descriptor, index, NetworkServiceCountrySerializer, defaultCountry)
                    bitMask = bitMask or 0x08
                }

                4 -> {
                    deliveryAddress = input.decodeSerializableElement(descriptor, index, DeliveryInfo.serializer(), deliveryAddress)
                    bitMask = bitMask or 0x10
                }

                5 -> {
                    deliveryAddressEditBtn = input.decodeSerializableElement(descriptor, index, NetworkButtonInfoSerializer, deliveryAddressEditBtn)
                    bitMask = bitMask or 0x20
                }

                6 -> {
                    // Uses the nullable decode, so an explicit null sets bit 0x40 and leaves
                    // eventInfo null. An absent key also ends as null, so the result is the same
                    // in both cases.
                    eventInfo = input.decodeNullableSerializableElement(descriptor, index, NetworkPunchProjectEventInfoSerializer, eventInfo)
                    bitMask = bitMask or 0x40
                }

                7 -> {
                    eventInfoEditBtn = input.decodeSerializableElement(descriptor, index, NetworkButtonInfoSerializer, eventInfoEditBtn)
                    bitMask = bitMask or 0x80
                }

                8 -> {
                    fiatCurrencyCode = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x100
                }
                9 -> {
                    id = input.decodeLongElement(descriptor, index)
                    bitMask = bitMask or 0x200
                }
                10 -> {
                    // Takes the serializer from serializers by position instead of building it
                    // here, as the serialize side does.
                    choiceItems = input.decodeSerializableElement(descriptor, index, serializers[10].cast(), choiceItems)
                    bitMask = bitMask or 0x400
                }
                11 -> {
                    orderNo =input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x800
                }
                12 -> {
                    priceInfo = input.decodeSerializableElement(descriptor, index, NetworkPunchProjectPaymentPriceInfo.serializer(), priceInfo)
                    bitMask = bitMask or 0x1000
                }
                13 -> {
                    projectInfo = input.decodeSerializableElement(
                        descriptor,
                        index,
                        NetworkPunchProjectInfoSerializer,
                        projectInfo
                    )
                    bitMask = bitMask or 0x2000
                }
                14 -> {
                    reserveCancelBtn = input.decodeSerializableElement(descriptor, index, NetworkButtonInfoSerializer, reserveCancelBtn)
                    bitMask = bitMask or 0x4000
                }
                15 -> {
                    // Decodes useEvent directly as a Boolean, so its bit records presence even
                    // when the value read is false.
                    useEvent = input.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called once, after the loop ends and before the object is built, to pair with
        // beginStructure.
        input.endStructure(descriptor)
        // Fields missing from the input get their defaults in the constructor, driven by bitMask0
        return NetworkPunchProjectOrderDetail(
            billingInfo = if ((bitMask and 1) == 0) NetworkPunchProjectOrderDetailBillingInfo() else billingInfo as NetworkPunchProjectOrderDetailBillingInfo,
            createDateTime = if ((bitMask and 2) == 0) ZeroIds.zeroId else createDateTime as DateTime,
            customerInfo = if ((bitMask and 4) == 0) NetworkPunchProjectOrdererInfo() else customerInfo as NetworkPunchProjectOrdererInfo,
            defaultCountry = if ((bitMask and 8) == 0) Country() else defaultCountry as Country,
            deliveryAddress = if ((bitMask and 16) == 0) DeliveryInfo() else deliveryAddress as DeliveryInfo,
            deliveryAddressEditBtn = if ((bitMask and 32) == 0) NetworkButtonInfo() else deliveryAddressEditBtn as NetworkButtonInfo,
            eventInfo = if ((bitMask and 64) == 0) null else eventInfo as NetworkPunchProjectEventInfo?,
            eventInfoEditBtn = if ((bitMask and 128) == 0) NetworkButtonInfo() else eventInfoEditBtn as NetworkButtonInfo,
            fiatCurrencyCode = if ((bitMask and 256) == 0) "" else fiatCurrencyCode as String,
            id = if ((bitMask and 512) == 0) -1 else id!! as Long,
            orderItems = if ((bitMask and 1024) == 0) emptyList() else choiceItems as List<NetworkPunchProjectOrderRewardInfo>,
            orderNo = if ((bitMask and 2048) == 0) "" else orderNo as String,
            priceInfo = if ((bitMask and 4096) == 0) NetworkPunchProjectPaymentPriceInfo() else priceInfo as NetworkPunchProjectPaymentPriceInfo,
            projectInfo = if ((bitMask and 8192) == 0) NetworkPunchProjectInfo() else projectInfo as NetworkPunchProjectInfo,
            reserveCancelBtn = if ((bitMask and 16384) == 0) NetworkButtonInfo() else reserveCancelBtn as NetworkButtonInfo,
            useEvent = if ((bitMask and 32768) == 0) false else useEvent as Boolean
)
    }

    /**
     * Every check compares against a freshly built default, so each type's own equals decides
     * whether an element is skipped. An all-default order encodes as an empty structure.
     */
    override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrderDetail){
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.billingInfo != NetworkPunchProjectOrderDetailBillingInfo()) {
            output.encodeSerializableElement(descriptor, 0, NetworkPunchProjectOrderDetailBillingInfoSerializer, value.billingInfo)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.createDateTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(
                descriptor,
                1,
                InstantSerializer,
                value.createDateTime
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.customerInfo != NetworkPunchProjectOrdererInfo()) {
            output.encodeSerializableElement(descriptor, 2, OrdererInfoSerializer, value.customerInfo)
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || value.defaultCountry != Country()) {
            output.encodeSerializableElement(descriptor, 3, NetworkServiceCountrySerializer, value.defaultCountry)
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || value.deliveryAddress != DeliveryInfo()) {
            output.encodeSerializableElement(descriptor, 4, DeliveryInfo.serializer(), value.deliveryAddress)
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || value.deliveryAddressEditBtn != NetworkButtonInfo()) {
            output.encodeSerializableElement(descriptor, 5, NetworkButtonInfoSerializer, value.deliveryAddressEditBtn)
        }

        // Written only when eventInfo is non-null or defaults are requested. Because the nullable
        // encode is used, a null is written as null in the second case.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.eventInfo != null) {
            output.encodeNullableSerializableElement(descriptor, 6, NetworkPunchProjectEventInfoSerializer, value.eventInfo)
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || value.eventInfoEditBtn != NetworkButtonInfo()) {
            output.encodeSerializableElement(descriptor, 7, NetworkButtonInfoSerializer, value.eventInfoEditBtn)
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || value.fiatCurrencyCode != "") {
            output.encodeStringElement(descriptor, 8, value.fiatCurrencyCode)
        }

        // Only -1 is treated as the default, so an id of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.id != -1L) {
            output.encodeLongElement(descriptor, 9, value.id)
        }

        // An empty list is skipped by content equality. A non-empty list is written with a
        // ListSerializer over NetworkPunchProjectOrderRewardInfoSerializer that is built here.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.orderItems != listOf<NetworkPunchProjectOrderRewardInfo>()) {
            output.encodeSerializableElement(descriptor, 10, ListSerializer(NetworkPunchProjectOrderRewardInfoSerializer), value.orderItems)
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || value.orderNo != "") {
            output.encodeStringElement(descriptor, 11, value.orderNo)
        }

        if (output.shouldEncodeElementDefault(descriptor, 12) || value.priceInfo != NetworkPunchProjectPaymentPriceInfo()) {
            output.encodeSerializableElement(descriptor, 12, NetworkPunchProjectPaymentPriceInfo.serializer(), value.priceInfo)
        }

        if (output.shouldEncodeElementDefault(descriptor, 13) || value.projectInfo != NetworkPunchProjectInfo()) {
            output.encodeSerializableElement(descriptor, 13, NetworkPunchProjectInfoSerializer, value.projectInfo)
        }

        if (output.shouldEncodeElementDefault(descriptor, 14) || value.reserveCancelBtn != NetworkButtonInfo()) {
            output.encodeSerializableElement(descriptor, 14, NetworkButtonInfoSerializer, value.reserveCancelBtn)
        }

        // The value itself is the test, so false (the default) is omitted unless defaults are
        // requested, and true is always written.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.useEvent) {
            output.encodeBooleanElement(descriptor, 15, value.useEvent)
        }

        output.endStructure(descriptor)
    }

    /**
     * Builds the serial name and sixteen optional elements. Their names are the keys on the wire,
     * and their positions give the indices 0 to 15 used throughout this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrderDetail",
        this,
        16,
    ).apply {
        addElement("billingInfo", true)
        // This key differs from the property name createDateTime, so JSON carries it as createTime
        // at index 1.
        addElement("createTime", true)
        addElement("customerInfo", true)
        addElement("defaultCountry", true)
        addElement("deliveryAddress", true)
        addElement("deliveryAddressEditBtn", true)
        addElement("eventInfo", true)
        addElement("eventInfoEditBtn", true)
        addElement("fiatCurrencyCode", true)
        addElement("id", true)
        addElement("orderItems", true)
        addElement("orderNo", true)
        addElement("priceInfo", true)
        addElement("projectInfo", true)
        addElement("reserveCancelBtn", true)
        addElement("useEvent", true)
    }
}
