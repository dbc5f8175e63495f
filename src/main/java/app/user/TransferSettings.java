package app.user;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class TransferSettings extends com.google.protobuf.GeneratedMessageLite<TransferSettings, SettingsBuilder> {

    static {
        TransferSettings transferSettings = new TransferSettings();
        DEFAULT_INSTANCE = transferSettings;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TransferSettings.class, transferSettings);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEnableTransfer(TransferSettings transferSettings, boolean value) {
        transferSettings.enableTransfer_ = value;
    }

    public static void setId(TransferSettings transferSettings, long value) {
        transferSettings.id_ = value;
    }

    public static void setMinTradeAmount(TransferSettings transferSettings, long value) {
        transferSettings.minTradeAmount_ = value;
    }

    public static void setMinTransferAmount(TransferSettings transferSettings, long value) {
        transferSettings.minTransferAmount_ = value;
    }

    public static void setName(TransferSettings transferSettings, String value) {
        transferSettings.getClass();
        value.getClass();
        transferSettings.name_ = value;
    }

    public static void setProportion(TransferSettings transferSettings, long value) {
        transferSettings.proportion_ = value;
    }

    public static TransferSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransferSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getEnableTransfer() {
        return this.enableTransfer_;
    }

    public long getId() {
        return this.id_;
    }

    public long getMinTradeAmount() {
        return this.minTradeAmount_;
    }

    public long getMinTransferAmount() {
        return this.minTransferAmount_;
    }

    public String getName() {
        return this.name_;
    }

    public long getProportion() {
        return this.proportion_;
    }

    // Answers the protobuf runtime's requests, selected by ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0007", new Object[]{"id_", "name_", "proportion_", "minTransferAmount_", "minTradeAmount_", "enableTransfer_"});
            case 3:
                return new TransferSettings();
            case 4:
                return new SettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TransferSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final int ENABLETRANSFER_FIELD_NUMBER = 6;

    public static final int ID_FIELD_NUMBER = 1;

    public static final int MINTRADEAMOUNT_FIELD_NUMBER = 5;

    public static final int MINTRANSFERAMOUNT_FIELD_NUMBER = 4;

    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;

    public static final int PROPORTION_FIELD_NUMBER = 3;
    private boolean enableTransfer_;
    private long id_;
    private String name_ = "";
    private long proportion_;
    private long minTradeAmount_;
    private long minTransferAmount_;
    private static final TransferSettings DEFAULT_INSTANCE;
}
