/*
 * Writes a ServerType as its int code under a primitive INT descriptor named
 * "NetworkServerUrlType". Reading it back scans ServerType.values() for that code.
 */
package network3;

import builtins.PrimitiveDescriptor;

import app.obritec.ui2.AddressFormKt;

import app.navigation7.SerialDescriptor;

import descriptors.ValueKind;

import utils.DataBindingUtils;

import serialization.KSerializer;

import encoding.Decoder;

import encoding.Encoder;

public final class NetworkServerUrlTypeSerializer implements KSerializer {
    /**
     * The serializer keeps no per-call state, so this one instance is shared.
     */
    public static final NetworkServerUrlTypeSerializer INSTANCE = new NetworkServerUrlTypeSerializer();
    public static final PrimitiveDescriptor descriptor = DataBindingUtils.primitiveDescriptor("NetworkServerUrlType", ValueKind.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServerType serverType = (ServerType) value;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(serverType, "value");
        // Only the code is written. Code values must stay stable, or previously written data will
        // decode to a different constant.
        encoder.encodeInt(serverType.code);
    }

    // Unrecognised codes fall back to Unknown.
    @Override
    public final Object deserialize(Decoder decoder) {
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        // The scan is linear and returns the first match. If two constants shared a code, the
        // earlier one would win. For example, a decoded 7 that no constant carries falls through
        // to Unknown.
        for (ServerType serverType : ServerType.values()) {
            if (serverType.code == code) {
                return serverType;
            }
        }
        return ServerType.Unknown;
    }
}
