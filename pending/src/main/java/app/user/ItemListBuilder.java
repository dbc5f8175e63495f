package app.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends com.google.protobuf.x_2 {
    public ItemListBuilder() {
        super(AppTermsList.getDefaultInstance());
    }

    public void addAllItems(ArrayList list) {
        g();
        AppTermsList.addAllAppTerms((AppTermsList) this.instance, list);
    }

    public void clearItems() {
        g();
        AppTermsList.clearAppTerms((AppTermsList) this.instance);
    }

    public List getItemsList() {
        return Collections.unmodifiableList(((AppTermsList) this.instance).getAppTermsList());
    }
}
