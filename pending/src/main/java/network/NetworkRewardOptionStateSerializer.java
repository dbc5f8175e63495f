package network;

import kotlin.jvm.internal.Intrinsics;

import nu.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes NetworkHasNew as its int code under the descriptor name NetworkRewardOptionState.
 */
public final class NetworkRewardOptionStateSerializer implements KSerializer {
    public static final NetworkRewardOptionStateSerializer instance = new NetworkRewardOptionStateSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkRewardOptionState", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NetworkHasNew networkHasNew;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        NetworkHasNew[] values = NetworkHasNew.values();
        int length = values.length;
        // The first constant in declaration order with a matching code wins.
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
        // An unknown code decodes as Sale, while NetworkRewardOption uses Hide when the state is
        // absent altogether.
        if (networkHasNew == null) {
            return NetworkHasNew.Sale;
        }
        return networkHasNew;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkHasNew networkHasNew = (NetworkHasNew) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(networkHasNew, "value");
        encoder.encodeInt(networkHasNew.code);
    }
}
