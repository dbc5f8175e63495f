/*
 * A GoodsMyPageEvent carrying an HTML string for the pay setting, with value equality on that
 * string.
 */
package goods.mypage.state;

import kotlin.jvm.internal.Intrinsics;


public final class AdappterPaySetting implements GoodsMyPageEvent {

    public final String htmlData;

    public AdappterPaySetting(String htmlData) {
        // Kotlin's checkNotNullParameter throws on null, so htmlData is never null and hashCode
        // can call it directly.
        Intrinsics.checkNotNullParameter(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdappterPaySetting)) {
            return false;
        }
        return Intrinsics.areEqual(this.htmlData, ((AdappterPaySetting) other).htmlData);
    }

    public final int hashCode() {
        return this.htmlData.hashCode();
    }

    public final String toString() {
        return new StringBuilder("AdappterPaySetting(htmlData=").append(this.htmlData).append(")").toString();
    }
}
