package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each setter calls copyOnWrite before writing, so a message already built from this builder is
 * never changed afterwards.
 */
public final class TermsAgreementBuilder extends GeneratedMessageLite.Builder<TermsAgreement, TermsAgreementBuilder> implements MessageLiteOrBuilder {
    public final void setChecked(boolean z) {
        copyOnWrite();
        TermsAgreement.setChecked(instance, z);
    }

    public final void setHasLink(boolean z) {
        copyOnWrite();
        TermsAgreement.setHasLink(instance, z);
    }

    /**
     * String setters throw NullPointerException on null through TermsAgreement's setters; unset
     * strings stay "".
     */
    public final void setId(String str) {
        copyOnWrite();
        TermsAgreement.setId(instance, str);
    }

    public final void setLink(String str) {
        copyOnWrite();
        TermsAgreement.setLink(instance, str);
    }

    public final void setPurpose(String str) {
        copyOnWrite();
        TermsAgreement.setPurpose(instance, str);
    }

    public final void setRequired(boolean z) {
        copyOnWrite();
        TermsAgreement.setRequired(instance, z);
    }

    public final void setRetentionPeriod(String str) {
        copyOnWrite();
        TermsAgreement.setRetentionPeriod(instance, str);
    }

    public final void setTermsItems(String str) {
        copyOnWrite();
        TermsAgreement.setTermsItems(instance, str);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        TermsAgreement.setTitle(instance, str);
    }

    public TermsAgreementBuilder(GeneratedMessageLite lite) {
        super((TermsAgreement) lite);
    }
}
