/*
 * Wraps a single image string. The no-arg constructor gives it an empty default, and so does the
 * serialization constructor when bit 1 of seen0 is clear. equals and hashCode depend only on
 * image.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class MallMain {
    /**
     * Only bit 1 is tested: when it is set the given image is kept, and when it is clear image
     * becomes an empty string; higher bits have no effect.
     */
    public MallMain(int seen0, String image) {
        if ((seen0 & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 0, ObriTecMainSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
    }

    public final java.lang.String image;

    public static final MallMainCompanion Companion = new MallMainCompanion();

    public MallMain() {
        this.image = "";
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallMain)) {
            return false;
        }
        MallMain mallMain = (MallMain) other;
        if (!Intrinsics.areEqual(image, mallMain.image)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Two instances with the same image hash alike, which keeps hashCode consistent with
        // equals.
        return image.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("NetworkObriTecMain(image=").append(image).append(")").toString();
    }
}
