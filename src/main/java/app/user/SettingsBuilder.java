package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class SettingsBuilder extends GeneratedMessageLite.Builder<TransferSettings, SettingsBuilder> {
    public SettingsBuilder() {
        super(TransferSettings.getDefaultInstance());
    }

    public final SettingsBuilder setCreatedAt(long j) {
        copyOnWrite();
        TransferSettings.setId((TransferSettings) this.instance, j);
        return this;
    }

    public final SettingsBuilder setEnabled(boolean z) {
        copyOnWrite();
        TransferSettings.setEnableTransfer((TransferSettings) this.instance, z);
        return this;
    }

    public final SettingsBuilder setExpiresAt(long j) {
        copyOnWrite();
        TransferSettings.setMinTransferAmount((TransferSettings) this.instance, j);
        return this;
    }

    public final SettingsBuilder setName(String str) {
        copyOnWrite();
        TransferSettings.setName((TransferSettings) this.instance, str);
        return this;
    }

    public final SettingsBuilder setUpdatedAt(long j) {
        copyOnWrite();
        TransferSettings.setMinTradeAmount((TransferSettings) this.instance, j);
        return this;
    }

    public final SettingsBuilder setVersion(long j) {
        copyOnWrite();
        TransferSettings.setProportion((TransferSettings) this.instance, j);
        return this;
    }
}
