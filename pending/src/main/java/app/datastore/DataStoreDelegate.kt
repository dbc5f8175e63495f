/*
 * Lazily builds one data store handle per delegate and caches it, exposing it as a read-only
 * property on a Context. The first read uses the application context to gather migrations and to
 * back a storage that encodes through PreferencesCodec. It picks a corruption handler and passes
 * all of these, with the scope, to FlowStore. Later reads return the cached handle.
 */
package app.datastore

import android.content.Context

import app.webkit.AndroidViewHolder

import app.flow4.CorruptionFallback
import app.flow4.FlowStore
import app.flow4.ForwardingFlowCollector
import app.flow4.MigrationInitTask

import app.login.singletonListOf

import app.scroll.DataStoreHandle
import app.scroll.PreferencesCodec

import dataStoreDefaults.ROAccountButtons1

import kotlinx.coroutines.CoroutineScope

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    private val name: String,
    private val serializer: AndroidViewHolder?,
    private val produceMigrations: (Context) -> List<Any?>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStoreHandle> {
    /**
     * Volatile so the check outside the lock sees a handle that another thread published inside
     * the lock.
     */
    @Volatile
    private var cachedValue: DataStoreHandle? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStoreHandle {
        // 더블 체크 락을 적용하여 여러 스레드에서의 초기화 경합(Race Condition) 방지
        return cachedValue ?: synchronized(lock) {
            if (cachedValue == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)

                // Kept as a lambda so the file is resolved only when the storage asks for it.
                val produceFile = { applicationContext.preferencesDataStoreFile(name) }
                val storage = ForwardingFlowCollector(PreferencesCodec) { produceFile() }

                // Without an explicit handler a default one is used
                val corruptionHandler: CorruptionFallback = serializer ?: ROAccountButtons1()
                val initTasksList = singletonListOf(MigrationInitTask(migrations))

                val store = FlowStore(storage, initTasksList, corruptionHandler, scope)
                cachedValue = DataStoreHandle(DataStoreHandle(store))
            }
            cachedValue!!
        }
    }
}
