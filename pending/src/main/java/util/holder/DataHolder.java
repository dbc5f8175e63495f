/*
 * Pairs a settings store with a channel handle, both fixed when constructed.
 */
package util.holder;

import channels.ChannelHandle;
import prefs.SettingsStore;

public final class DataHolder {
    public final SettingsStore settings;
    public final ChannelHandle channel;

    public DataHolder(SettingsStore settings, ChannelHandle channel) {
        this.settings = settings;
        this.channel = channel;
    }
}
