/*
 * Converts NetworkCommunityItem to and from any kotlinx.serialization format by listing its 26
 * properties as numbered elements. The init block registers each element name in a fixed order,
 * and serialize, deserialize and childSerializers all use that same index order, so all four must
 * change together. serialize writes a field only when the format asks for defaults or the value
 * differs from the default written in its check. deserialize takes elements in whatever order the
 * decoder yields them, records each one in a bitmask, and passes that mask along with the values
 * to the NetworkCommunityItem constructor. Enum and time fields go through JoinTypeSerializer,
 * MemberGradeSerializer and InstantSerializer, and the rest use primitive element calls.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * As an object it builds its descriptor once, on first access, and every serialize and deserialize
 * call then shares that descriptor.
 */
object NetworkCommunityItemSerializer : GeneratedSerializer<NetworkCommunityItem> {
   /**
    * Assigned only in init. Formats read element names, indices and optional flags from it.
    */
   public override val descriptor: SerialDescriptor

   init {
      // The count 26 must equal the number of addElement calls below, which cover indices 0 to 25.
      // Passing this lets the descriptor take element descriptors from childSerializers.
      val desc: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkCommunityItem", this, 26);
      // The true flag marks each element optional, so input lacking a key is not rejected here.
      // Index 0 is id, and each later call takes the next index.
      desc.addElement("id", true);
      desc.addElement("celebId", true);
      desc.addElement("name", true);
      desc.addElement("joinType", true);
      desc.addElement("aboutContent", true);
      desc.addElement("createTime", true);
      desc.addElement("memberCount", true);
      desc.addElement("latestActionTime", true);
      desc.addElement("popularityIndex", true);
      desc.addElement("memberWaitCount", true);
      desc.addElement("subManagerCount", true);
      desc.addElement("cursor", true);
      desc.addElement("celebName", true);
      desc.addElement("groupName", true);
      desc.addElement("grade", true);
      desc.addElement("favoriteOrder", true);
      desc.addElement("beManager", true);
      desc.addElement("beSubManager", true);
      desc.addElement("managerId", true);
      desc.addElement("thumbnail", true);
      desc.addElement("image", true);
      desc.addElement("open", true);
      desc.addElement("closed", true);
      desc.addElement("official", true);
      desc.addElement("joined", true);
      desc.addElement("themeId", true);
      descriptor = desc;
   }

