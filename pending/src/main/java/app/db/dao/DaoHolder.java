/*
 * Keeps one c0_2 database and builds a HistoryDao and an ArtistDao from it, passing itself and the
 * ints 9 and 1 to them.
 */
package app.db.dao;

import app.db.adapter.ArtistDao;
import app.db.adapter.HistoryDao;
import app.mapping.c0_2;

public final class DaoHolder {
    public final c0_2 database;
    public final ArtistDao entityAdapter;
    public final HistoryDao historyDao;

    public DaoHolder(c0_2 database) {
        this.database = database;
        this.historyDao = new HistoryDao(this, database, 9);
        this.entityAdapter = new ArtistDao(this, database, 1);
    }
}
