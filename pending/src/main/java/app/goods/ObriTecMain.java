package app.goods;

import app.obritec.ui2.AddressFormKt;
import text.ToStringHelper;

/**
 * Goods mall main screen data. The image URL is the only field and alone decides equality and the
 * hash.
 */
public final class ObriTecMain {
    public final String imageUrl;

    public ObriTecMain(String imageUrl) {
        // The check here is what allows hashCode to call imageUrl.hashCode() with no null guard.
        AddressFormKt.checkParameterNotNull(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObriTecMain)) {
            return false;
        }
        return AddressFormKt.areEqual(this.imageUrl, ((ObriTecMain) other).imageUrl);
    }

    @Override
    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("ObriTecMain(imageUrl="), this.imageUrl, ")");
    }
}
