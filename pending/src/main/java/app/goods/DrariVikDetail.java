package app.goods;

import app.compat.internal.ComposeUtils;
import app.ui.compose6.HashCodes;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import text.ToStringHelper;

/**
 * Full notice as opened from the list. It carries content where DrariVik carries cursor.
 */
public final class DrariVikDetail {
    public final String id;
    public final Channel category;
    public final String title;
    public final DateTime dateTime;
    public final String content;

    /**
     * All five parameters, including category, are null-checked before assignment.
     */
    public DrariVikDetail(String id, Channel category, String title, DateTime dateTime, String content) {
        super();
        AddressFormKt.checkParameterNotNull(id, "id");
        AddressFormKt.checkParameterNotNull(category, "category");
        AddressFormKt.checkParameterNotNull(title, "title");
        AddressFormKt.checkParameterNotNull(dateTime, "dateTime");
        AddressFormKt.checkParameterNotNull(content, "content");
        this.id = id;
        this.category = category;
        this.title = title;
        this.dateTime = dateTime;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrariVikDetail)) {
            return false;
        }
        DrariVikDetail drariVikDetail = (DrariVikDetail) other;
        if (!AddressFormKt.safeEquals(id, drariVikDetail.id)) {
            return false;
        }
        // category is compared by reference. Equal but distinct Channel objects make the details
        // unequal.
        if (category != drariVikDetail.category) {
            return false;
        }
        if (!AddressFormKt.safeEquals(title, drariVikDetail.title)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(dateTime, drariVikDetail.dateTime)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(content, drariVikDetail.content)) {
            return false;
        }
        return true;
    }

    /**
     * Same fold as DrariVik: id, category, title and dateTime, each multiplied by 31, then
     * content added last without a multiply.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (category.hashCode() + result) * 31;
        result = ComposeUtils.hashStringCombine(title, result, 31);
        result = HashCodes.combineObjectHash(dateTime, result, 31);
        return content.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("DrariVikDetail(id=").append(id).append(", category=").append(category)
                .append(", title=").append(title).append(", dateTime=").append(dateTime).append(", content="), content, ")");
    }
}
