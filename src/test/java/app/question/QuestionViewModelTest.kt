package app.question

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import app.ui2.AppComponent
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The other version's fan question form (LanraTroQuizScreen's view model; nothing in this program opens it), driven as
 * its screen drives it (the screen's Material3 sheets hang Robolectric's looper): the subjects and quiz types from the
 * server, the form, the post that the server keeps for review.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionViewModelTest {
    private val server = AppStart.startServer()
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        AppStart.stop(server)
    }

    private fun await(done: () -> Boolean) = AppStart.await { shadowOf(Looper.getMainLooper()).idle(); done() }

    /** Signed in, the form loaded: the last subject and the server's type chosen, a title, the question, four answers, the second one correct. */
    private fun filledForm(): QuestionViewModel {
        val vm = QuestionViewModel(AppComponent.createQuizRepository(AppStart.signIn(server))).also { store.put("form", it) }
        assertTrue(await { vm.uiState.value.let { it.categories.isNotEmpty() && it.quizTypeInfos.isNotEmpty() } })
        vm.onCategorySelect(vm.uiState.value.categories.last())
        vm.onQuizTypeInfoSelect(vm.uiState.value.quizTypeInfos.single())
        vm.onTitleChange("Light stick")
        vm.onQuestionTextChange("Which colour is the light stick?")
        listOf("Red", "Blue", "Green", "White").forEachIndexed(vm::onAnswerTextChange)
        vm.onAnswerSelect(1)
        return vm
    }

    @Test
    fun aFilledQuestionReachesTheServer() {
        val vm = filledForm()
        vm.onPostClick()
        assertTrue(await { vm.uiState.value.isPostCompleted == true })
        val (user, subject, question) = server.store.quizzes.submitted.single()
        assertEquals("mina", user.nickName)
        assertEquals(vm.uiState.value.selectedCategory!!.id, subject.toString())
        assertEquals("Light stick", question.title)
        assertEquals(listOf("Red", "Blue", "Green", "White"), question.choices)
        assertEquals(2, question.answer)
        assertTrue(vm.uiState.value.errors.isEmpty())
    }

    @Test
    fun aBlankAnswerIsNotSentAndARefusedPostIsAnError() {
        val vm = filledForm()
        vm.onAnswerTextChange(3, " ")
        vm.onPostClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!vm.uiState.value.isLoading && server.store.quizzes.submitted.isEmpty())
        // Complete again, but the session has ended on the server: it refuses the post, and the form waits with the error.
        vm.onAnswerTextChange(3, "White")
        server.store.usersByToken.clear()
        vm.onPostClick()
        assertTrue(await { vm.uiState.value.errors.isNotEmpty() })
        assertTrue(!vm.uiState.value.isLoading && vm.uiState.value.isPostCompleted == null && server.store.quizzes.submitted.isEmpty())
    }
}
