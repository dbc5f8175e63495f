/*
 * Holds one SolroroDatabase reference in a final field set at construction.
 */
package app.storage;

import kr.landebex.solroro.core.database.solroro.SolroroDatabase;


public final class DatabaseHolder {
    public final SolroroDatabase database;

    public DatabaseHolder(SolroroDatabase database) {
        this.database = database;
    }
}
