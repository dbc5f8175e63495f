/*
 * Converts a MemberGrade to and from its int code field for kotlinx serialization. serialize
 * writes value.code; deserialize reads an int, walks MemberGrade.values() for the first constant
 * carrying that code, and returns MemberGrade.None when the code is unknown, so a grade code this
 * enum does not declare decodes instead of throwing.
 */
package network.community;

import app.obritec.ui2.AddressFormKt;
import app.serialization.DataBindingUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MemberGradeSerializer implements KSerializer {
    public static final MemberGradeSerializer instance = new MemberGradeSerializer();
    /**
     * Serial name NetworkCommunityMemberGrade; every getDescriptor call shares this one object.
     */
    public static final ak.a1_2 descriptor = DataBindingUtils.createDescriptor("NetworkCommunityMemberGrade", yj.e_2.f);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MemberGrade value = (MemberGrade) obj;
        AddressFormKt.checkParameterNotNull(encoder, "encoder");
        AddressFormKt.checkParameterNotNull(value, "value");
        encoder.encodeInt(value.code);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        AddressFormKt.checkParameterNotNull(decoder, "decoder");
        int code = decoder.decodeInt();
        MemberGrade[] values = MemberGrade.values();
        int length = values.length;
        int i = 0;
        while (true) {
            // Reached only after every constant has been checked without a match; obj is set to
            // null so that the return below picks None.
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((MemberGrade) obj).code == code) {
                break;
            }
            i++;
        }
        MemberGrade grade = (MemberGrade) obj;
        return grade == null ? MemberGrade.None : grade;
    }
}
