/*
 * Concrete Room database. It names the 28 tables that the invalidation tracker watches and that
 * clearAllTables empties, and it hands schema opening to DatabaseSchemaCallback. Each DAO accessor
 * is served from a lazy property that runs DaoFactory with a fixed index on the first call and
 * casts the result to the accessor's type; later calls return that same instance. Room also asks
 * it for auto-migrations, auto-migration spec classes and required type converters; the first two
 * come back empty, and each of the 28 DAO types maps to an empty converter list.
 */
package kr.landebex.solroro.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.dao.DaoFactory
import app.dao.DatabaseSchemaCallback
import app.database.queries.AlbumStatementsA
import app.database.queries.AlbumStatementsB
import app.database.queries.AlbumStatementsC
import app.database.queries.AlbumStatementsD
import app.database.queries.AlbumStatementsE
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumStatementsG
import app.database.queries.AlbumStatementsH
import app.database.queries.AlbumWriter
import app.database.queries.AlbumsFlowQuery
import app.database.queries.ArtistStatementsA
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsD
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
import app.database.queries.ArtistWriter
import app.database.queries.ArtistsFlowQuery
import app.database.queries.FavoriteArtistsDao
import app.database.queries.PhotoPostDao
import kotlin.reflect.KClass

class SolroroDatabase_Impl : SolroroDatabase() {

    /**
     * Both maps are empty, so no shadow tables or views are tracked. The 28 names after them are
     * the tables whose changes Room reports to observers, such as queries that return a Flow; a
     * table left out here would not trigger those updates.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        database = this,
        shadowTablesMap = mutableMapOf<String, String>(),
        viewTables = mutableMapOf<String, Set<String>>(),
        "eventPopupEntity",
        "galnenorPopup",
        "favorite_artists",
        "content_activation",
        "vote_comments",
        "vote_comment_remote_cursors",
        "recommended_post",
        "popular_post",
        "popular_post_remote_cursors",
        "community_photo_post",
        "community_photo_post_image",
        "community_photo_post_remote_cursors",
        "community_post",
        "community_post_remote_cursors",
        "community_my_post",
        "community_my_post_remote_cursors",
        "community_my_comment",
        "community_my_comment_remote_cursors",
        "community_searched_post",
        "community_searched_post_remote_cursors",
        "community_post_comment",
        "community_post_comment_remote_cursors",
        "community_attendance",
        "community_attendance_remote_cursors",
        "profile_badge",
        "profile_badge_remote_cursors",
        "punch_project",
        "punch_project_remote_cursors",
    )

    /**
     * Room uses the returned RoomOpenDelegate when it opens the database, to create, check or
     * migrate the schema; here that is DatabaseSchemaCallback, built with this database.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaCallback(this)

    /**
     * Exposes the inherited internalInitInvalidationTracker to other code in this module and sets
     * up change tracking on the connection it is given.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * The cast is checked at run time, so if index 12 built some other DAO class, the first call
     * here would throw ClassCastException.
     */
    override fun favoriteArtistsDao(): FavoriteArtistsDao {
        return favoriteArtistsDaoLazy.value as FavoriteArtistsDao
    }

    // each DAO is built on first access by the factory entry with the given index
    private val favoriteArtistsDaoLazy = lazy(DaoFactory(this, 12))

    override fun artistWriter(): ArtistWriter {
        return artistWriterLazy.value as ArtistWriter
    }

    /**
     * Indices 0 to 27 are each used exactly once: each is the DaoFactory case that builds this
     * accessor's class.
     */
    private val artistWriterLazy = lazy(DaoFactory(this, 11))

    override fun artistsFlowQuery(): ArtistsFlowQuery {
        return artistsFlowQueryLazy.value as ArtistsFlowQuery
    }

    /**
     * Indices 11, 12 and 13 cover the three artist accessors that are not lettered: writer,
     * favorites and flow query.
     */
    private val artistsFlowQueryLazy = lazy(DaoFactory(this, 13))

    override fun artistStatementsA(): ArtistStatementsA {
        return artistStatementsALazy.value as ArtistStatementsA
    }

    /**
     * Lettered groups do not take indices in letter order: A and B take 5 and 6, C and D take 17
     * and 18, E takes 27 and F takes 1. This table is the only link between them, so a new group
     * needs an index no accessor uses, and the next free one is 28.
     */
    private val artistStatementsALazy = lazy(DaoFactory(this, 5))

