/*
 * Room database base class with one abstract accessor each for the community, popular, search and
 * recent DAOs.
 */
package kr.landebex.solroro.database.solroro

import androidx.room.RoomDatabase
import dao.CommunityDao
import dao.PopularDao
import dao.SearchDao
import dao.RecentDao

abstract class SolroroDatabase: RoomDatabase() {
    abstract fun communityDao(): CommunityDao
    abstract fun popularDao(): PopularDao
    abstract fun searchDao(): SearchDao
    abstract fun recentDao(): RecentDao
}
