package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for ThemeList. Every mutation calls copyOnWrite first, so a message already built keeps
 * its themes.
 */
public final class ThemeListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Appends to the existing themes. Call clearThemes first to replace them.
     */
    public final void addAllThemes(ArrayList arrayList) {
        copyOnWrite();
        ThemeList.addAllThemes((ThemeList) this.instance, arrayList);
    }

    public final void clearThemes() {
        copyOnWrite();
        ThemeList.clearThemes((ThemeList) this.instance);
    }

    public final List getThemesList() {
        // Read-only view; change themes only through this builder's methods.
        return Collections.unmodifiableList(((ThemeList) this.instance).getThemesList());
    }
}
