/*
 * Converts ErcState values to and from a single integer for kotlinx serialization. serialize
 * writes the constant's value field. deserialize reads one int and scans ErcState.values() in
 * declaration order, taking the first constant whose value equals it. The INSTANCE and the
 * descriptor are static, so every caller shares one serializer and one IntKind descriptor named
 * NetworkERCState.
 */
package app.network.goods;

import descriptors.IntKind;
import app.navigation7.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import helpers.DataBindingUtils;
import internal.PrimitiveSerialDescriptor;
import serialization.KSerializer;
import app.obritec.ui2.AddressFormKt;

public final class ErcStateSerializer implements KSerializer {
    public static final ErcStateSerializer INSTANCE = new ErcStateSerializer();
    /**
     * The primitive IntKind descriptor makes formats treat the state as a bare number, not as a
     * structure with fields.
     */
    public static final PrimitiveSerialDescriptor descriptor = DataBindingUtils.primitiveDescriptor("NetworkERCState", IntKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so an argument of another type fails with
        // ClassCastException before any null check runs.
        ErcState ercState = (ErcState) obj;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(ercState, "value");
        encoder.encodeInt(ercState.value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        ErcState[] values = ErcState.values();
        int length = values.length;
        int i = 0;
        // Linear search: on a match, obj keeps the matching constant and the loop breaks. Once i
        // passes the last index, obj is set to null, so a code that no constant carries ends the
        // loop with null.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((ErcState) obj).value == decodeInt) {
                break;
            }
            i++;
        }
        ErcState ercState = (ErcState) obj;
        // Unknown codes fall back to Requested
        return ercState == null ? ErcState.Requested : ercState;
    }
}
