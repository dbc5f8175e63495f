/*
 * Builds AppCurrencies messages: every mutator first calls copyOnWrite so an instance already
 * handed out by build is not altered, then delegates to the static helpers on AppCurrencies.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppCurrenciesBuilder extends GeneratedMessageLite.Builder<AppCurrencies, AppCurrenciesBuilder> {
    /**
     * Appends after existing elements; a non-modifiable list is copied first.
     */
    public final AppCurrenciesBuilder addAllAppCurrencies(ArrayList arrayList) {
        copyOnWrite();
        AppCurrencies.addAllAppCurrencies((AppCurrencies) this.instance, arrayList);
        return this;
    }

    public final AppCurrenciesBuilder clearAppCurrencies() {
        copyOnWrite();
        AppCurrencies.clearAppCurrencies((AppCurrencies) this.instance);
        return this;
    }

    public final List getAppCurrenciesList() {
        // Read-only view, so list changes have to go through the mutators and their copyOnWrite.
        return Collections.unmodifiableList(((AppCurrencies) this.instance).getAppCurrenciesList());
    }

    public AppCurrenciesBuilder() {
        super(AppCurrencies.getDefaultInstance());
    }
}
