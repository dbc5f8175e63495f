/*
 * Maps NetworkGalnenorResult constants to and from a single int on the wire, using each constant's
 * code field. serialize writes the code, and deserialize reads one int and scans the constants for
 * it. A constant round-trips only if no earlier constant has the same code.
 */
package network;

import nu.DataBindingUtils;
import xj.KSerializer;
import app.navigation7.SerialDescriptor;
import zj.Decoder;
import zj.Encoder;

/**
 * Writes NetworkGalnenorResult as its int code, so renaming a constant keeps the wire format but
 * changing a code does not.
 */
public final class NetworkGalnenorResultSerializer implements KSerializer {
    public static final NetworkGalnenorResultSerializer instance = new NetworkGalnenorResultSerializer();
    /**
     * Built once when the class loads; getDescriptor hands out this same object.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.createDescriptor("NetworkGalnenorResult", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NetworkGalnenorResult networkGalnenorResult;
        mb.j0_2.W(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        NetworkGalnenorResult[] values = NetworkGalnenorResult.values();
        int length = values.length;
        int i = 0;
        // The scan runs in declaration order and stops at the first constant whose code matches.
        // If two constants share a code, only the earlier one is ever returned.
        while (true) {
            if (i < length) {
                networkGalnenorResult = values[i];
                if (networkGalnenorResult.code == decodeInt) {
                    break;
                }
                i++;
            } else {
                networkGalnenorResult = null;
                break;
            }
        }
        // An int that matches no constant's code decodes to Undefined instead of throwing.
        if (networkGalnenorResult == null) {
            return NetworkGalnenorResult.Undefined;
        }
        return networkGalnenorResult;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkGalnenorResult networkGalnenorResult = (NetworkGalnenorResult) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(networkGalnenorResult, "value");
        encoder.encodeInt(networkGalnenorResult.code);
    }
}
