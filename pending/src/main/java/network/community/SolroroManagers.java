/*
 * Immutable wrapper around one list of manager entries, whose elements use
 * SolroroManagerSerializer. An absent list becomes EmptyList, and equality, hashing and printing
 * all delegate to that list.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import ak.d_2;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SolroroManagers {
    public static final SolroroManagersCompanion Companion = new SolroroManagersCompanion();
    /**
     * One slot, index 0, for solroroManagers; it is built eagerly when the class initializes.
     */
    public static final KSerializer[] childSerializers = {new d_2(SolroroManagerSerializer.INSTANCE, 0)};
    public final List solroroManagers;

    public SolroroManagers() {
        this.solroroManagers = EmptyList.INSTANCE;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public SolroroManagers(int mask, List solroroManagers) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkSolroroManagersSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Only bit 1 matters here; with mask 0 the list is EmptyList.
        if ((mask & 1) == 0) {
            this.solroroManagers = EmptyList.INSTANCE;
        } else {
            this.solroroManagers = solroroManagers;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Joins the type check and the list comparison in one expression, so null or an object of
        // another class returns false.
        return (other instanceof SolroroManagers) && Intrinsics.areEqual(this.solroroManagers, ((SolroroManagers) other).solroroManagers);
    }

    @Override
    public final int hashCode() {
        // Returns the list's hash unchanged, so an instance and its list hash alike.
        return this.solroroManagers.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkSolroroManagers(solroroManagers=" + this.solroroManagers + ")";
    }
}
