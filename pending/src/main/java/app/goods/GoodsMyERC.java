package app.goods;

import compat.ComposeUtils;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;
import text.ToStringHelper;

/**
 * One entry in the user's goods ERC list. All eight fields, cursor included, take part in equals,
 * hashCode and toString. Two entries that differ only in cursor are therefore unequal.
 */
public final class GoodsMyERC {
    public final DateTime date;
    public final ErcState ercState;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String optionName;
    public final String orderNumber;
    public final String cursor;

    /**
     * The parameter named dateTime is checked and stored as date. Seven arguments are checked;
     * ercState is stored as given.
     */
    public GoodsMyERC(String id, DateTime dateTime, String orderNumber, String imageUrl, String name, String optionName, ErcState ercState, String cursor) {
        AddressFormKt.checkParameterNotNull(id, "id");
        AddressFormKt.checkParameterNotNull(dateTime, "date");
        AddressFormKt.checkParameterNotNull(orderNumber, "orderNumber");
        AddressFormKt.checkParameterNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterNotNull(name, "name");
        AddressFormKt.checkParameterNotNull(optionName, "optionName");
        AddressFormKt.checkParameterNotNull(cursor, "cursor");
        this.id = id;
        this.date = dateTime;
        this.orderNumber = orderNumber;
        this.imageUrl = imageUrl;
        this.name = name;
        this.optionName = optionName;
        this.ercState = ercState;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyERC)) {
            return false;
        }
        GoodsMyERC goodsMyERC = (GoodsMyERC) other;
        return AddressFormKt.areEqual(this.id, goodsMyERC.id)
                && AddressFormKt.areEqual(this.date, goodsMyERC.date)
                && AddressFormKt.areEqual(this.orderNumber, goodsMyERC.orderNumber)
                && AddressFormKt.areEqual(this.imageUrl, goodsMyERC.imageUrl)
                && AddressFormKt.areEqual(this.name, goodsMyERC.name)
                && AddressFormKt.areEqual(this.optionName, goodsMyERC.optionName)
                && AddressFormKt.areEqual(this.ercState, goodsMyERC.ercState)
                && AddressFormKt.areEqual(this.cursor, goodsMyERC.cursor);
    }

    @Override
    public final int hashCode() {
        // Chains id, date, orderNumber, imageUrl, name, optionName, ercState and cursor with
        // multiplier 31. This matches the order in equals; change both together when a field is
        // added.
        return this.cursor.hashCode() + ((this.ercState.hashCode() + ComposeUtils.hashStringCombine(this.optionName, ComposeUtils.hashStringCombine(this.name, ComposeUtils.hashStringCombine(this.imageUrl, ComposeUtils.hashStringCombine(this.orderNumber, HashCodes.hashObjectCombine(this.date, this.id.hashCode() * 31, 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsMyERC(id=");
        sb.append(this.id);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", optionName=");
        sb.append(this.optionName);
        sb.append(", ercState=");
        sb.append(this.ercState);
        sb.append(", cursor=");
        return ToStringHelper.build(sb, this.cursor, ")");
    }
}
