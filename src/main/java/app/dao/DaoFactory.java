/*
 * Creates query and writer objects bound to one SolroroDatabase_Impl. Each DaoFactory is fixed to
 * an index, and invoke maps that index to one of 28 classes, one per branch, and constructs it
 * with the database. A new object is built on every call, because invoke keeps no reference to
 * earlier results; any reuse has to happen in the caller.
 */
package app.dao;

import app.database.queries.AlbumStatementsA;
import app.database.queries.AlbumStatementsB;
import app.database.queries.AlbumStatementsC;
import app.database.queries.AlbumStatementsD;
import app.database.queries.AlbumStatementsE;
import app.database.queries.AlbumStatementsF;
import app.database.queries.AlbumStatementsG;
import app.database.queries.AlbumStatementsH;
import app.database.queries.AlbumsFlowQuery;
import app.database.queries.ArtistStatementsA;
import app.database.queries.ArtistStatementsB;
import app.database.queries.ArtistStatementsC;
import app.database.queries.ArtistStatementsD;
import app.database.queries.ArtistStatementsE;
import app.database.queries.ArtistStatementsF;
import app.database.queries.ArtistStatementsG;
import app.database.queries.ArtistStatementsH;
import app.database.queries.ArtistStatementsI;
import app.database.queries.ArtistStatementsJ;
import app.database.queries.ArtistStatementsK;
import app.database.queries.ArtistStatementsL;
import app.database.queries.ArtistStatementsM;
import app.database.queries.ArtistStatementsN;
import app.database.queries.ArtistsFlowQuery;
import app.database.queries.AlbumWriter;
import app.database.queries.ArtistWriter;
import app.database.queries.FavoriteArtistsDao;
import app.database.queries.PhotoPostDao;

import kotlin.jvm.functions.Function0;

import kr.landebex.solroro.core.database.SolroroDatabase_Impl;

public final class DaoFactory implements Function0<Object> {
    /**
     * Fixed per instance. Values 0 to 26 select a specific class, and everything else, including
     * negatives, builds ArtistStatementsE.
     */
    public final int index;

    /**
     * Shared by every object this factory creates and passed to each constructor.
     */
    public final SolroroDatabase_Impl database;

    public DaoFactory(SolroroDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // The numbering is not grouped by album or artist, so callers and this table must agree on
        // each index. For example, index 13 yields an ArtistsFlowQuery and index 14 an
        // AlbumStatementsF.
        switch (index) {
            case 0:
                // Indexes 0 and 13 are the two flow-query classes, one for albums and one for
                // artists.
                return new AlbumsFlowQuery(database);
            case 1:
                return new ArtistStatementsF(database);
            case 2:
                return new AlbumStatementsH(database);
            case 3:
                return new ArtistStatementsI(database);
            case 4:
                return new ArtistStatementsJ(database);
            case 5:
                return new ArtistStatementsA(database);
            case 6:
                return new ArtistStatementsB(database);
            case 7:
                return new AlbumStatementsA(database);
            case 8:
                return new AlbumStatementsB(database);
            case 9:
                return new AlbumStatementsC(database);
            case 10:
                return new AlbumStatementsD(database);
            case 11:
                return new ArtistWriter(database);
            case 12:
                return new FavoriteArtistsDao(database);
            case 13:
                return new ArtistsFlowQuery(database);
            case 14:
                return new AlbumStatementsF(database);
            case 15:
                return new AlbumStatementsG(database);
            case 16:
                return new AlbumStatementsE(database);
            case 17:
                return new ArtistStatementsC(database);
            case 18:
                return new ArtistStatementsD(database);
            case 19:
                return new PhotoPostDao(database);
            case 20:
                return new AlbumWriter(database);
            case 21:
                return new ArtistStatementsK(database);
            case 22:
                return new ArtistStatementsL(database);
            case 23:
                return new ArtistStatementsM(database);
            case 24:
                return new ArtistStatementsN(database);
            case 25:
                return new ArtistStatementsG(database);
            case 26:
                return new ArtistStatementsH(database);
            // Catches 27 and above as well as negative indexes. Moving ArtistStatementsE to an
            // explicit case would change what out-of-range indexes produce.
            default:
                return new ArtistStatementsE(database);
        }
    }
}
