/*
 * Converts RequestApplyQualaNia to and from a structured encoding with seven required fields,
 * numbered 0 to 6 in the order the descriptor adds them. serialize writes each field under its
 * index and routes eventTime through InstantSerializer. deserialize accepts fields in any order
 * the decoder reports and records each one in a bitmask. It builds the object only once all seven
 * bits are set. The descriptor, serialize, deserialize and childSerializers must keep the same
 * index order and element types, or fields land in the wrong slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qualania.request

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApplyQualaNiaRequestSerializer : GeneratedSerializer<RequestApplyQualaNia> {
    /**
     * The second argument of addElement is false for every element, so none is optional. The
     * serial name is the string given here, not the Kotlin class name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.request.RequestApplyQualaNia", this, 7).apply {
            addElement("adId", false)
            addElement("celebId", false)
            addElement("email", false)
            addElement("eventTime", false)
            addElement("name", false)
            addElement("phone", false)
            addElement("purpose", false)
        }

    override fun serialize(encoder: Encoder, value: RequestApplyQualaNia) {
        // Each encode call's index must match the element's position in the descriptor.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.adId)
        composite.encodeLongElement(descriptor, 1, value.celebId)
        composite.encodeStringElement(descriptor, 2, value.email)
        // eventTime has no built-in encoding, so it goes through InstantSerializer, the same
        // serializer childSerializers lists at index 3.
        composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.eventTime)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeStringElement(descriptor, 5, value.phone)
        composite.encodeStringElement(descriptor, 6, value.purpose)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestApplyQualaNia {
        val composite = decoder.beginStructure(descriptor)
        // The returned flag is not used, so fields are always read through the index loop below,
        // which also handles fields that arrive in order.
        composite.decodeSequentially()
        // Bit n is set once element n has been read. For example, reading adId and email gives 1
        // or 4 = 5.
        var seen = 0
        // The zero defaults do not make these fields optional, because the bitmask check still
        // demands bits 1 and 2.
        var adId = 0L
        var celebId = 0L
        var email: String? = null
        var eventTime: DateTime? = null
        var name: String? = null
        var phone: String? = null
        var purpose: String? = null

        // decodeElementIndex returns -1 once the structure has no more elements, which ends the
        // loop.
        loop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    adId = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    celebId = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    email = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // The value read so far is passed as the old value, so a repeated eventTime
                    // element is handed to the decoder alongside the earlier one.
                    eventTime = composite.decodeSerializableElement(descriptor, 3, InstantSerializer, eventTime)
                    seen = seen or 8
                }

                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    phone = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    purpose = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Missing fields are reported only after the structure is closed. 0x7F is 127, bits 0
        // through 6.
        composite.endStructure(descriptor)
        // All seven fields are required.
        if (seen != 0x7F) throwMissingFieldException(seen, 0x7F, descriptor)
        // A complete mask means every nullable local has been assigned, so the non-null assertions
        // hold here.
        return RequestApplyQualaNia(adId, celebId, email!!, eventTime!!, name!!, phone!!, purpose!!)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor indexes: two Longs, a String, the Instant, then three
     * Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        InstantSerializer,
        String.serializer(),
        String.serializer(),
        String.serializer()
    )
}