    override fun artistStatementsB(): ArtistStatementsB {
        return artistStatementsBLazy.value as ArtistStatementsB
    }

    private val artistStatementsBLazy = lazy(DaoFactory(this, 6))

    override fun artistStatementsC(): ArtistStatementsC {
        return artistStatementsCLazy.value as ArtistStatementsC
    }

    private val artistStatementsCLazy = lazy(DaoFactory(this, 17))

    override fun artistStatementsD(): ArtistStatementsD {
        return artistStatementsDLazy.value as ArtistStatementsD
    }

    private val artistStatementsDLazy = lazy(DaoFactory(this, 18))

    override fun artistStatementsE(): ArtistStatementsE {
        return artistStatementsELazy.value as ArtistStatementsE
    }

    /**
     * E holds the highest index in use, 27.
     */
    private val artistStatementsELazy = lazy(DaoFactory(this, 27))

    override fun artistStatementsF(): ArtistStatementsF {
        return artistStatementsFLazy.value as ArtistStatementsF
    }

    private val artistStatementsFLazy = lazy(DaoFactory(this, 1))

    override fun artistStatementsG(): ArtistStatementsG {
        return artistStatementsGLazy.value as ArtistStatementsG
    }

    private val artistStatementsGLazy = lazy(DaoFactory(this, 25))

    override fun artistStatementsH(): ArtistStatementsH {
        return artistStatementsHLazy.value as ArtistStatementsH
    }

    private val artistStatementsHLazy = lazy(DaoFactory(this, 26))

    override fun artistStatementsI(): ArtistStatementsI {
        return artistStatementsILazy.value as ArtistStatementsI
    }

    private val artistStatementsILazy = lazy(DaoFactory(this, 3))

    override fun artistStatementsJ(): ArtistStatementsJ {
        return artistStatementsJLazy.value as ArtistStatementsJ
    }

    private val artistStatementsJLazy = lazy(DaoFactory(this, 4))

    override fun artistStatementsK(): ArtistStatementsK {
        return artistStatementsKLazy.value as ArtistStatementsK
    }

    private val artistStatementsKLazy = lazy(DaoFactory(this, 21))

    override fun artistStatementsL(): ArtistStatementsL {
        return artistStatementsLLazy.value as ArtistStatementsL
    }

    private val artistStatementsLLazy = lazy(DaoFactory(this, 22))

    override fun artistStatementsM(): ArtistStatementsM {
        return artistStatementsMLazy.value as ArtistStatementsM
    }

    /**
     * K to N take the run 21 to 24, and G and H continue it with 25 and 26.
     */
    private val artistStatementsMLazy = lazy(DaoFactory(this, 23))

    override fun artistStatementsN(): ArtistStatementsN {
        return artistStatementsNLazy.value as ArtistStatementsN
    }

    private val artistStatementsNLazy = lazy(DaoFactory(this, 24))

    override fun albumWriter(): AlbumWriter {
        return albumWriterLazy.value as AlbumWriter
    }

    private val albumWriterLazy = lazy(DaoFactory(this, 20))

    override fun albumsFlowQuery(): AlbumsFlowQuery {
        return albumsFlowQueryLazy.value as AlbumsFlowQuery
    }

    /**
     * Index 0 builds the album flow query; lazy's default synchronized mode means concurrent first
     * calls still produce one instance.
     */
    private val albumsFlowQueryLazy = lazy(DaoFactory(this, 0))

    override fun albumStatementsA(): AlbumStatementsA {
        return albumStatementsALazy.value as AlbumStatementsA
    }

    private val albumStatementsALazy = lazy(DaoFactory(this, 7))

    override fun albumStatementsB(): AlbumStatementsB {
        return albumStatementsBLazy.value as AlbumStatementsB
    }

    private val albumStatementsBLazy = lazy(DaoFactory(this, 8))

    override fun albumStatementsC(): AlbumStatementsC {
        return albumStatementsCLazy.value as AlbumStatementsC
    }

    private val albumStatementsCLazy = lazy(DaoFactory(this, 9))

    override fun albumStatementsD(): AlbumStatementsD {
        return albumStatementsDLazy.value as AlbumStatementsD
    }

