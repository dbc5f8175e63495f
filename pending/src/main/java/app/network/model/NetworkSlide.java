/*
 * Immutable record of a long id, a title and a NoticeType. Its mask constructor copies each
 * argument whose bit is set and otherwise puts in -1, "" or NoticeType.Notice. equals, hashCode
 * and toString use all three fields.
 */
package app.network.model;


@kotlinx.serialization.Serializable
public final class NetworkSlide {

    public static final NetworkSlideCompanion Companion = new NetworkSlideCompanion();
    public final long id;
    public final String title;
    public final NoticeType type;

    public NetworkSlide(int __index_bit0, long id, String title, NoticeType type) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkSlideSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 governs id, 2 title and 4 type; mask 5 keeps id and type and sets title to "".
        this.id = (__index_bit0 & (1)) == 0 ? -1 : id;
        if ((__index_bit0 & (2)) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((__index_bit0 & (4)) == 0) {
            this.type = NoticeType.Notice;
        } else {
            this.type = type;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkSlide)) return false;
        NetworkSlide that = (NetworkSlide) other;
        if (this.id != that.id) return false;
        if (!java.util.Objects.equals(this.title, that.title)) return false;
        if (this.type != that.type) return false;
        return true;
    }

    public final int hashCode() {
        // hashCode calls title.hashCode and type.hashCode directly, so both must be non-null. The
        // defaults always are.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.type.hashCode();
        return result;
    }

    public final String toString() {
        return "NetworkSlide(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ")";
    }
}
