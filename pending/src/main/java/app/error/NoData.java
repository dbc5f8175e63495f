/*
 * ApiError subtype carrying one non-null opt string. Its equals, hashCode and toString all use
 * that single field, so instances with equal opt values are interchangeable.
 */
package app.error;

import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;

public final class NoData extends ApiError
{

    public final String opt;

    public NoData(String opt)
    {
        // The null check comes first, so opt is never null once stored.
        AddressFormKt.checkParameterNotNull(opt, "opt");
        super();
        this.opt = opt;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof NoData))
                return false;
            obj = (NoData)obj;
            if (!AddressFormKt.safeEquals(opt, ((NoData) (obj)).opt))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is opt's own hash, matching equals, which compares only opt.
        return opt.hashCode();
    }

    public final String toString()
    {
        return ToStringHelper.appendString(new StringBuilder("NoData(opt="), opt, ")");
    }
}
