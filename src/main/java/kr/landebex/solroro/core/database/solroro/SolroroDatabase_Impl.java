/*
 * Room database implementation over four tables. It builds the SQLite open helper around a
 * version-20 schema delegate and registers one list of table names for change tracking and for
 * clearing. Each getter hands out one DAO, created on its first request under the database's own
 * lock and cached in a volatile field, so later calls from any thread get the same instance.
 * Auto-migrations and type converters are declared empty.
 */
package kr.landebex.solroro.core.database.solroro;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.ContentActivationDao;
import app.db.dao.DaoHolder;
import app.db.dao.EventPopupDaoImpl;
import app.db.dao.EventPopupDao;
import app.db.dao.TransactionDao;

import app.db.schema.SchemaDelegate;

public final class SolroroDatabase_Impl extends SolroroDatabase {
    /**
     * Each cached DAO starts null and is assigned once inside synchronized(this). It is volatile
     * so that the unlocked null check in its getter sees a fully built object.
     */
    public volatile EventPopupDaoImpl eventPopupDao;
    public volatile DaoHolder galnenorPopupDao;
    public volatile TransactionDao favoriteArtistDao;
    public volatile ContentActivationDao contentActivationDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are mapped and only the four listed
        // tables are tracked. Keep this list in step with clearAllTables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"eventPopupEntity", "galnenorPopup", "favorite_artists", "content_activation"});
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration networkAlarm) {
        // Schema version 20 with the schema's identity hashes
        RoomOpenHelper networkGalnenorResult = new RoomOpenHelper(networkAlarm, new SchemaDelegate(this, 20, 1), "0bcd26677c0188d99895b918743c1792", "4c06b935071b0254408c6371648b2f42");
        // The Room helper is the callback that the SQLite helper invokes when the database file is
        // created, upgraded or opened.
        Context context = networkAlarm.context;
        SupportSQLiteOpenHelper.Configuration frameworkOpenHelper = new SupportSQLiteOpenHelper.Configuration(context, networkAlarm.name, networkGalnenorResult, false, false);
        // The factory carried in the configuration builds the real SQLite helper, so this method
        // supplies only the context, name and callback.
        return networkAlarm.sqliteOpenHelperFactory.create(frameworkOpenHelper);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> linkedHashMap) {
        // The spec map argument is not read, and the returned list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, matching the absence of auto-migrations above.
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, so none of them requires a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(EventPopupDao.class, Collections.emptyList());
        hashMap.put(DaoHolder.class, Collections.emptyList());
        hashMap.put(TransactionDao.class, Collections.emptyList());
        hashMap.put(ContentActivationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ContentActivationDao getPlaybackDao() {
        ContentActivationDao contentActivationDao;
        // Fast path without the lock: nothing in this class resets the field to null, so a
        // non-null value can be returned directly.
        if (this.contentActivationDao != null) {
            return this.contentActivationDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that two threads that both saw null create only one
            // instance.
            if (this.contentActivationDao == null) {
                this.contentActivationDao = new ContentActivationDao(this);
            }
            // Read into a local while the lock is still held, so the value returned is the one
            // seen inside it.
            contentActivationDao = this.contentActivationDao;
        }
        return contentActivationDao;
    }

    @Override
    public final EventPopupDao getSessionDao() {
        EventPopupDaoImpl eventPopupDao;
        if (this.eventPopupDao != null) {
            return this.eventPopupDao;
        }
        synchronized (this) {
            if (this.eventPopupDao == null) {
                this.eventPopupDao = new EventPopupDaoImpl(this);
            }
            eventPopupDao = this.eventPopupDao;
        }
        return eventPopupDao;
    }

    @Override
    public final DaoHolder getEventDao() {
        DaoHolder daoHolder;
        // Same double-checked pattern; the instance is kept in galnenorPopupDao.
        if (this.galnenorPopupDao != null) {
            return this.galnenorPopupDao;
        }
        synchronized (this) {
            if (this.galnenorPopupDao == null) {
                this.galnenorPopupDao = new DaoHolder(this);
            }
            daoHolder = this.galnenorPopupDao;
        }
        return daoHolder;
    }

    @Override
    public final TransactionDao getQueueDao() {
        TransactionDao transactionDao;
        if (this.favoriteArtistDao != null) {
            return this.favoriteArtistDao;
        }
        synchronized (this) {
            if (this.favoriteArtistDao == null) {
                this.favoriteArtistDao = new TransactionDao(this);
            }
            transactionDao = this.favoriteArtistDao;
        }
        return transactionDao;
    }

    @Override
    public final void clearAllTables() {
        // Empties the same four tables that the tracker watches. A table added to one list needs
        // adding to the other.
        performClear(false, "eventPopupEntity", "galnenorPopup", "favorite_artists", "content_activation");
    }

    /** Opened up so that the schema delegate can set up invalidation tracking when the file opens. */
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
