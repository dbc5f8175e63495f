package app.goods;

import app.compat.internal.ComposeUtils;
import app.ui.compose6.HashCodes;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import text.ToStringHelper;

/**
 * Notice list entry. cursor is kept with each entry alongside its display fields.
 */
public final class DrariVik {
    public final String id;
    public final Channel category;
    public final String title;
    public final DateTime dateTime;
    public final String cursor;

    /**
     * id, title, dateTime and cursor are null-checked here, but category is not.
     */
    public DrariVik(String id, Channel category, String title, DateTime dateTime, String cursor) {
        super();
        AddressFormKt.checkParameterNotNull(id, "id");
        AddressFormKt.checkParameterNotNull(title, "title");
        AddressFormKt.checkParameterNotNull(dateTime, "dateTime");
        AddressFormKt.checkParameterNotNull(cursor, "cursor");
        this.id = id;
        this.category = category;
        this.title = title;
        this.dateTime = dateTime;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrariVik)) {
            return false;
        }
        DrariVik drariVik = (DrariVik) other;

        if (!AddressFormKt.safeEquals(id, drariVik.id)) {
            return false;
        }
        // category is compared with !=, so two notices match only when they hold the same Channel
        // instance.
        if (category != drariVik.category) {
            return false;
        }
        if (!AddressFormKt.safeEquals(title, drariVik.title)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(dateTime, drariVik.dateTime)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(cursor, drariVik.cursor)) {
            return false;
        }
        return true;
    }

    /**
     * Fold order is id, category, title, dateTime, cursor. The final field is added without a
     * trailing multiply.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (category.hashCode() + result) * 31;
        result = ComposeUtils.hashStringCombine(title, result, 31);
        result = HashCodes.combineObjectHash(dateTime, result, 31);
        return cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("DrariVik(id=").append(id).append(", category=").append(category)
                .append(", title=").append(title).append(", dateTime=").append(dateTime).append(", cursor="), cursor, ")");
    }
}
