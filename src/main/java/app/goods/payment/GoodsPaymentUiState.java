/*
 * Immutable value holding one webViewHtmlData string; equality, hash and text form all come from
 * that string alone.
 */
package app.goods.payment;



public final class GoodsPaymentUiState {
    public final String webViewHtmlData;

    public GoodsPaymentUiState(String webViewHtmlData) {
        // Null is rejected here, which is why hashCode can call the string's hashCode without a
        // null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webViewHtmlData, "webViewHtmlData");
        this.webViewHtmlData = webViewHtmlData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsPaymentUiState)) {
            return false;
        }
        GoodsPaymentUiState goodsPaymentUiState = (GoodsPaymentUiState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.webViewHtmlData, goodsPaymentUiState.webViewHtmlData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.webViewHtmlData.hashCode();
    }

    @Override
    public final String toString() {
        return "GoodsPaymentUiState(webViewHtmlData=" + this.webViewHtmlData + ")";
    }
}
