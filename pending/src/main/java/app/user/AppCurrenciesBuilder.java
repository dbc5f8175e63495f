package app.user;

import com.google.protobuf.x_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppCurrenciesBuilder extends x_2 {
    public final void addAllAppCurrencies(ArrayList arrayList) {
        g();
        AppCurrencies.addAllAppCurrencies((AppCurrencies) this.instance, arrayList);
    }

    public final void clearAppCurrencies() {
        g();
        AppCurrencies.clearAppCurrencies((AppCurrencies) this.instance);
    }

    public final List getAppCurrenciesList() {
        return Collections.unmodifiableList(((AppCurrencies) this.instance).getAppCurrenciesList());
    }

    public AppCurrenciesBuilder() {
        super(AppCurrencies.getDefaultInstance());
    }
}
