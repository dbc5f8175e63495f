/*
 * Reads and writes NetworkHasNew values as their int code, under the descriptor name
 * NetworkRewardOptionState. serialize casts the value and writes its code. deserialize searches
 * the constants in declaration order for the first one with a matching code.
 */
package network;

import nu.DataBindingUtils;
import xj.KSerializer;
import app.navigation7.SerialDescriptor;
import zj.Decoder;
import zj.Encoder;

public final class NetworkRewardOptionStateSerializer implements KSerializer {
    public static final NetworkRewardOptionStateSerializer instance = new NetworkRewardOptionStateSerializer();
    /**
     * Created once when the class loads; getDescriptor returns it.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.createDescriptor("NetworkRewardOptionState", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NetworkHasNew networkHasNew;
        mb.j0_2.W(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        NetworkHasNew[] values = NetworkHasNew.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                networkHasNew = values[i];
                if (networkHasNew.code == decodeInt) {
                    break;
                }
                i++;
            } else {
                networkHasNew = null;
                break;
            }
        }
        // An unmatched code becomes Sale, whereas NetworkRewardOption defaults an absent state to
        // Hide.
        if (networkHasNew == null) {
            return NetworkHasNew.Sale;
        }
        return networkHasNew;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any value that is not a NetworkHasNew fails here with ClassCastException before anything
        // is written.
        NetworkHasNew networkHasNew = (NetworkHasNew) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(networkHasNew, "value");
        encoder.encodeInt(networkHasNew.code);
    }
}
