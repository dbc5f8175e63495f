/*
 * Builder for ThemeList messages; it changes the themes list through ThemeList's static helpers
 * after copyOnWrite.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ThemeListBuilder extends GeneratedMessageLite.Builder<ThemeList, ThemeListBuilder> implements MessageLiteOrBuilder {
    public ThemeListBuilder(ThemeList generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final ThemeListBuilder addAllThemes(ArrayList arrayList) {
        copyOnWrite();
        // The helper swaps an unmodifiable list for a mutable copy before it appends, so the
        // shared empty list is never written.
        ThemeList.addAllThemes((ThemeList) this.instance, arrayList);
        return this;
    }

    public final ThemeListBuilder clearThemes() {
        copyOnWrite();
        // Replaces the list with an empty one instead of clearing it in place.
        ThemeList.clearThemes((ThemeList) this.instance);
        return this;
    }

    public final List getThemesList() {
        // Read-only view of the current instance's list; adding through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(((ThemeList) this.instance).getThemesList());
    }
}
