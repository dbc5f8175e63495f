/*
 * Holds a BannerType, a name, a content string and an apply flag, and only name and content are
 * checked for null. equals compares type with !=, so by identity, and compares the strings through
 * Intrinsics.areEqual. hashCode calls type.hashCode() directly and adds the flag last as 1 or 0.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyEventInfo {

    public final BannerType type;
    public final String name;
    public final String content;
    public final boolean apply;

    public CurrencyEventInfo(BannerType type, String name, String content, boolean apply) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");

        this.type = type;
        this.name = name;
        this.content = content;
        this.apply = apply;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrencyEventInfo)) return false;

        final CurrencyEventInfo o = (CurrencyEventInfo) other;

        if (type != o.type) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(content, o.content)) return false;
        if (apply != o.apply) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The fold gives 29791*h(type) + 961*h(name) + 31*h(content) + (apply ? 1 : 0), wrapping
        // on int overflow.
        result = 31 * result + type.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + (apply ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CurrencyEventInfo");
        sb.append("(type=").append(type);
        sb.append(", name=").append(name);
        sb.append(", content=").append(content);
        sb.append(", apply=").append(apply);
        sb.append(')');

        return sb.toString();
    }
}
