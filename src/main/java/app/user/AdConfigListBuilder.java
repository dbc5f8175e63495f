/*
 * Builder for AdConfigList, the message that holds a repeated list of AdConfig entries. Mutators
 * call copyOnWrite before they touch the list, and the getter exposes it only as a read-only view.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigListBuilder extends GeneratedMessageLite.Builder<AdConfigList, AdConfigListBuilder> implements MessageLiteOrBuilder {
    public final AdConfigListBuilder addAllAdSettings(ArrayList values) {
        copyOnWrite();
        // Appends after any existing entries and does not replace them; repeated calls accumulate,
        // and duplicates are kept. A list that cannot be modified is copied to a mutable one
        // first.
        AdConfigList.addAllAdSettings((AdConfigList) this.instance, values);
        return this;
    }

    public final AdConfigListBuilder clearAdSettings() {
        copyOnWrite();
        // Swaps in a new empty list, so later appends start from zero entries.
        AdConfigList.clearAdSettings((AdConfigList) this.instance);
        return this;
    }

    public final List getAdSettingsList() {
        // The view throws UnsupportedOperationException on any change, so edits have to go through
        // the builder methods.
        return Collections.unmodifiableList(((AdConfigList) this.instance).getAdSettingsList());
    }

    public AdConfigListBuilder(AdConfigList adConfigList) {
        super(adConfigList);
    }
}
