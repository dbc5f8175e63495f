/*
 * Converts AlmeVexType values to and from a bare int for kotlinx.serialization. serialize writes
 * the constant's code field. deserialize reads one int and scans the enum constants for a matching
 * code. Both directions share INSTANCE and its descriptor, and AlmeVexTypeCompanion hands out that
 * same INSTANCE.
 */
package network2;

import app.binding.DataBindingUtils;
import app.obritec.ui2.AddressFormKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * AlmeVexType travels as its int code, not its name or ordinal, so those code values are the
 * format.
 */
public final class AlmeVexTypeSerializer implements KSerializer {
    public static final AlmeVexTypeSerializer INSTANCE = new AlmeVexTypeSerializer();
    /**
     * The descriptor carries the serial name "NetworkAlmeVexType", and getDescriptor returns this
     * one object on every call.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.createPluginDescriptor("NetworkAlmeVexType", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The unchecked cast throws ClassCastException if the value is anything other than an
        // AlmeVexType.
        AlmeVexType almeVexType = (AlmeVexType) value;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(almeVexType, "value");
        encoder.encodeInt(almeVexType.code);
    }

    // Unknown codes fall back to WEB.
    @Override
    public final Object deserialize(Decoder decoder) {
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        AlmeVexType[] almeVexTypes = AlmeVexType.values();
        int length = almeVexTypes.length;
        int i = 0;
        // The scan runs in declaration order, so if two constants shared a code, the earlier one
        // would win. When i reaches length with no match, the local is set to null and the ternary
        // below picks the fallback constant.
        while (true) {
            AlmeVexType almeVexType;
            if (i < length) {
                almeVexType = almeVexTypes[i];
                if (!(almeVexType.code == code)) {
                    i++;
                    continue;
                }
            } else {
                almeVexType = null;
            }
            return almeVexType == null ? AlmeVexType.WEB : almeVexType;
        }
    }
}
