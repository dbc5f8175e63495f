/*
 * Declares the database's DAO surface as abstract accessors on a RoomDatabase. The artist side has
 * a writer, a flow query and fourteen lettered statement groups, and the album side has a writer,
 * a flow query and eight. Favorite artists and photo posts have one accessor each. Callers reach
 * every DAO only through these methods, and SolroroDatabase_Impl overrides each one.
 */
package kr.landebex.solroro.core.database

import androidx.room.RoomDatabase
import app.database.queries.AlbumStatementsE
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumStatementsG
import app.database.queries.AlbumStatementsH
import app.database.queries.AlbumsFlowQuery
import app.database.queries.ArtistStatementsA
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsF
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsH
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsJ
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsD
import app.database.queries.ArtistsFlowQuery
import app.database.queries.AlbumStatementsA
import app.database.queries.AlbumStatementsB
import app.database.queries.AlbumStatementsC
import app.database.queries.AlbumStatementsD
import app.database.queries.AlbumWriter
import app.database.queries.ArtistWriter
import app.database.queries.FavoriteArtistsDao
import app.database.queries.PhotoPostDao

/**
 * Room database exposing 28 DAO accessors; SolroroDatabase_Impl supplies each one, built on first
 * call and reused afterwards.
 */
abstract class SolroroDatabase : RoomDatabase() {
    /**
     * The order of the accessors here does not set their factory index; SolroroDatabase_Impl picks
     * it, for example 12 for favoriteArtistsDao and 11 for artistWriter.
     */
    abstract fun favoriteArtistsDao(): FavoriteArtistsDao
    abstract fun artistWriter(): ArtistWriter
    abstract fun artistsFlowQuery(): ArtistsFlowQuery
    /**
     * Each lettered statement group is its own DAO type. It needs its own override, factory index
     * and type-converter entry in SolroroDatabase_Impl, so adding one here means adding all three
     * there.
     */
    abstract fun artistStatementsA(): ArtistStatementsA
    abstract fun artistStatementsB(): ArtistStatementsB
    abstract fun artistStatementsC(): ArtistStatementsC
    abstract fun artistStatementsD(): ArtistStatementsD
    abstract fun artistStatementsE(): ArtistStatementsE
    abstract fun artistStatementsF(): ArtistStatementsF
    abstract fun artistStatementsG(): ArtistStatementsG
    abstract fun artistStatementsH(): ArtistStatementsH
    abstract fun artistStatementsI(): ArtistStatementsI
    abstract fun artistStatementsJ(): ArtistStatementsJ
    abstract fun artistStatementsK(): ArtistStatementsK
    abstract fun artistStatementsL(): ArtistStatementsL
    abstract fun artistStatementsM(): ArtistStatementsM
    abstract fun artistStatementsN(): ArtistStatementsN
    /**
     * The album side mirrors the artist side with a writer, a flow query and lettered groups, but
     * it runs only from A to H, eight groups against the artists' fourteen.
     */
    abstract fun albumWriter(): AlbumWriter
    abstract fun albumsFlowQuery(): AlbumsFlowQuery
    abstract fun albumStatementsA(): AlbumStatementsA
    abstract fun albumStatementsB(): AlbumStatementsB
    abstract fun albumStatementsC(): AlbumStatementsC
    abstract fun albumStatementsD(): AlbumStatementsD
    abstract fun albumStatementsE(): AlbumStatementsE
    abstract fun albumStatementsF(): AlbumStatementsF
    abstract fun albumStatementsG(): AlbumStatementsG
    abstract fun albumStatementsH(): AlbumStatementsH
    /**
     * Last of the 28 accessors; its instance comes from factory index 19.
     */
    abstract fun photoPostDao(): PhotoPostDao
}
