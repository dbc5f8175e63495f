/*
 * Maps NetworkOrderState to and from an int: serialize writes state.code, and deserialize walks
 * NetworkOrderState.values() in declaration order and returns the first constant whose code equals
 * the decoded int. If two constants share a code, the earlier declared one always wins, so the
 * later one can be written but decodes as the earlier one.
 */
package app.network.goods;

import app.navigation7.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import serialization.KSerializer;

public final class NetworkOrderStateSerializer implements KSerializer {
   public static final NetworkOrderStateSerializer Instance = new NetworkOrderStateSerializer();
   public static final ak.a1_2 descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkOrderState state = (NetworkOrderState)value;
      encoder.encodeInt(state.code);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int code = decoder.decodeInt();
      NetworkOrderState[] states = NetworkOrderState.values();
      int index = 0;
      int length = states.length;

      Object found;
      while(true) {
         found = null;
         if(index >= length) {
            break;
         }

         NetworkOrderState candidate = states[index];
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

      // Unknown codes fall back to Waiting.
      NetworkOrderState result = (NetworkOrderState)found;
      // A code no constant carries yields Waiting rather than an exception, so after decoding it
      // cannot be told apart from a genuine Waiting.
      if(result == null) {
         result = NetworkOrderState.Waiting;
      }

      return result;
   }

   static {
      descriptor = nu.a_2.j("NetworkOrderState", yj.e_2.f);
   }
}
