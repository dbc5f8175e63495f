/*
 * Validates a sign-up nickname as it is typed. nicknameInput holds the raw text. availabilityState
 * derives a status from nicknameFlow through NicknameInputBlock and a TransformedFlow configured
 * with OperatorConfigs.NICKNAME_INPUT, and starts at NicknameIdle. validateNickname checks for
 * empty input, length and allowed characters locally, and asks the repository only when all of
 * these pass.
 */
package kr.landebex.solroro.signup.nickname

import androidx.lifecycle.ViewModel

import com.bumptech.glide.e_2

import data.DefaultUserRepository

import errors.ConflictError
import errors.ConnectionException
import errors.NoConnectionError

import flows.IndexedMappedFlow
import flows.ReadOnlyValueFlow
import flows.TransformedFlow
import flows.WrappedFlow

import functions.OperatorFunction

import messages.NicknameMessages

import network.DefaultNetworkMonitor
import network.NetworkMonitor

import nicknameui.NicknameAvailable
import nicknameui.NicknameIdle
import nicknameui.NicknameInputBlock
import nicknameui.NicknameInvalid
import nicknameui.NicknameUnknownError

import operators.OperatorConfigs

import repository.UserRepository

import sharing.SharingPolicies

import states.ValueFlows

import text.TextPattern

class NicknameViewModel(
    networkMonitor: NetworkMonitor,
    nicknameRepository: DefaultUserRepository
) : ViewModel() {
    val nicknameRepository: UserRepository = nicknameRepository

    /**
     * This starts as true, so until isConnected emits, the screen treats the device as connected.
     * The cast throws ClassCastException if any other NetworkMonitor is injected.
     */
    val availability = e_2.u2(
        (networkMonitor as DefaultNetworkMonitor).isConnected,
        e_2.l1(this@NicknameViewModel),
        SharingPolicies.whileSubscribed(5000L, 2),
        true
    )

    val nicknameInput = ValueFlows.mutableOf("")
    val nicknameFlow = ReadOnlyValueFlow(nicknameInput)
    /**
     * The * quantifier lets the empty string match, but validateNickname handles empty input
     * before it reaches this pattern.
     */
    val alphanumericPattern = TextPattern("^[\\da-zA-Z\uac00-\ud7a3]*$")
    val hangulPattern = TextPattern("^[\u3131-\ud558-\u3163\uac00-\ud7a3]+$")

    val availabilityState = e_2.u2(
        IndexedMappedFlow(
            14,
            WrappedFlow(
                TransformedFlow(
                    OperatorFunction(16, OperatorConfigs.NICKNAME_INPUT),
                    WrappedFlow(
                        NicknameInputBlock(
                            nicknameFlow,
                            null
                        )
                    ),
                    null
                ),
                2
            ),
            this@NicknameViewModel
        ),
        e_2.l1(this@NicknameViewModel),
        SharingPolicies.whileSubscribed(0L, 3),
        NicknameIdle
    )

    companion object {
        @JvmStatic
        suspend fun NicknameViewModel.validateNickname(nickname: String): Any {
            // Hangul characters count twice towards the length limit.
            fun getByteLength(str: String): Int {
                return str.sumOf { char ->
                    if (hangulPattern.matches(char.toString())) 2 else 1
                }
            }

            return when {
                // This is checked first, so clearing the field returns NicknameIdle rather than
                // the too-short error.
                nickname.isEmpty() -> NicknameIdle
                // For example, "a" fails the length check. Fifteen characters that each count 1
                // pass, and sixteen fail. Seven characters matching hangulPattern count 14 and
                // pass, while eight count 16 and fail.
                nickname.length < 2 || getByteLength(nickname) > 15 || !alphanumericPattern.matches(
                    nickname
                ) -> NicknameInvalid(
                    NicknameMessages.INVALID_FORMAT
                )

                else -> {
                    // This cast requires a DefaultUserRepository. A null exceptionOrNull maps to
                    // NicknameAvailable, whatever the success value is.
                    val result = (nicknameRepository as DefaultUserRepository).checkNickname(nickname)
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        NicknameAvailable
                    } else {
                        when (error) {
                            // ConflictError and NoConnectionError match by equality, but
                            // ConnectionException matches by type, so its subclasses also get the
                            // connection message. Every other error becomes NicknameUnknownError.
                            ConflictError -> NicknameInvalid(NicknameMessages.CONFLICT)
                            is ConnectionException, NoConnectionError -> NicknameInvalid(
                                NicknameMessages.CONNECTION
                            )

                            else -> NicknameInvalid(
                                NicknameUnknownError
                            )
                        }
                    }
                }
            }
        }
    }
}
