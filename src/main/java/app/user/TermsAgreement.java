package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TermsAgreement extends GeneratedMessageLite<TermsAgreement, TermsAgreementBuilder> implements MessageLiteOrBuilder {
    public static final int CHECKED_FIELD_NUMBER = 5;
    public static final int HASLINK_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 2;
    public static final int PURPOSE_FIELD_NUMBER = 6;
    public static final int REQUIRED_FIELD_NUMBER = 3;
    public static final int RETENTIONPERIOD_FIELD_NUMBER = 8;
    public static final int TERMSITEMS_FIELD_NUMBER = 7;
    public static final int TITLE_FIELD_NUMBER = 4;
    private static volatile Parser<TermsAgreement> PARSER;
    private static final TermsAgreement DEFAULT_INSTANCE;
    private boolean checked_;
    private boolean hasLink_;
    private String id_ = "";
    private String link_ = "";
    private boolean required_;
    private String retentionPeriod_ = "";
    private String termsItems_ = "";
    private String title_ = "";
    private String purpose_ = "";

    public static void setChecked(TermsAgreement message, boolean checked) {
        message.checked_ = checked;
    }

    public static void setHasLink(TermsAgreement message, boolean hasLink) {
        message.hasLink_ = hasLink;
    }

    public static void setId(TermsAgreement message, String id) {
        id.getClass();
        message.id_ = id;
    }

    public static void setLink(TermsAgreement message, String link) {
        link.getClass();
        message.link_ = link;
    }

    public static void setPurpose(TermsAgreement message, String purpose) {
        purpose.getClass();
        message.purpose_ = purpose;
    }

    public static void setRequired(TermsAgreement message, boolean required) {
        message.required_ = required;
    }

    public static void setRetentionPeriod(TermsAgreement message, String retentionPeriod) {
        retentionPeriod.getClass();
        message.retentionPeriod_ = retentionPeriod;
    }

    public static void setTermsItems(TermsAgreement message, String termsItems) {
        termsItems.getClass();
        message.termsItems_ = termsItems;
    }

    public static void setTitle(TermsAgreement message, String title) {
        title.getClass();
        message.title_ = title;
    }

    public static TermsAgreement defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TermsAgreementBuilder newBuilder() {
        return (TermsAgreementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TermsAgreement();
            case NEW_BUILDER:
                return new TermsAgreementBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0208\b\u0208\t\u0007", new Object[]{"id_", "link_", "required_", "title_", "checked_", "purpose_", "termsItems_", "retentionPeriod_", "hasLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TermsAgreement> parser = PARSER;
                if (parser == null) {
                    synchronized (TermsAgreement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final boolean getChecked() {
        return checked_;
    }

    public final boolean getHasLink() {
        return hasLink_;
    }

    public final String getId() {
        return id_;
    }

    public final String getLink() {
        return link_;
    }

    public final String getPurpose() {
        return purpose_;
    }

    public final boolean getRequired() {
        return required_;
    }

    public final String getRetentionPeriod() {
        return retentionPeriod_;
    }

    public final String getTermsItems() {
        return termsItems_;
    }

    public final String getTitle() {
        return title_;
    }

    static {
        TermsAgreement termsAgreement = new TermsAgreement();
        DEFAULT_INSTANCE = termsAgreement;
        GeneratedMessageLite.registerDefaultInstance(TermsAgreement.class, termsAgreement);
    }
}
