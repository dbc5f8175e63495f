/*
 * Converts NetworkChannelRank to and from a nine-element structure. The element order celebId,
 * endDate, id, month, solroro, rank, startDate, weekOfMonth, year fixes the indices 0 to 8 used
 * throughout. The two date elements go through the kotlinx-datetime ISO 8601 LocalDate serializer,
 * imported here as LocalDateSerializer, and every other element is a Long or Int primitive.
 * serialize leaves out elements at their default value. deserialize gathers elements in any order
 * and records each in a nine-bit mask, which goes to the constructor with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import ids.ZeroIds
import kotlinx.datetime.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkChannelRankSerializer : GeneratedSerializer<NetworkChannelRank> {
   /**
    * All nine elements are optional, so a structure missing any of them decodes here without
    * error.
    */
   public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "kr.landebex.solroro.core.network.community.model.NetworkChannelRank", generatedSerializer = NetworkChannelRankSerializer, elementsCount = 9).also {
      it.addElement(name = "celebId", isOptional = true)
      it.addElement(name = "endDate", isOptional = true)
      it.addElement(name = "id", isOptional = true)
      it.addElement(name = "month", isOptional = true)
      it.addElement(name = "solroro", isOptional = true)
      it.addElement(name = "rank", isOptional = true)
      it.addElement(name = "startDate", isOptional = true)
      it.addElement(name = "weekOfMonth", isOptional = true)
      it.addElement(name = "year", isOptional = true)
   }

   public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

   /**
    * Entries pair with descriptor indices: Longs at 0, 2 and 4, LocalDate at 1 and 6, and Ints at
    * 3, 5, 7 and 8. A change to one list needs the same change in the other.
    */
   public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), LocalDateSerializer, Long.serializer(), Int.serializer(), Long.serializer(), Int.serializer(), LocalDateSerializer, Int.serializer(), Int.serializer())

   // Elements equal to their defaults are only written when the format asks for defaults.
   public override fun serialize(encoder: Encoder, `value`: NetworkChannelRank) {
      val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
      // celebId is skipped at -1L, while id and solroro are skipped at 0L.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.celebId != -1L)
         compositeOutput.encodeLongElement(descriptor, 0, `value`.celebId)
      // A date is left out when equal to ZeroIds.zeroId, and startDate below uses the
      // same comparison.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.endDate != ZeroIds.zeroId)
         compositeOutput.encodeSerializableElement(descriptor, 1, LocalDateSerializer, `value`.endDate)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.id != 0L)
         compositeOutput.encodeLongElement(descriptor, 2, `value`.id)
      // month, rank, weekOfMonth and year are each skipped when they are 0.
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.month != 0)
         compositeOutput.encodeIntElement(descriptor, 3, `value`.month)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || `value`.solroro != 0L)
         compositeOutput.encodeLongElement(descriptor, 4, `value`.solroro)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || `value`.rank != 0)
         compositeOutput.encodeIntElement(descriptor, 5, `value`.rank)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || `value`.startDate != ZeroIds.zeroId)
         compositeOutput.encodeSerializableElement(descriptor, 6, LocalDateSerializer, `value`.startDate)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || `value`.weekOfMonth != 0)
         compositeOutput.encodeIntElement(descriptor, 7, `value`.weekOfMonth)
      if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || `value`.year != 0)
         compositeOutput.encodeIntElement(descriptor, 8, `value`.year)
      compositeOutput.endStructure(descriptor)
   }

   public override fun deserialize(decoder: Decoder): NetworkChannelRank {
      val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
      // The result is not used; elements are always read by index.
      compositeDecoder.decodeSequentially()
      var startDate: LocalDate? = null
      // There is one bit per index, from 1 for celebId up to 256 for year. A record with only rank
      // and year read gives 32 or 256 = 288, and all nine read give 511.
      var seen = 0
      var month = 0
      var rank = 0
      var weekOfMonth = 0
      var year = 0
      var endDate: LocalDate? = null
      // celebId starts at 0L here, while serialize treats -1L as its default; seen, not this
      // starting value, records whether it was read.
      var celebId = 0L
      var id = 0L
      var solroro = 0L
      var reading = true
      while (reading) {
         // An index outside 0 to 8 raises UnknownFieldException.
         when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               celebId = compositeDecoder.decodeLongElement(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               // The previous endDate is handed to the decoder so a format can merge into it. It
               // is null on the first read, and startDate below works the same way.
               endDate = compositeDecoder.decodeSerializableElement(descriptor, 1, LocalDateSerializer, endDate)
               seen = seen or 2
            }
            2 -> {
               id = compositeDecoder.decodeLongElement(descriptor, 2)
               seen = seen or 4
            }
            3 -> {
               month = compositeDecoder.decodeIntElement(descriptor, 3)
               seen = seen or 8
            }
            4 -> {
               solroro = compositeDecoder.decodeLongElement(descriptor, 4)
               seen = seen or 16
            }
            5 -> {
               rank = compositeDecoder.decodeIntElement(descriptor, 5)
               seen = seen or 32
            }
            6 -> {
               startDate = compositeDecoder.decodeSerializableElement(descriptor, 6, LocalDateSerializer, startDate)
               seen = seen or 64
            }
            7 -> {
               weekOfMonth = compositeDecoder.decodeIntElement(descriptor, 7)
               seen = seen or 128
            }
            8 -> {
               year = compositeDecoder.decodeIntElement(descriptor, 8)
               seen = seen or 256
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // The constructor arguments follow descriptor order after seen, and dates that were not read
      // are still null at this point.
      return NetworkChannelRank(seen, celebId, endDate, id, month, solroro, rank, startDate, weekOfMonth, year)
   }
}