    /**
     * Album groups A to D take the consecutive indices 7 to 10; E to H take 16, 14, 15 and 2.
     */
    private val albumStatementsDLazy = lazy(DaoFactory(this, 10))

    override fun albumStatementsE(): AlbumStatementsE {
        return albumStatementsELazy.value as AlbumStatementsE
    }

    private val albumStatementsELazy = lazy(DaoFactory(this, 16))

    override fun albumStatementsF(): AlbumStatementsF {
        return albumStatementsFLazy.value as AlbumStatementsF
    }

    private val albumStatementsFLazy = lazy(DaoFactory(this, 14))

    override fun albumStatementsG(): AlbumStatementsG {
        return albumStatementsGLazy.value as AlbumStatementsG
    }

    private val albumStatementsGLazy = lazy(DaoFactory(this, 15))

    override fun albumStatementsH(): AlbumStatementsH {
        return albumStatementsHLazy.value as AlbumStatementsH
    }

    private val albumStatementsHLazy = lazy(DaoFactory(this, 2))

    override fun photoPostDao(): PhotoPostDao {
        return photoPostDaoLazy.value as PhotoPostDao
    }

    /**
     * Index 19 lies between the artist C/D pair at 17 and 18 and albumWriter at 20.
     */
    private val photoPostDaoLazy = lazy(DaoFactory(this, 19))

    /**
     * Empties the same 28 tables, in the same order, that the invalidation tracker lists; a table
     * added to one list has to be added to the other, or it will either not be cleared or not
     * notify observers.
     */
    override fun clearAllTables() {
        super.performClear(false, "eventPopupEntity", "galnenorPopup", "favorite_artists", "content_activation", "vote_comments", "vote_comment_remote_cursors", "recommended_post", "popular_post", "popular_post_remote_cursors", "community_photo_post", "community_photo_post_image", "community_photo_post_remote_cursors", "community_post", "community_post_remote_cursors", "community_my_post", "community_my_post_remote_cursors", "community_my_comment", "community_my_comment_remote_cursors", "community_searched_post", "community_searched_post_remote_cursors", "community_post_comment", "community_post_comment_remote_cursors", "community_attendance", "community_attendance_remote_cursors", "profile_badge", "profile_badge_remote_cursors", "punch_project", "punch_project_remote_cursors")
    }

    /**
     * The spec map is not read and an empty list is returned, so Room gets no auto-migrations from
     * this class.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = mutableListOf()
        return autoMigrations
    }

    /**
     * Room checks that the converters each DAO needs have been supplied. Every list here is empty,
     * so none is needed, but each of the 28 DAO types still needs its own entry; a new accessor
     * adds one line here.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return mutableMapOf<KClass<*>, List<KClass<*>>>().apply {
            put(FavoriteArtistsDao::class, emptyList())
            put(ArtistWriter::class, emptyList())
            put(ArtistsFlowQuery::class, emptyList())
            put(ArtistStatementsA::class, emptyList())
            put(ArtistStatementsB::class, emptyList())
            put(ArtistStatementsC::class, emptyList())
            put(ArtistStatementsD::class, emptyList())
            put(ArtistStatementsE::class, emptyList())
            put(ArtistStatementsF::class, emptyList())
            put(ArtistStatementsG::class, emptyList())
            put(ArtistStatementsH::class, emptyList())
            put(ArtistStatementsI::class, emptyList())
            put(ArtistStatementsJ::class, emptyList())
            put(ArtistStatementsK::class, emptyList())
            put(ArtistStatementsL::class, emptyList())
            put(ArtistStatementsM::class, emptyList())
            put(ArtistStatementsN::class, emptyList())
            put(AlbumWriter::class, emptyList())
            put(AlbumsFlowQuery::class, emptyList())
            put(AlbumStatementsA::class, emptyList())
            put(AlbumStatementsB::class, emptyList())
            put(AlbumStatementsC::class, emptyList())
            put(AlbumStatementsD::class, emptyList())
            put(AlbumStatementsE::class, emptyList())
            put(AlbumStatementsF::class, emptyList())
            put(AlbumStatementsG::class, emptyList())
            put(AlbumStatementsH::class, emptyList())
            put(PhotoPostDao::class, emptyList())
        }
    }

    /**
     * The apply block adds nothing, so the set is empty, which matches the empty auto-migration
     * list above.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf<KClass<out AutoMigrationSpec>>().apply {
        }
    }
}
