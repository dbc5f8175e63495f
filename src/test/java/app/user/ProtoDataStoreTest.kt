/*
 * Checks that a DataStore file written through one store can be read back through a second store
 * over the same file, and that a status file holding a fixed three-byte payload reads as
 * UserStatus's default instance. Each store runs on its own IO scope with a SupervisorJob, and
 * that scope is cancelled once the test is done with it.
 */
package app.user

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.content.Context
import org.robolectric.annotation.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtoDataStoreTest {
    /**
     * Robolectric's application context; dataStoreFile resolves each name under its files
     * directory, so the two tests use separate files.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun userProfileUpdateIsReadBackThroughProtoSerializer() = runBlocking {
        val file = context.dataStoreFile("user_profile.pb")
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = DataStoreFactory.create(serializer = ProtoSerializer(1), scope = scope, produceFile = { file })
        // The store's value type is broader than UserProfile, so the update casts the current
        // value and returns a rebuilt copy; updateData returns only after the new value is
        // written.
        store.updateData { current -> (current as UserProfile).toBuilder().setNickName("mina").setLevel(7).build() }
        // The file is free for another store once the first one's scope has ended, not merely been cancelled.
        scope.coroutineContext[Job]!!.cancelAndJoin()
        // A second store over the same file parses what the first one wrote.
        val scope2 = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val reread = DataStoreFactory.create(serializer = ProtoSerializer(1), scope = scope2, produceFile = { file })
        val profile = reread.data.first() as UserProfile
        // The scope is cancelled before the asserts, so a failing assertion does not leave the
        // store's coroutines running.
        scope2.cancel()
        assertEquals("mina", profile.nickName)
        assertEquals(7, profile.level)
    }

    @Test
    fun unreadableUserStatusFileReadsAsDefault() = runBlocking {
        val file = context.dataStoreFile("user_status.pb")
        // dataStoreFile only builds the path, so the parent directory must exist before
        // writeBytes, or the write throws.
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(0x0a, 0x7f, 0x01))
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = DataStoreFactory.create(serializer = UserStatusSerializer(), scope = scope, produceFile = { file })
        // The three bytes don't parse as a UserStatus, yet data.first() emits the default instance
        // rather than failing.
        assertEquals(UserStatus.getDefaultInstance(), store.data.first())
        scope.cancel()
    }
}
