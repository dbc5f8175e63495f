package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class SettingsBuilder extends GeneratedMessageLite.Builder {
    public SettingsBuilder() {
        super(TransferSettings.getDefaultInstance());
    }

    public final void setCreatedAt(long j) {
        copyOnWrite();
        TransferSettings.setId((TransferSettings) this.instance, j);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        TransferSettings.setEnableTransfer((TransferSettings) this.instance, z);
    }

    public final void setExpiresAt(long j) {
        copyOnWrite();
        TransferSettings.setMinTransferAmount((TransferSettings) this.instance, j);
    }

    public final void setName(String str) {
        copyOnWrite();
        TransferSettings.setName((TransferSettings) this.instance, str);
    }

    public final void setUpdatedAt(long j) {
        copyOnWrite();
        TransferSettings.setMinTradeAmount((TransferSettings) this.instance, j);
    }

    public final void setVersion(long j) {
        copyOnWrite();
        TransferSettings.setProportion((TransferSettings) this.instance, j);
    }
}
