package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class UserAppCurrenciesResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    
    public final void addAllUserAppCurrencies(ArrayList arrayList) {
        // copyOnWrite must precede the change so the shared default instance behind a fresh
        // builder stays untouched.
        copyOnWrite();
        UserAppCurrenciesResponse.addAllUserAppCurrencies((UserAppCurrenciesResponse) this.instance, arrayList);
    }

    public final void clearUserAppCurrencies() {
        copyOnWrite();
        UserAppCurrenciesResponse.clearUserAppCurrencies((UserAppCurrenciesResponse) this.instance);
    }

    /**
     * Returns a read-only view. Calling add on it throws instead of bypassing copyOnWrite.
     */
    public final List getUserAppCurrenciesList() {
        return Collections.unmodifiableList(((UserAppCurrenciesResponse) this.instance).getUserAppCurrenciesList());
    }

    public UserAppCurrenciesResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
