package network;

import app.data2.TimeDefaults;
import xj.Serializable;

@Serializable
public final class NetworkMyQualaNia {
    public static final NetworkMyQualaNiaCompanion Companion = new NetworkMyQualaNiaCompanion();
    public final vj.t_2 createTime;
    public final vj.t_2 depositLimitTime;

    public final long id;
    public final GalnenorState state;
    public final String title;

    /**
     * Bit 0 is id, bit 1 createTime, bit 2 depositLimitTime, bit 3 state and bit 4 title. Absent
     * values fall back to -1, TimeDefaults.defaultInstant, Waiting and the empty string.
     */
    public NetworkMyQualaNia(int i, long j, vj.t_2 dateTime, vj.t_2 dateTime2, GalnenorState galnenorState, String str) {
        // bit n of the mask is set when property n was present in the input
        if ((i & 0) != 0) {
            com.bumptech.glide.e_2.V0(i, 0, NetworkMyQualaNiaSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = j;
        }
        if ((i & 2) == 0) {
            // createTime and depositLimitTime both default to the same defaultInstant, so they
            // compare equal when both are absent.
            this.createTime = TimeDefaults.defaultInstant;
        } else {
            this.createTime = dateTime;
        }
        if ((i & 4) == 0) {
            this.depositLimitTime = TimeDefaults.defaultInstant;
        } else {
            this.depositLimitTime = dateTime2;
        }
        if ((i & 8) == 0) {
            this.state = GalnenorState.Waiting;
        } else {
            this.state = galnenorState;
        }
        if ((i & 16) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMyQualaNia)) {
            return false;
        }
        NetworkMyQualaNia networkMyQualaNia = (NetworkMyQualaNia) obj;
        if (this.id != networkMyQualaNia.id || !mb.j0_2.H(this.createTime, networkMyQualaNia.createTime) || !mb.j0_2.H(this.depositLimitTime, networkMyQualaNia.depositLimitTime) || this.state != networkMyQualaNia.state || !mb.j0_2.H(this.title, networkMyQualaNia.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id first, then mixes in createTime, depositLimitTime, state and title in equals
        // order, multiplying by 31 between steps.
        return this.title.hashCode() + ((this.state.hashCode() + v.x1_2.m(this.depositLimitTime, v.x1_2.m(this.createTime, ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkMyQualaNia(id=");
        sb.append(this.id);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", depositLimitTime=");
        sb.append(this.depositLimitTime);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", title=");
        return k1.k_2.v(sb, this.title, ")");
    }
}
