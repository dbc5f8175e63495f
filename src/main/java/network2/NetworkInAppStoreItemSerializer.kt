/*
 * Converts InAppStoreItem to and from a twelve-element structure. The elements are an ItemBadge, a
 * list of NetworkInAppStoreItemComponent, a Double, Longs, Strings, an Int and a BuyLimitType. The
 * badge and limit type go through InAppStoreItemBadgeSerializer and
 * InAppStoreItemLimitTypeSerializer, and the component list goes through slot 1 of
 * InAppStoreItem.childSerializers. deserialize tracks the elements it read in a twelve-bit mask
 * and supplies a default for each one absent, while serialize omits any element equal to that
 * default unless the format requests defaults. The element order given to the descriptor fixes
 * every index the three methods use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network2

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

public object NetworkInAppStoreItemSerializer : GeneratedSerializer<InAppStoreItem> {
    /**
     * All twelve elements are optional. Element 10 is named buyLimitType here while serialize
     * reads it from value.limitType, so the name written is the descriptor's.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkInAppStoreItem", this, 12).also {
            it.addElement("badge", true)
            it.addElement("components", true)
            it.addElement("discountRate", true)
            it.addElement("id", true)
            it.addElement("image", true)
            it.addElement("price", true)
            it.addElement("storeId", true)
            it.addElement("label", true)
            it.addElement("name", true)
            it.addElement("limitCount", true)
            it.addElement("buyLimitType", true)
            it.addElement("subLabel", true)
        }

    /**
     * Slots 0 and 10 are the same badge and limit-type serializers that deserialize and serialize
     * pass directly for those indexes.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        run {
            // Slot 1 reuses InAppStoreItem.childSerializers[1], so that array must keep the components
            // serializer at index 1.
            arrayOf(
                InAppStoreItemBadgeSerializer,
                InAppStoreItem.childSerializers[1]!!,
                Double.serializer(),
                Long.serializer(),
                String.serializer(),
                Long.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                Int.serializer(),
                InAppStoreItemLimitTypeSerializer,
                String.serializer(),
            )
        }

    /**
     * The Suppress covers the cast of the element 1 serializer to
     * KSerializer<List<NetworkInAppStoreItemComponent>>. Erasure means the cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): InAppStoreItem {
        // Read once before decoding and used only for element 1. serialize reads
        // InAppStoreItem.childSerializers[1] directly, so both directions use the same list
        // serializer.
        val localserializers: Array<KSerializer<*>> = InAppStoreItem.childSerializers
        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()
        // Bit n is set once element n has been read.
        var localhasOptionals = 0
        var loc0: ItemBadge? = null
        var loc1: List<NetworkInAppStoreItemComponent>? = null
        var loc2: Double? = null
        var loc3: Long? = null
        var loc4: String? = null
        var loc5: Long? = null
        var loc6: String? = null
        var loc7: String? = null
        var loc8: String? = null
        var loc9: Int? = null
        var loc10: BuyLimitType? = null
        var loc11: String? = null
        // Ends when decodeElementIndex returns -1. Any index above 11 throws UnknownFieldException
        // before endStructure runs.
        while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break
                // The current loc0 goes in as the previous value. It is null unless badge appears
                // more than once. Element 10 does the same with loc10.
                0 -> {
                    loc0 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            0,
                            InAppStoreItemBadgeSerializer,
                            loc0,
                        )
                    localhasOptionals = localhasOptionals or 0b00000001
                }
                // The serializer comes from localserializers[1], not from this object's
                // childSerializers. The cast is unchecked, as the KDoc above notes.
                1 -> {
                    loc1 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            1,
                            localserializers[1] as KSerializer<List<NetworkInAppStoreItemComponent>>,
                            loc1,
                        )
                    localhasOptionals = localhasOptionals or 0b00000010
                }
                2 -> {
                    loc2 =
                        compositeInput.decodeDoubleElement(descriptor, 2)
                    localhasOptionals = localhasOptionals or 0b00000100
                }
                3 -> {
                    loc3 =
                        compositeInput.decodeLongElement(descriptor, 3)
                    localhasOptionals = localhasOptionals or 0b00001000
                }
                4 -> {
                    loc4 =
                        compositeInput.decodeStringElement(descriptor, 4)
                    localhasOptionals = localhasOptionals or 0b00010000
                }
                5 -> {
                    loc5 =
                        compositeInput.decodeLongElement(descriptor, 5)
                    localhasOptionals = localhasOptionals or 0b00100000
                }
                6 -> {
                    loc6 =
                        compositeInput.decodeStringElement(descriptor, 6)
                    localhasOptionals = localhasOptionals or 0b01000000
                }
                7 -> {
                    loc7 =
                        compositeInput.decodeStringElement(descriptor, 7)
                    localhasOptionals = localhasOptionals or 0b10000000
                }
                8 -> {
                    loc8 =
                        compositeInput.decodeStringElement(descriptor, 8)
                    // From element 8 on, the mask needs more than eight bits. localhasOptionals is
                    // an Int, so the highest bit used, 0b100000000000 (2048) for element 11, fits.
                    localhasOptionals = localhasOptionals or 0b100000000
                }
                9 -> {
                    loc9 =
                        compositeInput.decodeIntElement(descriptor, 9)
                    localhasOptionals = localhasOptionals or 0b1000000000
                }
                10 -> {
                    loc10 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            10,
                            InAppStoreItemLimitTypeSerializer,
                            loc10,
                        )
                    // BuyLimitType is decoded through InAppStoreItemLimitTypeSerializer, and this
                    // element's bit is 0b10000000000 (1024).
                    localhasOptionals = localhasOptionals or 0b10000000000
                }
                11 -> {
                    loc11 =
                        compositeInput.decodeStringElement(descriptor, 11)
                    localhasOptionals = localhasOptionals or 0b100000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Defaults are ItemBadge.None, an empty list, 0.0, -1L for id, 0L for price, 0 for
        // limitCount, BuyLimitType.None and empty strings. Example: an input with only price and
        // name gives mask 0b100100000 (32 + 256), so id becomes -1L and limitCount 0.
        return InAppStoreItem(4095, if ((localhasOptionals and 0b00000001) == 0) ItemBadge.None else loc0!!, if ((localhasOptionals and 0b00000010) == 0) emptyList() else loc1!!, if ((localhasOptionals and 0b00000100) == 0) 0.0 else loc2!!, if ((localhasOptionals and 0b00001000) == 0) -1L else loc3!!, if ((localhasOptionals and 0b00010000) == 0) "" else loc4!!, if ((localhasOptionals and 0b00100000) == 0) 0L else loc5!!, if ((localhasOptionals and 0b01000000) == 0) "" else loc6!!, if ((localhasOptionals and 0b10000000) == 0) "" else loc7!!, if ((localhasOptionals and 0b100000000) == 0) "" else loc8!!, if ((localhasOptionals and 0b1000000000) == 0) 0 else loc9!!, if ((localhasOptionals and 0b10000000000) == 0) BuyLimitType.None else loc10!!, if ((localhasOptionals and 0b100000000000) == 0) "" else loc11!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        `value`: InAppStoreItem,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // badge is written unless it equals ItemBadge.None, the default deserialize supplies when
        // bit 0 is clear.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.badge != ItemBadge.None) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                0,
                InAppStoreItemBadgeSerializer,
                value.badge,
            )
        }
        // Uses list equality with emptyList, so any list with no components is left out unless the
        // format asks for defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.components != emptyList<NetworkInAppStoreItemComponent>()) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                1,
                InAppStoreItem.childSerializers[1] as KSerializer<List<NetworkInAppStoreItemComponent>>,
                value.components as List<NetworkInAppStoreItemComponent>,
            )
        }
        // Written when compareTo reports that discountRate differs from 0.0, the default
        // deserialize uses for bit 2.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.discountRate.compareTo(0.0) != 0) {
            compositeOutput.encodeDoubleElement(descriptor, 2, value.discountRate)
        }
        // id defaults to -1L while price defaults to 0L. Each comparison must match its default in
        // deserialize.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.id != -1L) {
            compositeOutput.encodeLongElement(descriptor, 3, value.id)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || `value`.image != "") {
            compositeOutput.encodeStringElement(descriptor, 4, value.image)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || `value`.price != 0L) {
            compositeOutput.encodeLongElement(descriptor, 5, value.price)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || `value`.storeId != "") {
            compositeOutput.encodeStringElement(descriptor, 6, value.storeId)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || `value`.label != "") {
            compositeOutput.encodeStringElement(descriptor, 7, value.label)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || `value`.name != "") {
            compositeOutput.encodeStringElement(descriptor, 8, value.name)
        }
        // limitCount is an Int compared with 0, matching the default for bit 9.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || `value`.limitCount != 0) {
            compositeOutput.encodeIntElement(descriptor, 9, value.limitCount)
        }
        // Reads value.limitType but writes it under index 10, whose descriptor name is
        // buyLimitType. It is left out when it equals BuyLimitType.None.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || `value`.limitType != BuyLimitType.None) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                10,
                InAppStoreItemLimitTypeSerializer,
                value.limitType,
            )
        }
        // subLabel uses index 11, the last element, matching mask bit 0b100000000000 in
        // deserialize.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || `value`.subLabel != "") {
            compositeOutput.encodeStringElement(descriptor, 11, value.subLabel)
        }
        // Closes the structure. With defaults off and every field at its default, nothing was
        // written inside it.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * InAppStoreItem has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
