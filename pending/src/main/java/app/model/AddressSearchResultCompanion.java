/*
 * Gives access to the serializer for AddressSearchResult by returning its shared INSTANCE.
 */
package app.model;

import xj.b_2;

public final class AddressSearchResultCompanion {
    public final b_2 serializer() {
        return AddressSearchResultSerializer.INSTANCE;
    }
}
