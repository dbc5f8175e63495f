package quiz.serializers;

import app.navigation7.PrimitiveKind;
import app.navigation7.SerialDescriptor;
import app.obritec.ui2.AddressFormKt;
import binding.DataBindingUtils;
import encoding.Decoder;
import encoding.Encoder;
import internal.PrimitiveDescriptor;
import serialization.KSerializer;

public final class NetworkWeeklyQuizStateSerializer implements KSerializer {
   public static final NetworkWeeklyQuizStateSerializer INSTANCE = new NetworkWeeklyQuizStateSerializer();
   public static final PrimitiveDescriptor descriptor = DataBindingUtils.createPrimitiveDescriptor("NetworkWeeklyQuizState", PrimitiveKind.INT);

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkWeeklyQuizState state = (NetworkWeeklyQuizState)value;
      AddressFormKt.checkParameterNotNull(encoder, "encoder");
      AddressFormKt.checkParameterNotNull(state, "value");
      // Writes the constant's int code, not its name.
      encoder.encodeInt(state.code);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      AddressFormKt.checkParameterNotNull(decoder, "decoder");
      int code = decoder.decodeInt();
      NetworkWeeklyQuizState[] states = NetworkWeeklyQuizState.values();
      int length = states.length;
      NetworkWeeklyQuizState match = null;

      // Linear scan in declaration order where the first match wins. If two constants share a
      // code, the later one can never come back from decoding.
      for(int index = 0; index < length; ++index) {
         if (states[index].code == code) {
            match = states[index];
            break;
         }
      }

      // Unknown codes fall back to Wait
      return match == null ? NetworkWeeklyQuizState.Wait : match;
   }
}
