/*
 * Converts ErcType values to and from a bare integer on the wire, using each constant's code field
 * rather than its ordinal. serialize writes that code, and deserialize reads an int and looks for
 * the constant that carries it. The static initializer sets up INSTANCE and the INT-kind
 * descriptor named "NetworkERCType", and getDescriptor returns that descriptor.
 */
package app.network.goods;

import databinding.DataBindingUtils;
import descriptors.PrimitiveKinds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serializers.PrimitiveDescriptor;

public final class NetworkERCTypeSerializer
implements KSerializer {
   public static final NetworkERCTypeSerializer INSTANCE;
   public static final PrimitiveDescriptor descriptor;

   static {
      INSTANCE = new NetworkERCTypeSerializer();
      descriptor = DataBindingUtils.primitiveDescriptor("NetworkERCType", PrimitiveKinds.INT);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   // Unknown codes fall back to Exchange.
   @Override
   public Object deserialize(Decoder decoder) {
      int code = decoder.decodeInt();
      ErcType[] types = ErcType.values();
      int count = types.length;
      ErcType match = null;

      // This is a linear scan over all constants, and it stops at the first one whose code
      // matches. If two constants shared a code, the one declared earlier would be returned.
      for(int index = 0; index < count; ++index) {
         ErcType it = types[index];
         if (it.code == code) {
            match = it;
            break;
         }
      }

      return match == null ? ErcType.Exchange : match;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value that is not an ErcType fails here with ClassCastException, and a null value fails
      // when its code is read.
      ErcType type = (ErcType) value;
      encoder.encodeInt(type.code);
   }
   
}
