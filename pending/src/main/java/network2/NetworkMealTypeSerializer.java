/*
 * Converts MealKindDto values to and from a single int code. serialize writes the constant's code.
 * deserialize reads one int, scans MealKindDto.values() for the first constant with that code, and
 * returns None when nothing matches. The descriptor is created once and reused.
 */
package network2;

import app.obritec.ui2.AddressFormKt;
import binding.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class NetworkMealTypeSerializer implements KSerializer {

    public static final NetworkMealTypeSerializer INSTANCE = new NetworkMealTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        // This runs after INSTANCE is assigned in its field initializer, because static
        // initializers execute in text order.
        PrimitiveSerialDescriptor mealTypeDescriptor = DataBindingUtils.primitiveDescriptor("NetworkMealType", yj.e_2.f);
        descriptor = mealTypeDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NetworkMealTypeSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MealKindDto mealKind = (MealKindDto) value;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(mealKind, "value");
        // A code that was unmatched on decode comes back as None, so it is written out as
        // None.code.
        encoder.encodeInt(mealKind.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        MealKindDto match = null;
        // values() returns a fresh array on each call, so every decode pays for one array copy
        // plus a linear scan.
        for(MealKindDto candidate : MealKindDto.values()) {
            if(candidate.code == code) {
                match = candidate;
                break;
            }
        }

        // Unknown codes fall back to None.
        return match == null ? MealKindDto.None : match;
    }
}
