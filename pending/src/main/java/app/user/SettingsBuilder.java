package app.user;

import com.google.protobuf.x_2;

public final class SettingsBuilder extends x_2 {
    public SettingsBuilder() {
        super(TransferSettings.getDefaultInstance());
    }

    public final void setCreatedAt(long j) {
        g();
        TransferSettings.setId((TransferSettings) this.instance, j);
    }

    public final void setEnabled(boolean z) {
        g();
        TransferSettings.setEnableTransfer((TransferSettings) this.instance, z);
    }

    public final void setExpiresAt(long j) {
        g();
        TransferSettings.setMinTransferAmount((TransferSettings) this.instance, j);
    }

    public final void setName(String str) {
        g();
        TransferSettings.setName((TransferSettings) this.instance, str);
    }

    public final void setUpdatedAt(long j) {
        g();
        TransferSettings.setMinTradeAmount((TransferSettings) this.instance, j);
    }

    public final void setVersion(long j) {
        g();
        TransferSettings.setProportion((TransferSettings) this.instance, j);
    }
}
