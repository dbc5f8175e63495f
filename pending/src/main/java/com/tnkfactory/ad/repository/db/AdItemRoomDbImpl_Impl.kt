/*
 * Implements the Room database for a single table, `AdItemDto`, keyed by `appId`, and hands out
 * its DAO. `createOpenHelper` wraps a `RoomOpenHelper` delegate around the SQLite helper from the
 * configured factory. That delegate creates or drops the table, forwards lifecycle events to
 * registered callbacks, and checks the on-disk schema against the expected columns. `onOpen`
 * records the open database and starts invalidation tracking for `AdItemDto`. The DAO is built
 * lazily and shares this database instance, while `clearAllTables` empties the table and then
 * compacts the file.
 */
package com.tnkfactory.ad.repository.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.tnkfactory.ad.repository.db.dao.AdItemDao
import com.tnkfactory.ad.repository.db.dao.AdItemDao_Impl

class AdItemRoomDbImpl_Impl : AdItemRoomDbImpl() {
    /**
     * `lazy` with the default synchronized mode builds one `AdItemDao_Impl` per database object,
     * on the first `adItemDao()` call, even when several threads ask at once.
     */
    private val _adItemDao: Lazy<AdItemDao> = lazy {
            AdItemDao_Impl(this)
        }

    /**
     * Only `AdItemDto` is tracked, and the two empty maps mean no shadow tables and no
     * view-to-table links.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "AdItemDto")

        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // `Delegate(1)` declares schema version 1, and the identity hash passed with it below is
        // compared against the one stored in `room_master_table` to detect a schema change.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
        override fun createAllTables(_db: SupportSQLiteDatabase) {
                // `appId` is the sole primary key, so at most one row exists per app id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AdItemDto` (`orderAdNo` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `iconImageUrl` TEXT NOT NULL, `itemTitle` TEXT NOT NULL, PRIMARY KEY(`appId`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here must equal the identity hash passed to `RoomOpenHelper`,
                // or later opens treat the schema as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '431d02edf4ee29112d4f481aeead0471')")
            }

        // After the table is dropped, each registered callback gets `onDestructiveMigration` so it
        // can react to the lost data.
        override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `AdItemDto`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                  for (_callback in _callbacks) {
                    _callback.onDestructiveMigration(_db)
                  }
                }
              }

        override fun onCreate(_db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                  for (_callback in _callbacks) {
                    _callback.onCreate(_db)
                  }
                }
              }

        override fun onOpen(_db: SupportSQLiteDatabase) {
                // `mDatabase` is set before the tracker and callbacks run because either may use
                // the database through this object.
                mDatabase = _db
                internalInitInvalidationTracker(_db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                  for (_callback in _callbacks) {
                    _callback.onOpen(_db)
                  }
                }
              }

        // Builds the expected table description and compares it with `TableInfo.read`, where only
        // `appId` has primary-key position 1. Any difference in type, nullability or key yields a
        // failed result that shows both descriptions.
        override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsAdItemDto = HashMap<String, TableInfo.Column>(6)
                _columnsAdItemDto["orderAdNo"] = TableInfo.Column("orderAdNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAdItemDto["deviceType"] = TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAdItemDto["appId"] = TableInfo.Column("appId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAdItemDto["itemId"] = TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAdItemDto["iconImageUrl"] = TableInfo.Column("iconImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAdItemDto["itemTitle"] = TableInfo.Column("itemTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _infoAdItemDto = TableInfo("AdItemDto", _columnsAdItemDto, HashSet(0), HashSet(0))
                val _existingAdItemDto = TableInfo.read(_db, "AdItemDto")
                if (_infoAdItemDto != _existingAdItemDto) {
                  return RoomOpenHelper.ValidationResult(false, "AdItemDto.\n Expected:\n$_infoAdItemDto\n Found:\n$_existingAdItemDto")
                }
                return RoomOpenHelper.ValidationResult(true, null)
              }
    }, "431d02edf4ee29112d4f481aeead0471", "24dd53638044c3ffc3f1a8a693163827")
        // The database file name and open callback come from `config`, and the configured factory
        // decides which SQLite helper is created.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun clearAllTables() {
        // `assertNotMainThread` throws when called on the main thread, so this must run on a
        // background thread.
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `AdItemDto`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This sits in `finally`, so it runs even if the delete fails; the checkpoint flushes
            // the write-ahead log, and `VACUUM` is skipped while an outer transaction is still
            // open because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // This maps the DAO class to the converter classes it needs, so Room can check that they
        // were supplied.
        _typeConvertersMap[AdItemDao::class.java] = AdItemDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    /**
     * Both methods return empty collections, so this database declares no auto-migrations.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun adItemDao(): AdItemDao = _adItemDao.value
}
