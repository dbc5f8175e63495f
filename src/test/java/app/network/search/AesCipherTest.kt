package app.network.search

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.QuizCipher
import server.quizKey

/** The quiz payload's encoding: what the app encrypts the quiz server reads, and the other way round. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AesCipherTest {
    @Test
    fun appAndServerShareTheEncoding() {
        val server = QuizCipher(quizKey)
        val answers = """[{"no":1,"choice":2},{"no":2,"choice":1}]"""
        val sent = AesCipher.encrypt(answers)
        assertEquals(answers, server.decrypt(sent))
        // A fresh IV each time: the same text never gives the same cipher text.
        assertNotEquals(sent, AesCipher.encrypt(answers))
        val questions = """[{"no":1,"title":"퀴즈"}]"""
        assertEquals(questions, AesCipher.decrypt(server.encrypt(questions)))
    }
}
