/*
 * Routes one-argument UI events to many screens' view models, with a single integer kind choosing
 * both the receiver's type and the action. Most kinds write one field into the receiver's state
 * flow through a compare-and-set loop, which rereads and retries until no other writer changed the
 * value between read and write. A few invoke a stored action directly. Others start a request on
 * the receiver but skip it while a matching "requesting" flag is set. Every branch returns Unit.
 */
package app.question

import app.state5.MediaViewModel
import app.community.quit.QuitCommunityViewModel
import app.pagestate.CommunityViewModel
import app.register.RegisterViewModel
import app.home.HomeViewModel
import app.search.check.SearchViewModel
import app.giftbox.PageViewModel
import app.halloffame.HallOfFameViewModel
import app.event.editor.EventEditorViewModel
import app.session4.AdViewModel
import app.invite.QuitCommunityViewModel as InviteQuitCommunityViewModel
import app.school.QuizTypeInfo
import app.school.AnswerType
import app.school.MultipleChoice
import app.school.TextAnswers
import app.school.ImageAnswerSet2
import app.school.ImageAnswerSet4
import app.model.RalveNoAmount
import app.model.ArtistTheme
import app.model.Gender
import app.model.GenderFilterType
import app.vote.model.VoteRankingItem
import app.invite.InviteUserUiState
import app.community.quit.QuitCommunityUiState
import app.register.FormUiState
import app.cheering.VoteDetailUiState
import app.cheering.VoteViewModel
import app.halloffame.HallOfFameUiState
import app.giftbox.GiftBoxUiState
import app.session4.QuizMelvoDexRetryUiState
import app.home.SearchCommunityUiState
import app.state5.EditProfileUiState

/**
 * kind is fixed at construction and decides how both receiver and the invoke argument are cast. A
 * mismatched pairing fails with a cast exception at call time.
 */
