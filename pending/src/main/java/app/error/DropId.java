/*
 * ApiError subtype holding one non-null endDateTime. Its equality, hash and text form depend only
 * on that DateTime, so they inherit DateTime's own equals, hashCode and toString behaviour.
 */
package app.error;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

public final class DropId extends ApiError
{

    public final DateTime endDateTime;

    public DropId(DateTime endDateTime)
    {
        // The null check comes first, so endDateTime is never null once the object exists.
        AddressFormKt.checkParameterNotNull(endDateTime, "endDateTime");
        super();
        this.endDateTime = endDateTime;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof DropId))
                return false;
            obj = (DropId)obj;
            if (!AddressFormKt.safeEquals(endDateTime, ((DropId) (obj)).endDateTime))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return endDateTime.hashCode();
    }

    public final String toString()
    {
        // StringBuilder.append uses the DateTime's toString, giving text like
        // DropId(endDateTime=<that text>).
        return (new StringBuilder("DropId(endDateTime=")).append(endDateTime).append(")").toString();
    }
}
