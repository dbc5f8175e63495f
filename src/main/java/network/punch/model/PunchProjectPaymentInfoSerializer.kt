/*
 * Serializes NetworkPunchProjectPaymentInfo as a ten-element structure whose descriptor indices
 * tie together childSerializers, deserialize and serialize. Decoding starts from default values
 * and replaces each one as its index arrives, so keys may come in any order or be missing. Nested
 * elements go through their own serializers, and payment method, project info and country use
 * named custom ones. Encoding omits any element equal to its default unless the encoder asks for
 * defaults.
 */
@file:OptIn(InternalSerializationApi::class)
// Relies on the serialization runtime's plugin-only descriptor and exception types
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
import network.model.NetworkPaymentMethodSerializer
import network.model.NetworkServiceCountrySerializer
import network.model.PaymentMethod

object PunchProjectPaymentInfoSerializer : GeneratedSerializer<NetworkPunchProjectPaymentInfo> {
	/**
	 * The count of 10 passed here must equal the number of addElement calls below.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectPaymentInfo", this, 10).apply {
			// Every element is marked optional; adding or reordering an entry shifts the indices
			// used by each when branch and if block below.
			addElement("authPayPrice", true)
			addElement("defaultDeliveryAddress", true)
			addElement("fiatCurrencyCode", true)
			addElement("orderItems", true)
			addElement("payMethod", true)
			addElement("priceInfo", true)
			addElement("projectInfo", true)
			addElement("useCoupon", true)
			addElement("useEvent", true)
			// defaultCountry is index 9, and both deserialize and serialize address it by that
			// number.
			addElement("defaultCountry", true)
		}

	/**
	 * The order here must follow the descriptor's indices. Index 3 reuses the list serializer held
	 * in childSerializers().
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LongSerializer,
		DeliveryInfo.serializer(),
		StringSerializer,
		ListSerializer(NetworkPunchProjectOrderHome.serializer()),
		NetworkPaymentMethodSerializer,
		NetworkPunchProjectPaymentPriceInfo.serializer(),
		NetworkPunchProjectInfoSerializer,
		BooleanSerializer,
		BooleanSerializer,
		NetworkServiceCountrySerializer
	)

	override fun deserialize(decoder: Decoder): NetworkPunchProjectPaymentInfo {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// These starting values equal the defaults that serialize compares against, so an element
		// skipped on write decodes back to the same value.
		var authPayPrice = 0L
		var defaultDeliveryAddress: DeliveryInfo = DeliveryInfo()
		var fiatCurrencyCode = ""
		var orderItems: List<NetworkPunchProjectOrderHome> = emptyList()
		var payMethod: PaymentMethod = PaymentMethod.CreditCard
		var priceInfo: NetworkPunchProjectPaymentPriceInfo = NetworkPunchProjectPaymentPriceInfo()
		var projectInfo: NetworkPunchProjectInfo = NetworkPunchProjectInfo()
		var useCoupon = false
		var useEvent = false
		var defaultCountry: Country = Country()
		// The loop runs until decodeElementIndex returns -1; any index outside 0 to 9 throws
		// UnknownFieldException.
		loop@ while (true) {
			when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
				-1 -> break@loop
				0 -> authPayPrice = compositeDecoder.decodeLongElement(descriptor, 0)
				// The value held so far is passed as the previous value to
				// decodeSerializableElement.
				1 -> defaultDeliveryAddress = compositeDecoder.decodeSerializableElement(descriptor, 1, DeliveryInfo.serializer(), defaultDeliveryAddress)
				2 -> fiatCurrencyCode = compositeDecoder.decodeStringElement(descriptor, 2)
				// This unchecked cast only holds while element 3's serializer serializes
				// List<NetworkPunchProjectOrderHome>.
				3 -> orderItems = compositeDecoder.decodeSerializableElement(descriptor, 3, ListSerializer(NetworkPunchProjectOrderHome.serializer()) as KSerializer<List<NetworkPunchProjectOrderHome>>, orderItems)
				// payMethod, projectInfo and defaultCountry go through named serializer objects,
				// so their wire form is whatever those objects define.
				4 -> payMethod = compositeDecoder.decodeSerializableElement(descriptor, 4, NetworkPaymentMethodSerializer, payMethod)
				5 -> priceInfo = compositeDecoder.decodeSerializableElement(descriptor, 5, NetworkPunchProjectPaymentPriceInfo.serializer(), priceInfo)
				6 -> projectInfo = compositeDecoder.decodeSerializableElement(descriptor, 6, NetworkPunchProjectInfoSerializer, projectInfo)
				7 -> useCoupon = compositeDecoder.decodeBooleanElement(descriptor, 7)
				8 -> useEvent = compositeDecoder.decodeBooleanElement(descriptor, 8)
				9 -> defaultCountry = compositeDecoder.decodeSerializableElement(descriptor, 9, NetworkServiceCountrySerializer, defaultCountry)
				else -> throw UnknownFieldException(elementIndex)
			}
		}

		// endStructure must follow the loop; the constructor call after it receives the default
		// for every element that was never seen.
		compositeDecoder.endStructure(descriptor)
		return NetworkPunchProjectPaymentInfo(
			authPayPrice = authPayPrice,
			defaultDeliveryAddress = defaultDeliveryAddress,
			fiatCurrencyCode = fiatCurrencyCode,
			orderItems = orderItems,
			payMethod = payMethod,
			priceInfo = priceInfo,
			projectInfo = projectInfo,
			useCoupon = useCoupon,
			useEvent = useEvent,
			defaultCountry = defaultCountry
		)
	}

	/**
	 * Each block writes its element when the encoder wants defaults or when the value differs from
	 * the matching default used in deserialize.
	 */
	override fun serialize(encoder: Encoder, value: NetworkPunchProjectPaymentInfo) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.authPayPrice != 0L) {
			compositeEncoder.encodeLongElement(descriptor, 0, value.authPayPrice)
		}
		// The address is compared with equals against a fresh DeliveryInfo(), so a value equal to
		// it is omitted.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.defaultDeliveryAddress != DeliveryInfo()) {
			compositeEncoder.encodeSerializableElement(descriptor, 1, DeliveryInfo.serializer(), value.defaultDeliveryAddress)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.fiatCurrencyCode != "") {
			compositeEncoder.encodeStringElement(descriptor, 2, value.fiatCurrencyCode)
		}
		// An empty orderItems is skipped; a list with even one item is written in full through the
		// list serializer.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.orderItems != emptyList<NetworkPunchProjectOrderHome>()) {
			val serializer = ListSerializer(NetworkPunchProjectOrderHome.serializer()) as KSerializer<List<NetworkPunchProjectOrderHome>>
			compositeEncoder.encodeSerializableElement(descriptor, 3, serializer, value.orderItems)
		}
		// A payMethod of CreditCard is omitted; any other method is written through
		// NetworkPaymentMethodSerializer.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.payMethod != PaymentMethod.CreditCard) {
			compositeEncoder.encodeSerializableElement(descriptor, 4, NetworkPaymentMethodSerializer, value.payMethod)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.priceInfo != NetworkPunchProjectPaymentPriceInfo()) {
			compositeEncoder.encodeSerializableElement(descriptor, 5, NetworkPunchProjectPaymentPriceInfo.serializer(), value.priceInfo)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.projectInfo != NetworkPunchProjectInfo()) {
			compositeEncoder.encodeSerializableElement(descriptor, 6, NetworkPunchProjectInfoSerializer, value.projectInfo)
		}
		// The booleans default to false, so with useCoupon true and useEvent false only index 7 is
		// written, unless defaults are requested.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.useCoupon) {
			compositeEncoder.encodeBooleanElement(descriptor, 7, value.useCoupon)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.useEvent) {
			compositeEncoder.encodeBooleanElement(descriptor, 8, value.useEvent)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.defaultCountry != Country()) {
			compositeEncoder.encodeSerializableElement(descriptor, 9, NetworkServiceCountrySerializer, value.defaultCountry)
		}
		// endStructure closes the object after all ten checks, which run in index order from 0 to
		// 9.
		compositeEncoder.endStructure(descriptor)
	}
}