class ViewModelReferenceAdapter(
    private val kind: Int,
    private val receiver: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch returns as soon as its write or call is done. Branches that loop leave only
     * after a successful compare-and-set, so every loop ends in a return.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Chooses a quiz type and rebuilds the question state instead of copying it. Items,
            // category, sections and question text carry over, while every omitted field, such as
            // the selected index, hint, explanation and flags, falls back to its constructor
            // default.
            0 -> {
                val info = p1 as QuizTypeInfo
                val state = (receiver as QuestionViewModel).state
                while (true) {
                    val snapshot = state.value as QuestionUiState
                    val data = snapshot.items
                    val optionCount = info.answerType
                    // Sizes the blank answer slots by answer type. For example, MultipleChoice
                    // gives four empty content strings, no image slots and letters 0 to 3, while
                    // ImageAnswerSet2 gives no content strings, two image slots and letters 0 and
                    // 1.
                    val contentItems = if (optionCount is MultipleChoice) {
                        listOf("", "", "", "")
                    } else if (optionCount is TextAnswers) {
                        listOf("", "")
                    } else emptyList()
                    val imageItems = when (optionCount) {
                        is ImageAnswerSet4 -> listOf("", "", "", "")
                        is ImageAnswerSet2 -> listOf("", "")
                        else -> emptyList()
                    }
                    // Used as an expression without else, so the compiler requires these branches
                    // to cover every answer type. OTHER falls back to two letters.
                    val optionLetters = when (optionCount) {
                        is MultipleChoice -> listOf(0, 1, 2, 3)
                        is TextAnswers -> listOf(0, 1)
                        is ImageAnswerSet4 -> listOf(0, 1, 2, 3)
                        is ImageAnswerSet2 -> listOf(0, 1)
                        AnswerType.OTHER -> listOf(0, 1)
                    }
                    if (state.compareAndSet(
                            snapshot,
                            QuestionUiState(
                                items = data,
                                category = snapshot.category,
                                sections = snapshot.sections,
                                quizTypeInfo = info,
                                questionText = snapshot.questionText,
                                contentItems = contentItems,
                                imageItems = imageItems,
                                optionLetters = optionLetters,
                            )
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Stores the picked answer position, converting any Number argument to Int.
            1 -> {
                val index = (p1 as Number).toInt()
                val state = (receiver as QuestionViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as QuestionUiState).copy(selectedIndex = index)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Sets the consent checkbox on the quit-community screen.
            2 -> {
                val checked = p1 as Boolean
                val state = (receiver as QuitCommunityViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as QuitCommunityUiState).copy(isConsentChecked = checked)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // The search input state holds the raw string itself, so the new text replaces it
            // directly rather than through a copy.
            3 -> {
                val text = p1 as String
                val state = (receiver as SearchViewModel).inputState
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(snapshot as String, text)) {
                        return Unit
                    }
                }
            }
            // Updates the last name on the registration form.
            4 -> {
                val text = p1 as String
                val state = (receiver as RegisterViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as FormUiState).copy(lastName = text)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Updates the first name on the registration form.
            5 -> {
                val text = p1 as String
                val state = (receiver as RegisterViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as FormUiState).copy(firstName = text)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Here the receiver is itself a no-argument action. It runs the action, and p1 is
            // ignored.
            6 -> {
                (receiver as kotlin.jvm.functions.Function0<Unit>)()
                return Unit
            }
            // Starts a vote for the ranking item only while no voting-info request is marked in
            // flight. Otherwise the event is dropped.
            7 -> {
                val item = p1 as VoteRankingItem
                val vm = receiver as VoteViewModel
                if (!(vm.uiState.value as VoteDetailUiState).isVotingInfoRequesting) {
                    vm.launchVote(item)
                }
                return Unit
            }
            // Writes the vote screen's search keyword into its uiStateFlow.
            8 -> {
                val text = p1 as String
                val state = (receiver as VoteViewModel).uiStateFlow
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as VoteDetailUiState).copy(searchKeyword = text)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Changing the invite keyword also empties selectedUsers, so selections from the
            // previous search do not carry over.
            9 -> {
                val text = p1 as String
                val state = (receiver as InviteQuitCommunityViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as InviteUserUiState).copy(
                                keyword = text,
                                selectedUsers = emptySet()
                            )
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Same as kind 6: runs the receiver as a no-argument action and ignores p1.
            10 -> {
                (receiver as kotlin.jvm.functions.Function0<Unit>)()
                return Unit
            }
            // Stores the community search keyword in the home view model's state.
            11 -> {
                val text = p1 as String
                val state = (receiver as HomeViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as SearchCommunityUiState).copy(keyword = text)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Hands the string argument to the community access check.
            12 -> {
                (receiver as CommunityViewModel)
                    .checkCommunityAccess(p1 as String)
                return Unit
            }
            // Sets the gender on the profile-editing state.
            13 -> {
                val gender = p1 as Gender
                val state = (receiver as MediaViewModel).state
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as EditProfileUiState).copy(
                                gender = gender
                            )
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Shows an ad for the given amount only when no retry request is in progress.
            14 -> {
                val amount = p1 as RalveNoAmount
                val vm = receiver as AdViewModel
                if (!(vm.state.value as QuizMelvoDexRetryUiState).isRetryRequesting) {
                    vm.showAd(amount)
                }
                return Unit
            }
            // Passes the boolean argument to publish on the event editor.
            15 -> {
                (receiver as EventEditorViewModel)
                    .publish(p1 as Boolean)
                return Unit
            }
            // Selects an artist theme on the hall-of-fame state and leaves its gender filter as it
            // is.
            16 -> {
                val theme = p1 as ArtistTheme
                val state = (receiver as HallOfFameViewModel).uiState
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as HallOfFameUiState).copy(selectedArtistTheme = theme)
                        )
                    ) {
                        return Unit
                    }
                }
            }
            // Selects the gender filter on the hall-of-fame state and leaves the theme as it is.
            17 -> {
                val filterType = p1 as GenderFilterType
                val state = (receiver as HallOfFameViewModel).uiState
                while (true) {
                    val snapshot = state.value
                    if (state.compareAndSet(
                            snapshot,
                            (snapshot as HallOfFameUiState).copy(
                                selectedGenderFilterType = filterType
                            )
                        )
                    ) {
                        return Unit
                    }
                }
            }
            else -> {
                // Every kind above 17 lands here and treats p1 as a gift id. The claim starts only
                // while isGiftRequesting is false, so repeated taps during a pending claim are
                // ignored.
                val id = p1 as String
                val vm = receiver as PageViewModel
                if (!(vm.stateView.value as GiftBoxUiState).isGiftRequesting) {
                    vm.claimGiftById(id)
                }
                return Unit
            }
        }
    }
}
