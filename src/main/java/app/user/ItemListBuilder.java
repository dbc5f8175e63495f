package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessageLite.Builder {
    public ItemListBuilder() {
        super(AppTermsList.getDefaultInstance());
    }

    public void addAllItems(ArrayList list) {
        copyOnWrite();
        AppTermsList.addAllAppTerms((AppTermsList) this.instance, list);
    }

    public void clearItems() {
        copyOnWrite();
        AppTermsList.clearAppTerms((AppTermsList) this.instance);
    }

    public List getItemsList() {
        return Collections.unmodifiableList(((AppTermsList) this.instance).getAppTermsList());
    }
}
