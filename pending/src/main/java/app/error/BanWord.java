/*
 * ApiError subtype carrying one non-null where string. Its equals, hashCode and toString all
 * derive from that one field. Instances with equal where values are interchangeable.
 */
package app.error;

import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;

public final class BanWord extends ApiError
{

    public final String where;

    public BanWord(String where)
    {
        // The null check comes first, so a stored where is never null.
        AddressFormKt.checkParameterNotNull(where, "where");
        super();
        this.where = where;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof BanWord))
                return false;
            obj = (BanWord)obj;
            if (!AddressFormKt.safeEquals(where, ((BanWord) (obj)).where))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is where's own hash, consistent with equals comparing only where.
        return where.hashCode();
    }

    public final String toString()
    {
        return ToStringHelper.appendString(new StringBuilder("BanWord(where="), where, ")");
    }
}
