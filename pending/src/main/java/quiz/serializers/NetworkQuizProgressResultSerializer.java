/*
 * Writes a NetworkQuizProgressResult as its integer code and reads it back by looking that code up
 * among NetworkQuizProgressResult.values().
 */
package quiz.serializers;

import app.navigation7.PrimitiveKind;
import app.navigation7.SerialDescriptor;
import app.obritec.ui2.AddressFormKt;
import binding.DataBindingUtils;
import encoding.Decoder;
import encoding.Encoder;
import internal.PrimitiveDescriptor;
import serialization.KSerializer;

public final class NetworkQuizProgressResultSerializer implements KSerializer {
   public static final NetworkQuizProgressResultSerializer INSTANCE = new NetworkQuizProgressResultSerializer();
   /**
    * Declared as a primitive INT kind, so formats see a bare number rather than a nested
    * structure.
    */
   public static final PrimitiveDescriptor descriptor = DataBindingUtils.createPrimitiveDescriptor("NetworkQuizProgressResult", PrimitiveKind.INT);

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkQuizProgressResult result = (NetworkQuizProgressResult)value;
      AddressFormKt.checkParameterNotNull(encoder, "encoder");
      AddressFormKt.checkParameterNotNull(result, "value");
      // Only the code is written, so a round trip returns the same entry as long as no two entries
      // share a code.
      encoder.encodeInt(result.code);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AddressFormKt.checkParameterNotNull(decoder, "decoder");
      // The scan runs in values() order and stops at the first matching code, so duplicate codes
      // always resolve to the earliest entry.
      int code = decoder.decodeInt();
      NetworkQuizProgressResult[] results = NetworkQuizProgressResult.values();
      int length = results.length;
      NetworkQuizProgressResult match = null;

      for(int index = 0; index < length; ++index) {
         if (results[index].code == code) {
            match = results[index];
            break;
         }
      }

      // Unknown codes fall back to Correct
      return match == null ? NetworkQuizProgressResult.Correct : match;
   }
}
