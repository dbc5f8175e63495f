/*
 * Converts InquiryState values to and from a bare integer on the wire, keyed by each constant's
 * code field. deserialize reads an int and scans the constants for a matching code, and serialize
 * writes the constant's code back. The static initializer builds INSTANCE and the INT-kind
 * descriptor named "NetworkMyInquiryState", which getDescriptor then returns.
 */
package app.network.goods;

import databinding.DataBindingUtils;
import descriptors.PrimitiveKinds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serializers.PrimitiveDescriptor;

public final class NetworkMyInquiryStateSerializer
implements KSerializer{
   
   public static final PrimitiveDescriptor descriptor;
   public static final NetworkMyInquiryStateSerializer INSTANCE;
   
   static {
      INSTANCE = new NetworkMyInquiryStateSerializer();
      descriptor = DataBindingUtils.primitiveDescriptor("NetworkMyInquiryState", PrimitiveKinds.INT);
   }
   
   // Unknown codes fall back to Waiting.
   @Override
   public Object deserialize(Decoder decoder) {
      int intValue = decoder.decodeInt();
      InquiryState[] states = InquiryState.values();
      int count = states.length;
      InquiryState value = null;

      // The loop breaks at the first matching constant, so if two constants share a code, the one
      // declared earlier wins. When no constant matches, value is still null after the loop.
      for(int index = 0; index < count; ++index) {
         InquiryState it = states[index];
         if (it.code == intValue) {
            value = it;
            break;
         }
      }
      return value == null ? InquiryState.Waiting : value;
   }
   
   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value of any other type fails here with ClassCastException, and null fails when its code
      // is read.
      InquiryState state = (InquiryState) value;
      encoder.encodeInt(state.code);
   }
   
   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
