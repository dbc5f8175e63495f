/*
 * ApiError subtype holding a non-null startDateTime and endDateTime. Equality requires both to
 * match, and the hash combines them with the start weighted by 31.
 */
package app.error;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

public final class Maintenance extends ApiError
{

    public final DateTime endDateTime;
    public final DateTime startDateTime;

    public Maintenance(DateTime startDateTime, DateTime endDateTime)
    {
        // Both checks run before assignment, so neither field can end up null.
        AddressFormKt.checkParameterNotNull(startDateTime, "startDateTime");
        AddressFormKt.checkParameterNotNull(endDateTime, "endDateTime");
        super();
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof Maintenance))
                return false;
            obj = (Maintenance)obj;
            if (!AddressFormKt.safeEquals(startDateTime, ((Maintenance) (obj)).startDateTime) || !AddressFormKt.safeEquals(endDateTime, ((Maintenance) (obj)).endDateTime))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Start is multiplied by 31 so that swapping start and end changes the hash. For example,
        // start hash 2 and end hash 5 give 5 + 62 = 67.
        return endDateTime.hashCode() + startDateTime.hashCode() * 31;
    }

    public final String toString()
    {
        return (new StringBuilder("Maintenance(startDateTime=")).append(startDateTime).append(", endDateTime=").append(endDateTime).append(")").toString();
    }
}
