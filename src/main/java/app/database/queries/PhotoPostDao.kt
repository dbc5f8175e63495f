package app.database.queries

import androidx.room.RoomDatabase

/** The photo posts' statement group of the 28-table database (SolroroDatabase.photoPostDao, DaoFactory 19). */
class PhotoPostDao(@JvmField val database: RoomDatabase)
