/*
 * Builds TransferSettings messages; each setter calls copyOnWrite, writes one field of the wrapped
 * instance through a static TransferSettings helper and returns this.
 */
package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class SettingsBuilder extends GeneratedMessageLite.Builder<TransferSettings, SettingsBuilder> {
    public SettingsBuilder() {
        // Starts from the default instance, so fields never set keep their default values.
        super(TransferSettings.getDefaultInstance());
    }

    /**
     * Writes the message's id field, taking the value as given.
     */
    public final SettingsBuilder setCreatedAt(long id) {
        copyOnWrite();
        TransferSettings.setId((TransferSettings) this.instance, id);
        return this;
    }

    public final SettingsBuilder setEnabled(boolean enableTransfer) {
        copyOnWrite();
        TransferSettings.setEnableTransfer((TransferSettings) this.instance, enableTransfer);
        return this;
    }

    /**
     * Writes the minTransferAmount field.
     */
    public final SettingsBuilder setExpiresAt(long minTransferAmount) {
        copyOnWrite();
        TransferSettings.setMinTransferAmount((TransferSettings) this.instance, minTransferAmount);
        return this;
    }

    public final SettingsBuilder setName(String name) {
        copyOnWrite();
        TransferSettings.setName((TransferSettings) this.instance, name);
        return this;
    }

    /**
     * Writes the minTradeAmount field.
     */
    public final SettingsBuilder setUpdatedAt(long minTradeAmount) {
        copyOnWrite();
        TransferSettings.setMinTradeAmount((TransferSettings) this.instance, minTradeAmount);
        return this;
    }

    /**
     * Writes proportion, a long; the builder applies no range check.
     */
    public final SettingsBuilder setVersion(long proportion) {
        copyOnWrite();
        TransferSettings.setProportion((TransferSettings) this.instance, proportion);
        return this;
    }
}
