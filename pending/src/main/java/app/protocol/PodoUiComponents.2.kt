package app.protocol

import android.database.sqlite.SQLiteDatabase

// 같은 DB를 감싼 래퍼가 이미 있으면 재사용
fun getOrCreateCache(refHolder: y7.k_2, database: SQLiteDatabase): c7.c_2 {
    // This cast throws if b holds a value of another non-null type.
    val existing = refHolder.b as c7.c_2?
    if (existing != null && existing.a == database) {
        return existing
    }
    val newCache = c7.c_2(database)
    refHolder.b = newCache
    return newCache
}

