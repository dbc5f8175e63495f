/*
 * Builder for UserAppCurrenciesResponse's repeated UserRalveNo list: add and clear copy the
 * instance on write and then call the message's static helpers, while the getter returns an
 * unmodifiable view of the current list.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class UserAppCurrenciesResponseBuilder extends GeneratedMessageLite.Builder<UserAppCurrenciesResponse, UserAppCurrenciesResponseBuilder> implements MessageLiteOrBuilder {
    
    public final UserAppCurrenciesResponseBuilder addAllUserAppCurrencies(ArrayList arrayList) {
        copyOnWrite();
        // Appends after the existing entries; a mutable copy replaces the list first when it
        // cannot be modified.
        UserAppCurrenciesResponse.addAllUserAppCurrencies((UserAppCurrenciesResponse) this.instance, arrayList);
        return this;
    }

    public final UserAppCurrenciesResponseBuilder clearUserAppCurrencies() {
        copyOnWrite();
        // Replaces the list with the shared empty list; later adds make a mutable copy of it
        // first.
        UserAppCurrenciesResponse.clearUserAppCurrencies((UserAppCurrenciesResponse) this.instance);
        return this;
    }

    public final List getUserAppCurrenciesList() {
        return Collections.unmodifiableList(((UserAppCurrenciesResponse) this.instance).getUserAppCurrenciesList());
    }

    public UserAppCurrenciesResponseBuilder(UserAppCurrenciesResponse lite) {
        super(lite);
    }
}
