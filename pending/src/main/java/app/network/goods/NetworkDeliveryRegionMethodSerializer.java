/*
 * Maps RegionMethod to and from a single int on the wire: serialize writes the constant's code,
 * and deserialize scans RegionMethod.values() in declaration order and returns the first constant
 * carrying the decoded code. Only the code is encoded, so changing a constant's code changes what
 * existing payloads decode to, while reordering constants does not.
 */
package app.network.goods;

import app.navigation7.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import serialization.KSerializer;

public final class NetworkDeliveryRegionMethodSerializer implements KSerializer {
   public static final NetworkDeliveryRegionMethodSerializer Instance = new NetworkDeliveryRegionMethodSerializer();
   public static final ak.a1_2 descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RegionMethod method = (RegionMethod)value;
      encoder.encodeInt(method.code);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int code = decoder.decodeInt();
      RegionMethod[] methods = RegionMethod.values();
      int index = 0;
      int length = methods.length;

      // found is reset to null at the top of each pass, so running past the last constant leaves
      // it null and sends control to the fallback below.
      Object found;
      while(true) {
         found = null;
         if(index >= length) {
            break;
         }

         RegionMethod candidate = methods[index];
         boolean matches;
         if(candidate.code == code) {
            matches = true;
         } else {
            matches = false;
         }

         if(matches) {
            found = candidate;
            break;
         }

         ++index;
      }

      // Unknown codes fall back to None.
      RegionMethod result = (RegionMethod)found;
      if(result == null) {
         result = RegionMethod.None;
      }

      return result;
   }

   static {
      descriptor = nu.a_2.j("NetworkDeliveryRegionMethod", yj.e_2.f);
   }
}
