/*
 * Maps GoodsOptionState values to and from one integer for kotlinx serialization, in the same way
 * as the ERC state serializer. serialize writes the constant's value field. deserialize reads an
 * int and looks for the first GoodsOptionState in declaration order whose value matches. The
 * static INSTANCE and the IntKind descriptor named NetworkGoodsOptionState are shared by every
 * caller.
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

public final class GoodsOptionStateSerializer implements KSerializer {
    public static final GoodsOptionStateSerializer INSTANCE = new GoodsOptionStateSerializer();
    public static final PrimitiveSerialDescriptor descriptor = DataBindingUtils.primitiveDescriptor("NetworkGoodsOptionState", IntKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so an argument of the wrong type throws
        // ClassCastException first.
        GoodsOptionState goodsOptionState = (GoodsOptionState) obj;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(goodsOptionState, "value");
        encoder.encodeInt(goodsOptionState.value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        GoodsOptionState[] values = GoodsOptionState.values();
        int length = values.length;
        int i = 0;
        // Sequential scan of the constants: a match breaks with obj set to that constant, and
        // running past the end leaves obj null for the fallback below.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((GoodsOptionState) obj).value == decodeInt) {
                break;
            }
            i++;
        }
        GoodsOptionState goodsOptionState = (GoodsOptionState) obj;
        // Unknown codes fall back to OnSale
        return goodsOptionState == null ? GoodsOptionState.OnSale : goodsOptionState;
    }
}
