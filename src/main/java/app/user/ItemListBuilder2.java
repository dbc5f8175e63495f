/*
 * Protobuf lite builder for UserCurrencies that adds or clears its repeated currency entries and
 * exposes them as a read-only list; each mutator returns this for chaining.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder2 extends GeneratedMessageLite.Builder<UserCurrencies, ItemListBuilder2> {
    public ItemListBuilder2() {
        super(UserCurrencies.getDefaultInstance());
    }

    public final ItemListBuilder2 addAllItems(ArrayList list) {
        // copyOnWrite gives the builder its own message copy first, so messages already built from
        // it are not changed.
        copyOnWrite();
        UserCurrencies.addAllUserCurrencies((UserCurrencies) this.instance, list);
        return this;
    }

    public final ItemListBuilder2 clearItems() {
        copyOnWrite();
        UserCurrencies.clearUserCurrencies((UserCurrencies) this.instance);
        return this;
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((UserCurrencies) this.instance).getUserCurrenciesList());
    }
}
