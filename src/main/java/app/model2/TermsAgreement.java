/*
 * Pairs an agree flag with a numeric id, with value equality over both fields.
 */
package app.model2;

public final class TermsAgreement {
    public final boolean agree;
    public final long id;

    public TermsAgreement(boolean agree, long id) {
        this.agree = agree;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TermsAgreement)) {
                return false;
            }
            TermsAgreement termsAgreement = (TermsAgreement) other;
            if (this.agree != termsAgreement.agree || this.id != termsAgreement.id) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        boolean agree = this.agree;
        // agree adds 31 or 0 to Long.hashCode(id); for id 7 and agree true, the hash is 7 + 31 =
        // 38.
        return Long.hashCode(this.id) + ((agree ? 1 : 0) * 31);
    }

    public final String toString() {
        return "TermsAgreement(agree=" + this.agree + ", id=" + this.id + ")";
    }
}
