package app.network.goods;

import app.navigation7.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import serialization.KSerializer;

/**
 * Only the int code of NetworkDrariVikCategory goes on the wire. Reordering constants is
 * harmless, but changing a code alters what older payloads decode to.
 */
public final class NetworkDrariVikCategorySerializer implements KSerializer {
   public static final NetworkDrariVikCategorySerializer Instance = new NetworkDrariVikCategorySerializer();
   public static final ak.a1_2 descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkDrariVikCategory category = (NetworkDrariVikCategory)value;
      encoder.encodeInt(category.code);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int code = decoder.decodeInt();
      // The first constant with a matching code wins. A code no constant carries yields ALL, not
      // the GUIDE default NetworkDrariVikDetail uses when the field is absent.
      NetworkDrariVikCategory[] categories = NetworkDrariVikCategory.values();
      int index = 0;
      int length = categories.length;

      Object found;
      while(true) {
         found = null;
         if(index >= length) {
            break;
         }

         NetworkDrariVikCategory candidate = categories[index];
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

      // Unknown codes fall back to ALL.
      NetworkDrariVikCategory result = (NetworkDrariVikCategory)found;
      if(result == null) {
         result = NetworkDrariVikCategory.ALL;
      }

      return result;
   }

   static {
      descriptor = nu.a_2.j("NetworkDrariVikCategory", yj.e_2.f);
   }
}
