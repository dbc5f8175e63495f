/*
 * Builds TermsAgreement messages: each setter calls copyOnWrite, forwards to the static
 * TermsAgreement mutator on the builder's instance and returns this, so calls chain, for example
 * newBuilder().setId(id).setRequired(true).
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TermsAgreementBuilder extends GeneratedMessageLite.Builder<TermsAgreement, TermsAgreementBuilder> implements MessageLiteOrBuilder {
    public final TermsAgreementBuilder setChecked(boolean z) {
        copyOnWrite();
        TermsAgreement.setChecked(instance, z);
        return this;
    }

    public final TermsAgreementBuilder setHasLink(boolean z) {
        copyOnWrite();
        TermsAgreement.setHasLink(instance, z);
        return this;
    }

    /**
     * The string setters rely on the check in the matching TermsAgreement mutator: a null argument
     * throws NullPointerException from getClass, after copyOnWrite has already run.
     */
    public final TermsAgreementBuilder setId(String str) {
        copyOnWrite();
        TermsAgreement.setId(instance, str);
        return this;
    }

    public final TermsAgreementBuilder setLink(String str) {
        copyOnWrite();
        TermsAgreement.setLink(instance, str);
        return this;
    }

    public final TermsAgreementBuilder setPurpose(String str) {
        copyOnWrite();
        TermsAgreement.setPurpose(instance, str);
        return this;
    }

    public final TermsAgreementBuilder setRequired(boolean z) {
        copyOnWrite();
        TermsAgreement.setRequired(instance, z);
        return this;
    }

    public final TermsAgreementBuilder setRetentionPeriod(String str) {
        copyOnWrite();
        TermsAgreement.setRetentionPeriod(instance, str);
        return this;
    }

    public final TermsAgreementBuilder setTermsItems(String str) {
        copyOnWrite();
        TermsAgreement.setTermsItems(instance, str);
        return this;
    }

    public final TermsAgreementBuilder setTitle(String str) {
        copyOnWrite();
        TermsAgreement.setTitle(instance, str);
        return this;
    }

    /**
     * TermsAgreement's NEW_BUILDER branch passes its default instance here, so a fresh builder
     * starts with empty strings and false flags.
     */
    public TermsAgreementBuilder(TermsAgreement lite) {
        super((TermsAgreement) lite);
    }
}
