/*
 * Combo settings value made of a per-combo time limit and a list of ranges, compared field by
 * field. One constructor builds the defaults directly. The other takes a deserialization presence
 * mask and uses the same defaults for absent fields, so both constructors give equal objects when
 * the mask is 0.
 */
package quiz.serializers;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQuizComboSetting {
    public static final NetworkQuizComboSettingCompanion Companion = new NetworkQuizComboSettingCompanion();
    public final long perComboLimitSec;
    public final List ranges;
    /**
     * Holds one slot per mask bit index. Slot 0, for the primitive perComboLimitSec, is null, and
     * slot 1 wraps QuizComboRangeSerializer.instance for the elements of ranges.
     */
    public static final KSerializer[] childSerializers = {
            null, new ak.d_2(QuizComboRangeSerializer.instance, 0)
    };

    public NetworkQuizComboSetting() {
        jg.t_2 list = jg.t_2.c;
        this.perComboLimitSec = 0L;
        this.ranges = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkQuizComboSetting)) return false;

        NetworkQuizComboSetting other = (NetworkQuizComboSetting) o;
        return perComboLimitSec == other.perComboLimitSec &&
                mb.j0_2.H(ranges, other.ranges);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(perComboLimitSec);
        result = 31 * result + ranges.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NetworkQuizComboSetting(perComboLimitSec=" + perComboLimitSec +
                ", ranges=" + ranges + ")";
    }

    public NetworkQuizComboSetting(int mask, long perComboLimitSec, List ranges) {
        if ((mask & 0) != 0) {
            com.bumptech.glide.e_2.V0(mask, 0, QuizComboSettingSerializer.descriptor);
            throw null;
        }
        this.perComboLimitSec = (mask & 1) == 0 ? 0L : perComboLimitSec;
        // With bit 2 set, the given list is kept as is. With the bit clear, the shared jg.t_2.c
        // value is used, exactly as in the no-argument constructor.
        this.ranges = (mask & 2) == 0 ? jg.t_2.c : ranges;
    }
}
