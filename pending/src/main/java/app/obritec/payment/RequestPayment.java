/*
 * Payment state carrying an HTML string; equality, hash and text all come from htmlData alone.
 */
package app.obritec.payment;

import text.ToStringHelper;

import app.obritec.ui2.AddressFormKt;

public final class RequestPayment implements PaymentState {
    public final String htmlData;

    public RequestPayment(String str) {
        // htmlData goes through checkParameterNotNull before it is stored, and hashCode relies on
        // it being non-null.
        AddressFormKt.checkParameterNotNull(str, "htmlData");
        this.htmlData = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPayment)) {
            return false;
        }
        return AddressFormKt.safeEquals(this.htmlData, ((RequestPayment) obj).htmlData);
    }

    public int hashCode() {
        return this.htmlData.hashCode();
    }

    public String toString() {
        // The full htmlData is embedded in the text, however long it is.
        return ToStringHelper.buildWithString(new StringBuilder("RequestPayment(htmlData="), this.htmlData, ")");
    }
}