   /**
    * Opens one structure and runs 26 guarded writes in index order, then closes it. Each guard
    * skips a field that holds its default unless the encoder asks for defaults.
    */
   public override fun serialize(encoder: Encoder, value: NetworkCommunityItem) {
      val desc: SerialDescriptor = descriptor;
      val output: CompositeEncoder = encoder.beginStructure(desc);
      // With defaults not requested, id = -1 is omitted and id = 42 is written as element 0. When
      // shouldEncodeElementDefault is true, both are written.
      if (output.shouldEncodeElementDefault(desc, 0) || value.id != -1L) {
         output.encodeLongElement(desc, 0, value.id);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || value.celebId != -1L) {
         output.encodeLongElement(desc, 1, value.celebId);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || !(value.name == "")) {
         output.encodeStringElement(desc, 2, value.name);
      }

      // The enum default here is JoinType.Private, so only other join types are written unless
      // defaults are forced.
      if (output.shouldEncodeElementDefault(desc, 3) || value.joinType != JoinType.Private) {
         output.encodeSerializableElement(desc, 3, JoinTypeSerializer, value.joinType);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || !(value.aboutContent == "")) {
         output.encodeStringElement(desc, 4, value.aboutContent);
      }

      // A time field is left out when it equals ZeroIds.zeroId. Otherwise InstantSerializer writes
      // it as element 5, and createTime uses the same rule at element 7.
      if (output.shouldEncodeElementDefault(desc, 5) || !(value.createTime == ZeroIds.zeroId)) {
         output.encodeSerializableElement(desc, 5, InstantSerializer, value.createTime);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || value.memberCount != 0L) {
         output.encodeLongElement(desc, 6, value.memberCount);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || !(value.latestActionTime == ZeroIds.zeroId)) {
         output.encodeSerializableElement(desc, 7, InstantSerializer, value.latestActionTime);
      }

      // Double.compare separates -0.0 from 0.0, so popularityIndex = -0.0 is written while 0.0 is
      // skipped. A NaN compares as non-zero and is always written.
      if (output.shouldEncodeElementDefault(desc, 8) || java.lang.Double.compare(value.popularityIndex, 0.0) != 0) {
         output.encodeDoubleElement(desc, 8, value.popularityIndex);
      }

      if (output.shouldEncodeElementDefault(desc, 9) || value.memberWaitCount != 0L) {
         output.encodeLongElement(desc, 9, value.memberWaitCount);
      }

      if (output.shouldEncodeElementDefault(desc, 10) || value.subManagerCount != 0L) {
         output.encodeLongElement(desc, 10, value.subManagerCount);
      }

      if (output.shouldEncodeElementDefault(desc, 11) || !(value.cursor == "")) {
         output.encodeStringElement(desc, 11, value.cursor);
      }

      if (output.shouldEncodeElementDefault(desc, 12) || !(value.celebName == "")) {
         output.encodeStringElement(desc, 12, value.celebName);
      }

      if (output.shouldEncodeElementDefault(desc, 13) || !(value.groupName == "")) {
         output.encodeStringElement(desc, 13, value.groupName);
      }

      if (output.shouldEncodeElementDefault(desc, 14) || value.grade != MemberGrade.None) {
         output.encodeSerializableElement(desc, 14, MemberGradeSerializer, value.grade);
      }

      // favoriteOrder treats -1 as its default, unlike the count fields, which treat 0 as theirs.
      if (output.shouldEncodeElementDefault(desc, 15) || value.favoriteOrder != -1) {
         output.encodeIntElement(desc, 15, value.favoriteOrder);
      }

      // Boolean elements from here on are written only when true, unless defaults are forced.
      if (output.shouldEncodeElementDefault(desc, 16) || value.beManager) {
         output.encodeBooleanElement(desc, 16, value.beManager);
      }

      if (output.shouldEncodeElementDefault(desc, 17) || value.beSubManager) {
         output.encodeBooleanElement(desc, 17, value.beSubManager);
      }

      if (output.shouldEncodeElementDefault(desc, 18) || value.managerId != 0L) {
         output.encodeLongElement(desc, 18, value.managerId);
      }

      if (output.shouldEncodeElementDefault(desc, 19) || !(value.thumbnail == "")) {
         output.encodeStringElement(desc, 19, value.thumbnail);
      }

      if (output.shouldEncodeElementDefault(desc, 20) || !(value.image == "")) {
         output.encodeStringElement(desc, 20, value.image);
      }

      // The property isOpen goes out under the element name "open" registered in init.
      if (output.shouldEncodeElementDefault(desc, 21) || value.isOpen) {
         output.encodeBooleanElement(desc, 21, value.isOpen);
      }

      if (output.shouldEncodeElementDefault(desc, 22) || value.closed) {
         output.encodeBooleanElement(desc, 22, value.closed);
      }

      if (output.shouldEncodeElementDefault(desc, 23) || value.official) {
         output.encodeBooleanElement(desc, 23, value.official);
      }

      if (output.shouldEncodeElementDefault(desc, 24) || value.joined) {
         output.encodeBooleanElement(desc, 24, value.joined);
      }

      // themeId, like id and celebId, skips -1 rather than 0.
      if (output.shouldEncodeElementDefault(desc, 25) || value.themeId != -1L) {
         output.encodeLongElement(desc, 25, value.themeId);
      }

      // Closing the structure lets the format finish the object, for example by writing a closing
      // brace. Without this call the output is left incomplete.
      output.endStructure(desc);
   }

