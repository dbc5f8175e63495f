/*
 * Immutable record of a long id, a category name, a name, an opt string and an apply flag. Its
 * mask constructor takes each argument only when its bit is set and otherwise uses -1, "" or
 * false. equals compares all five fields, and hashCode and toString walk them in the same order.
 */
package app.network.model;


@kotlinx.serialization.Serializable
public final class NetworkOnOffInfo {

    public static final NetworkOnOffInfoCompanion Companion = new NetworkOnOffInfoCompanion();
    public final long id;
    public final String categoryName;
    public final String name;
    public final String opt;
    public final boolean apply;

    public NetworkOnOffInfo(int __index_bit0,
                            long id,
                            String categoryName,
                            String name,
                            String opt,
                            boolean apply) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkOnOffInfoSerializer.INSTANCE.getDescriptor());
        }
        // Bits run 1 id, 2 categoryName, 4 name, 8 opt and 16 apply. Mask 17 keeps id and apply
        // and sets the three strings to "".
        this.id = (__index_bit0 & (1)) == 0 ? -1 : id;
        if ((__index_bit0 & (2)) == 0) {
            this.categoryName = "";
        } else {
            this.categoryName = categoryName;
        }
        if ((__index_bit0 & (4)) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((__index_bit0 & (8)) == 0) {
            this.opt = "";
        } else {
            this.opt = opt;
        }
        if ((__index_bit0 & (16)) == 0) {
            this.apply = false;
        } else {
            this.apply = apply;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkOnOffInfo)) return false;
        NetworkOnOffInfo that = (NetworkOnOffInfo) other;
        if (this.id != that.id) return false;
        if (!java.util.Objects.equals(this.categoryName, that.categoryName)) return false;
        if (!java.util.Objects.equals(this.name, that.name)) return false;
        if (!java.util.Objects.equals(this.opt, that.opt)) return false;
        if (this.apply != that.apply) return false;
        return true;
    }

    public final int hashCode() {
        // A default id of -1 adds 0, because Long.hashCode xors the long's two 32-bit halves and
        // both are all ones.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.categoryName.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.opt.hashCode();
        // apply adds 1 when true and 0 when false, so two records that differ only in apply hash
        // exactly one apart.
        result = 31 * result + (this.apply ? 1 : 0);
        return result;
    }

    public final String toString() {
        return "NetworkOnOffInfo(id=" + this.id + ", categoryName=" + this.categoryName + ", name=" + this.name + ", opt=" + this.opt + ", apply=" + this.apply + ")";
    }
}
