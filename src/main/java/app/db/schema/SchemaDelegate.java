/*
 * Tells Room's open helper how to build, drop, open and check one of two fixed SQLite schemas,
 * chosen by the integer kept in version. Selector 0 picks seven work tables that reference
 * WorkSpec through foreign keys, and any other value picks four independent tables. The open
 * helper calls createAllTables to build a new database, dropAllTables during destructive
 * migration, onOpen after each open, and onValidateSchema to compare the live tables with
 * descriptions written out here. All four methods branch on the same field, so the table set in
 * each branch must be kept in step across them.
 */
package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kr.landebex.solroro.core.database.solroro.SolroroDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;


/** Controla las comparaciones de esquemas */
@SuppressWarnings("ALL")
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * Schema selector, not the database version: 0 picks the work schema, any other value picks
     * the four-table schema, and being final it cannot change after construction.
     */
    public final int version;
    /**
     * Database handed in by the caller; onOpen casts it to its implementation class, so any other
     * RoomDatabase subclass here makes that cast throw ClassCastException.
     */
    public final RoomDatabase configuration;

    /**
     * versionDB and paramSwitch are independent: versionDB is the schema version given to Room,
     * while paramSwitch only decides which SQL and which expected descriptions the methods use.
     */
    public SchemaDelegate(RoomDatabase paramConfiguration, int versionDB, int paramSwitch) {
        // The superclass keeps versionDB as the version number the open helper works with when it
        // decides between creating, migrating and simply opening the file.
        super(versionDB);
        version = paramSwitch;
        configuration = paramConfiguration;
    }


    // crea todas las tablas del esquema elegido por el selector
    @Override
    public final void createAllTables(SupportSQLiteDatabase databaseOne) {
        switch (version) {
            case 0:
                // Dependency references WorkSpec before WorkSpec is created; SQLite allows this
                // because foreign key targets are only checked when rows change, not when a table
                // is declared.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // IF NOT EXISTS on every table and index lets this block run over objects that
                // already exist without raising an error.
                databaseOne.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                databaseOne.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The only columns here without NOT NULL are input_merger_class_name,
                // required_network_type and content_uri_triggers, and onValidateSchema expects
                // exactly those three as nullable, so a change to one needs the matching Column
                // flag changed too.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                databaseOne.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                databaseOne.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // Composite primary key: a given tag can appear once per work_spec_id, and
                // deleting a WorkSpec row removes its tags through ON DELETE CASCADE only while
                // foreign key enforcement is on, which onOpen turns on.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                databaseOne.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                databaseOne.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the only table in this branch with no foreign key to WorkSpec.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Room's own bookkeeping table, created in both branches; it holds a single row
                // that records the schema's identity hash.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps one row and overwrites any hash
                // already stored there, so repeated runs never add rows.
                databaseOne.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            // Every selector other than 0, negative values included, builds the second schema.
            default:
                // Backquotes are required at least for `order`, an SQL keyword, which would
                // otherwise stop the statement from parsing.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `eventPopupEntity` (`popupId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `image` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`popupId`))");
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `galnenorPopup` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `doNotShowAgain` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The primary key is the TEXT column `order`, so there is at most one row per
                // order value, while `id` carries no uniqueness constraint.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `favorite_artists` (`order` TEXT NOT NULL, `id` TEXT NOT NULL, `themeId` TEXT NOT NULL, `name` TEXT NOT NULL, `group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `theme_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`order`))");
                // Three-column primary key: one row per combination of id, categoryName and name;
                // onValidateSchema mirrors it with key positions 1, 2 and 3.
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS `content_activation` (`id` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `name` TEXT NOT NULL, `option` TEXT NOT NULL, `isOn` INTEGER NOT NULL, PRIMARY KEY(`id`, `categoryName`, `name`))");
                databaseOne.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same id 42 slot as the other branch, holding this schema's own hash string.
                databaseOne.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bcd26677c0188d99895b918743c1792')");
                break;
        }
    }


    // Room's open helper also asks the delegate to drop the tables (destructive migration) and
    // tells it when the database was created or opened; the invalidation tracker is set up by Room.
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only selector 0 drops the work tables; every other value drops the second set, mirroring
        // the default branch of createAllTables.
        if (version == 0) {
            // IF EXISTS makes a missing table harmless; the indices are not dropped separately
            // because SQLite removes a table's indices with it, and room_master_table is not in
            // either list.
            for (String table : new String[]{"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"}) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
            // Returning here keeps the second loop from also running for selector 0.
            return;
        }
        for (String table : new String[]{"eventPopupEntity", "galnenorPopup", "favorite_artists", "content_activation"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing extra is done after creation; createAllTables already builds every table and writes
     * the hash row.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs on every open, so its steps apply to each new connection and not only to a fresh
     * database.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        if (version == 0) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Creates the table-change log that Room's flows and observers read.
        ((SolroroDatabase_Impl) configuration).internalInitInvalidationTracker(db);
    }

    // se comprueba que la estructura de cada tabla en la db coincide con la esperada
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Holds the success result; each mismatch returns early, so this is only assigned once
        // every table of the chosen branch has matched.
        ValidationResult validationFails;
        switch (version) {
            case 0:
                // Each table is checked in four steps: expected columns, expected foreign keys,
                // expected indices, then a comparison with what TableInfo.read finds; the capacity
                // given to each map or set equals the number of entries then added, for example 25
                // for WorkSpec's columns.
                final HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                // Column arguments are name, declared type, not-null flag, primary-key position,
                // default value and Room's created-from code; position 0 means outside the key,
                // and here work_spec_id is 1 and prerequisite_id 2, matching the order in PRIMARY
                // KEY(work_spec_id, prerequisite_id).
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(2);
                // ForeignKey arguments are referenced table, on-delete action, on-update action,
                // local columns and referenced columns; both entries point at WorkSpec.id with
                // CASCADE, as the CREATE statement declares.
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> hashSet2 = new HashSet<>(2);
                // Index arguments are name, unique flag, columns and their sort orders; false
                // matches the plain CREATE INDEX, and ASC is SQLite's default when no order is
                // written.
                hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), Arrays.asList("ASC")));
                // The table name passed here must equal the one given to TableInfo.read, since the
                // name is part of what the comparison checks.
                final TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                // A table that does not exist reads back with no columns, so it fails the
                // comparison below instead of throwing.
                final TableInfo read = TableInfo.read(database, "Dependency");
                // A single extra, missing or differently typed column, a changed nullability or
                // key position, or a foreign key difference is enough to fail.
                if (!tableInfo.equals(read)) {
                    // The message places the expected and the found description one after the
                    // other so the differing entry can be spotted; tables after the failing one
                    // are not checked.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n" + " Found:\n" + read);
                }
                // WorkSpec has 25 columns and only id is in the primary key, at position 1; every
                // other column carries position 0.
                final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(25);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // false because the CREATE statement gives input_merger_class_name no NOT NULL.
                hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // Empty set: WorkSpec is the table the others reference and declares no foreign
                // key of its own.
                final HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                final HashSet<TableInfo.Index> hashSet4 = new HashSet<>(2);
                hashSet4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), Arrays.asList("ASC")));
                final TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                final TableInfo read2 = TableInfo.read(database, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n" + " Found:\n" + read2);
                }
                final HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(2);
                // tag at position 1 and work_spec_id at 2 follow PRIMARY KEY(tag, work_spec_id);
                // swapping them would fail validation even though the same columns are in the key.
                hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(1);
                hashSet5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> hashSet6 = new HashSet<>(1);
                hashSet6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                final TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                final TableInfo read3 = TableInfo.read(database, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n" + " Found:\n" + read3);
                }
                final HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(2);
                hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet7 = new HashSet<>(1);
                hashSet7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No index is expected for SystemIdInfo; its single key column is covered by the
                // primary key alone.
                final HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
                final TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                final TableInfo read4 = TableInfo.read(database, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n" + " Found:\n" + read4);
                }
                final HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(2);
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet9 = new HashSet<>(1);
                hashSet9.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> hashSet10 = new HashSet<>(1);
                hashSet10.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                final TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                final TableInfo read5 = TableInfo.read(database, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n" + " Found:\n" + read5);
                }
                final HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(2);
                // work_spec_id is the whole primary key here, so each WorkSpec row has at most one
                // progress row.
                hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet11 = new HashSet<>(1);
                hashSet11.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> hashSet12 = new HashSet<>(0);
                final TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                final TableInfo read6 = TableInfo.read(database, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n" + " Found:\n" + read6);
                }
                final HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(2);
                // key is TEXT at position 1, while long_value below is nullable, matching the
                // INTEGER column declared without NOT NULL.
                hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet13 = new HashSet<>(0);
                final HashSet<TableInfo.Index> hashSet14 = new HashSet<>(0);
                final TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
                final TableInfo read7 = TableInfo.read(database, "Preference");
                if (!tableInfo7.equals(read7)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n" + " Found:\n" + read7);
                }
                // Reached only when all seven work tables matched their descriptions.
                validationFails = new ValidationResult(true, null);
                break;
            // Any nonzero selector validates the four tables created by the default branch of
            // createAllTables.
            default:
                final HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(6);
                // popupId is the sole key column, so it has position 1, while the id column below
                // is an ordinary not-null column at position 0.
                hashMap8.put("popupId", new TableInfo.Column("popupId", "TEXT", true, 1, null, 1));
                hashMap8.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap8.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                hashMap8.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                hashMap8.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet15 = new HashSet<>(0);
                final HashSet<TableInfo.Index> hashSet16 = new HashSet<>(0);
                final TableInfo tableInfo8 = new TableInfo("eventPopupEntity", hashMap8, hashSet15, hashSet16);
                final TableInfo read8 = TableInfo.read(database, "eventPopupEntity");
                if (!tableInfo8.equals(read8)) {
                    return new ValidationResult(false, "eventPopupEntity(kr.landebex.solroro.core.database.solroro.model.EventPopupEntity).\n Expected:\n" + tableInfo8 + "\n" + " Found:\n" + read8);
                }
                // No foreign keys or indices are expected for galnenorPopup, so only its four
                // columns and the key on id decide the result.
                final HashMap<String, TableInfo.Column> hashMap9 = new HashMap<>(4);
                hashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap9.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                hashMap9.put("doNotShowAgain", new TableInfo.Column("doNotShowAgain", "INTEGER", true, 0, null, 1));
                hashMap9.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet17 = new HashSet<>(0);
                final HashSet<TableInfo.Index> hashSet18 = new HashSet<>(0);
                final TableInfo tableInfo9 = new TableInfo("galnenorPopup", hashMap9, hashSet17, hashSet18);
                final TableInfo read9 = TableInfo.read(database, "galnenorPopup");
                if (!tableInfo9.equals(read9)) {
                    return new ValidationResult(false, "galnenorPopup(kr.landebex.solroro.core.database.solroro.model.GalnenorPopup).\n Expected:\n" + tableInfo9 + "\n" + " Found:\n" + read9);
                }
                final HashMap<String, TableInfo.Column> hashMap10 = new HashMap<>(10);
                // The key is the TEXT column order at position 1, matching PRIMARY KEY(`order`) in
                // createAllTables.
                hashMap10.put("order", new TableInfo.Column("order", "TEXT", true, 1, null, 1));
                hashMap10.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap10.put("themeId", new TableInfo.Column("themeId", "TEXT", true, 0, null, 1));
                hashMap10.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap10.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
                hashMap10.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
                hashMap10.put("theme_name", new TableInfo.Column("theme_name", "TEXT", true, 0, null, 1));
                hashMap10.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap10.put("thumbnail_image_url", new TableInfo.Column("thumbnail_image_url", "TEXT", true, 0, null, 1));
                hashMap10.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet19 = new HashSet<>(0);
                final HashSet<TableInfo.Index> hashSet20 = new HashSet<>(0);
                final TableInfo tableInfo10 = new TableInfo("favorite_artists", hashMap10, hashSet19, hashSet20);
                final TableInfo read10 = TableInfo.read(database, "favorite_artists");
                if (!tableInfo10.equals(read10)) {
                    return new ValidationResult(false, "favorite_artists(kr.landebex.solroro.core.database.solroro.model.FavoriteArtistEntity).\n Expected:\n" + tableInfo10 + "\n" + " Found:\n" + read10);
                }
                final HashMap<String, TableInfo.Column> hashMap11 = new HashMap<>(5);
                // Positions 1, 2 and 3 follow PRIMARY KEY(id, categoryName, name); reordering the
                // key in createAllTables without changing these numbers would make validation
                // fail.
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap11.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 2, null, 1));
                hashMap11.put("name", new TableInfo.Column("name", "TEXT", true, 3, null, 1));
                // option is the only TEXT column outside the key; together with isOn it is the
                // data stored for each key combination.
                hashMap11.put("option", new TableInfo.Column("option", "TEXT", true, 0, null, 1));
                hashMap11.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> hashSet21 = new HashSet<>(0);
                final HashSet<TableInfo.Index> hashSet22 = new HashSet<>(0);
                final TableInfo tableInfo11 = new TableInfo("content_activation", hashMap11, hashSet21, hashSet22);
                final TableInfo read11 = TableInfo.read(database, "content_activation");
                if (!tableInfo11.equals(read11)) {
                    return new ValidationResult(false, "content_activation(kr.landebex.solroro.core.database.solroro.model.ContentActivationEntity).\n Expected:\n" + tableInfo11 + "\n" + " Found:\n" + read11);
                }
                // Success is produced only after all four tables of this schema matched.
                validationFails = new ValidationResult(true, null);
                break;
        }
        // Only a success result arrives here; every failure has already returned from inside the
        // switch.
        return validationFails;
    }
}