   /**
    * Loops over element indices reported by the decoder, stores each value in its own local, and
    * builds the item once the decoder signals the end.
    */
   public override fun deserialize(decoder: Decoder): NetworkCommunityItem {
      val desc: SerialDescriptor = descriptor;
      val input: CompositeDecoder = decoder.beginStructure(desc);
      input.decodeSequentially();
      // Reference-typed locals start as null and stay null if their element never appears. The
      // constructor receives them as they stand.
      var latestActionTime: DateTime? = null;
      var name: String? = null;
      var aboutContent: String? = null;
      var cursor: String? = null;
      var celebName: String? = null;
      var groupName: String? = null;
      var thumbnail: String? = null;
      var image: String? = null;
      // Primitive locals start at 0, 0.0 or false, which are not always the defaults that
      // serialize checks, such as -1 for id.
      var id: Long = 0L;
      var celebId: Long = 0L;
      var memberCount: Long = 0L;
      var memberWaitCount: Long = 0L;
      var subManagerCount: Long = 0L;
      var managerId: Long = 0L;
      var themeId: Long = 0L;
      var popularityIndex: Double = 0.0;
      // Bit n is set once element n has been read
      var seen = 0;
      var favoriteOrder = 0;
      var beManager: Boolean = false;
      var beSubManager: Boolean = false;
      var isOpen: Boolean = false;
      var closed: Boolean = false;
      var official: Boolean = false;
      var joined: Boolean = false;
      // Cleared only by the end-of-structure index, and it is the only way the loop exits
      // normally.
      var reading: Boolean = true;
      var joinType: JoinType? = null;
      var createTime: DateTime? = null;
      var grade: MemberGrade? = null;

      while (reading) {
         // The decoder returns -1 (CompositeDecoder.DECODE_DONE) when no elements remain.
         // Otherwise it returns an index into the descriptor.
         val index: Int = input.decodeElementIndex(desc);
         when (index) {
            -1 -> reading = false;
            0 -> {
               // Each branch reads with the matching typed call and then sets bit n of seen. For
               // example, index 0 ORs in 1 and index 3 ORs in 8.
               id = input.decodeLongElement(desc, 0);
               seen = seen or 1;
            }
            1 -> {
               celebId = input.decodeLongElement(desc, 1);
               seen = seen or 2;
            }
            2 -> {
               name = input.decodeStringElement(desc, 2);
               seen = seen or 4;
            }
            3 -> {
               // The current value, null on the first read, is handed over as the previous value.
               // A repeated key is therefore decoded again and overwrites the earlier result.
               joinType = input.decodeSerializableElement(desc, 3, JoinTypeSerializer, joinType);
               seen = seen or 8;
            }
            4 -> {
               aboutContent = input.decodeStringElement(desc, 4);
               seen = seen or 16;
            }
            5 -> {
               createTime = input.decodeSerializableElement(desc, 5, InstantSerializer, createTime);
               seen = seen or 32;
            }
            6 -> {
               memberCount = input.decodeLongElement(desc, 6);
               seen = seen or 64;
            }
            7 -> {
               latestActionTime = input.decodeSerializableElement(desc, 7, InstantSerializer, latestActionTime);
               seen = seen or 128;
            }
            8 -> {
               popularityIndex = input.decodeDoubleElement(desc, 8);
               seen = seen or 256;
            }
            9 -> {
               memberWaitCount = input.decodeLongElement(desc, 9);
               seen = seen or 512;
            }
            10 -> {
               subManagerCount = input.decodeLongElement(desc, 10);
               seen = seen or 1024;
            }
            11 -> {
               cursor = input.decodeStringElement(desc, 11);
               seen = seen or 2048;
            }
            12 -> {
               celebName = input.decodeStringElement(desc, 12);
               seen = seen or 4096;
            }
            13 -> {
               groupName = input.decodeStringElement(desc, 13);
               seen = seen or 8192;
            }
            14 -> {
               grade = input.decodeSerializableElement(desc, 14, MemberGradeSerializer, grade);
               seen = seen or 16384;
            }
            15 -> {
               favoriteOrder = input.decodeIntElement(desc, 15);
               seen = seen or 32768;
            }
            16 -> {
               beManager = input.decodeBooleanElement(desc, 16);
               seen = seen or 65536;
            }
            17 -> {
               beSubManager = input.decodeBooleanElement(desc, 17);
               seen = seen or 131072;
            }
            18 -> {
               managerId = input.decodeLongElement(desc, 18);
               seen = seen or 262144;
            }
            19 -> {
               thumbnail = input.decodeStringElement(desc, 19);
               seen = seen or 524288;
            }
            20 -> {
               image = input.decodeStringElement(desc, 20);
               seen = seen or 1048576;
            }
            21 -> {
               isOpen = input.decodeBooleanElement(desc, 21);
               seen = seen or 2097152;
            }
            22 -> {
               closed = input.decodeBooleanElement(desc, 22);
               seen = seen or 4194304;
            }
            23 -> {
               official = input.decodeBooleanElement(desc, 23);
               seen = seen or 8388608;
            }
            24 -> {
               joined = input.decodeBooleanElement(desc, 24);
               seen = seen or 16777216;
            }
            25 -> {
               themeId = input.decodeLongElement(desc, 25);
               // 33554432 is 1 shl 25, the highest bit used. A mask with all 26 elements read
               // equals 67108863.
               seen = seen or 33554432;
            }
            else -> throw UnknownFieldException(index);
         }
      }

      // Must run after the loop so the format can consume the end of the structure before the
      // value is returned.
      input.endStructure(desc);
      // seen goes first so the constructor receives which elements were present. The remaining
      // arguments follow element index order.
      return NetworkCommunityItem(
         seen,
         id,
         celebId,
         name,
         joinType,
         aboutContent,
         createTime,
         memberCount,
         latestActionTime,
         popularityIndex,
         memberWaitCount,
         subManagerCount,
         cursor,
         celebName,
         groupName,
         grade,
         favoriteOrder,
         beManager,
         beSubManager,
         managerId,
         thumbnail,
         image,
         isOpen,
         closed,
         official,
         joined,
         themeId
      );
   }

   /**
    * Returns the shared empty array, so no type-argument serializers are supplied.
    */
   public override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return EMPTY_SERIALIZER_ARRAY;
   }

   /**
    * Position n must be the serializer for element n. For example, index 8 is DoubleSerializer for
    * popularityIndex and index 14 is MemberGradeSerializer for grade, so reordering elements means
    * reordering this array too.
    */
   public override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf<KSerializer<*>>(LongSerializer, LongSerializer, StringSerializer, JoinTypeSerializer, StringSerializer, InstantSerializer, LongSerializer, InstantSerializer, DoubleSerializer, LongSerializer, LongSerializer, StringSerializer, StringSerializer, StringSerializer, MemberGradeSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, LongSerializer, StringSerializer, StringSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, LongSerializer);
   }
}
