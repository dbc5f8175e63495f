/*
 * Builds an AppTermsList message by handing each change to AppTermsList's static helpers, which
 * act on the builder's working instance.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessageLite.Builder<AppTermsList, ItemListBuilder> {
    public ItemListBuilder() {
        super(AppTermsList.getDefaultInstance());
    }

    public ItemListBuilder addAllItems(ArrayList list) {
        // copyOnWrite must come before each mutation, so the message the builder started from or
        // has already built is copied rather than changed.
        copyOnWrite();
        AppTermsList.addAllAppTerms((AppTermsList) this.instance, list);
        return this;
    }

    public ItemListBuilder clearItems() {
        copyOnWrite();
        AppTermsList.clearAppTerms((AppTermsList) this.instance);
        return this;
    }

    public List getItemsList() {
        // A read-only view, so callers cannot add items through it.
        return Collections.unmodifiableList(((AppTermsList) this.instance).getAppTermsList());
    }
}
