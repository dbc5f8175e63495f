/*
 * Converts OrderOptionPrice to and from a structure of six Long elements, one Double and one
 * List<Benefit>. serialize compares each field with its own default, 0, -1, 0.0 or an empty list,
 * and writes it only when it differs or the format asks for defaults. deserialize fills local
 * placeholders for whichever indices arrive, marks each one in a bit mask, and builds the object
 * from the mask and values. The benefit-list serializer comes from
 * OrderOptionPrice.childSerializers, the same shared slot in all three members, so its type must
 * stay List<Benefit>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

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
 * Serializer for OrderOptionPrice with eight optional elements at indices 0..7.
 */
@OptIn(InternalSerializationApi::class)
object NetworkGoodsOrderOptionPriceSerializer
    : GeneratedSerializer<OrderOptionPrice> {
    // Each name's position is its index, amount 0 through discountedPrice 7; the bits in
    // deserialize and the slots in childSerializers follow that order.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsOrderOptionPrice",
            NetworkGoodsOrderOptionPriceSerializer,
            8
        ).also {
            it.addElement("amount", true)
            it.addElement("benefits", true)
            it.addElement("deliveryFee", true)
            it.addElement("goodsID", true)
            it.addElement("optionId", true)
            it.addElement("price", true)
            it.addElement("discountRate", true)
            it.addElement("discountedPrice", true)
        }

    override fun serialize(encoder: Encoder, value: OrderOptionPrice) {
        val elementOutput = encoder.beginStructure(descriptor)
        // Defaults differ by field: amount, deliveryFee, price and discountedPrice are skipped at
        // 0, goodsID and optionId at -1, so an optionId of 0 is still written.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            elementOutput.encodeLongElement(descriptor, 0, value.amount)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.benefits != emptyList<Benefit>()
        ) {
            // Slot 1 of OrderOptionPrice.childSerializers must be the serializer for
            // List<Benefit>, because this generic cast is not checked at run
            // time.
            elementOutput.encodeSerializableElement(
                descriptor,
                1,
                OrderOptionPrice.childSerializers[1] as KSerializer<List<Benefit>>,
                value.benefits as List<Benefit>
            )
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 2) || value.deliveryFee != 0L) {
            elementOutput.encodeLongElement(descriptor, 2, value.deliveryFee)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 3) || value.goodsID != -1L) {
            elementOutput.encodeLongElement(descriptor, 3, value.goodsID)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 4) || value.optionId != -1L) {
            elementOutput.encodeLongElement(descriptor, 4, value.optionId)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 5) || value.price != 0L) {
            elementOutput.encodeLongElement(descriptor, 5, value.price)
        }
        // compareTo uses Double's total order, so -0.0 and NaN both differ from 0.0 and get
        // written; with defaults off, only exactly 0.0 is skipped.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 6) || value.discountRate.compareTo(0.0) != 0) {
            elementOutput.encodeDoubleElement(descriptor, 6, value.discountRate)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 7) || value.discountedPrice != 0L) {
            elementOutput.encodeLongElement(descriptor, 7, value.discountedPrice)
        }
        elementOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OrderOptionPrice {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once so slot 1, cast to the List<Benefit> serializer, is the same object for
        // every benefits element read.
        val childSerializers = OrderOptionPrice.childSerializers;
        compositeDecoder.decodeSequentially()
        // Bit i marks index i read; amount plus discountedPrice gives 0x01 or 0x80, which is 0x81,
        // that is 129.
        var bitField0 = 0;

        var amount = 0L
        var benefits: List<Benefit>? = null
        var deliveryFee = 0L
        // Numeric placeholders start at 0 even for goodsId and optionId, whose serialize defaults
        // are -1; the mask is the only record that they were absent.
        var goodsId = 0L
        var optionId = 0L
        var price = 0L
        var discountRate = 0.0
        var discountedPrice = 0L

        var endOfLoop = false
        while (!endOfLoop) {
            // Returns -1 when the structure is exhausted; a repeated primitive key overwrites, a
            // repeated benefits key passes the earlier list as previousValue, and indices past 7
            // throw.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    endOfLoop = true
                }

                0 -> {
                    amount = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    benefits = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = decodeElementIndex,
                        deserializer = childSerializers[1] as KSerializer<List<Benefit>>,
                        previousValue = benefits
                    )
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    deliveryFee = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    goodsId = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    optionId = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000010
                }

                5 -> {
                    price = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000020
                }

                6 -> {
                    // discountRate is read as a Double, matching Double.serializer() in slot 6 and
                    // encodeDoubleElement in serialize.
                    discountRate = compositeDecoder.decodeDoubleElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000040
                }

                7 -> {
                    discountedPrice = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000080
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the eight values in descriptor order, which must match the
        // constructor's parameter order.
        return OrderOptionPrice(
            bitField0,
            amount,
            benefits,
            deliveryFee,
            goodsId,
            optionId,
            price,
            discountRate,
            discountedPrice
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    // Slot 1 comes from OrderOptionPrice.childSerializers, the same source serialize
    // and deserialize use. The other slots follow descriptor order.
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = OrderOptionPrice.childSerializers;
        return arrayOf(
            Long.serializer(),
            childSerializers[1]!!,
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Double.serializer(),
            Long.serializer()
        )
    }
}
