/*
 * Immutable snapshot of the entry screen: the weekly quiz info, the remaining entry time, whether
 * an entry request is in flight, the current MelvoDexEnterState and an optional API error.
 * Snapshots are never mutated. Callers build a new one with copy and swap it into a
 * MutableStateFlow with a compareAndSet loop, as the error effect does. equals compares all five
 * fields null-safely, and hashCode combines the same fields, so equal snapshots hash alike.
 */
package app.lanratro.enter;

import app.callelio.WeeklyQuizInfo;

import java.util.Objects;

import app.error.ApiError;

public final class MelvoDexEnterUiState {
    public final WeeklyQuizInfo info;
    /**
     * Milliseconds, going by the ms suffix that toString appends.
     */
    public final long entryRemainingTime;
    public final boolean isEnterRequesting;
    public final MelvoDexEnterState state;
    public final ApiError solroroCommonError;

    public MelvoDexEnterUiState(WeeklyQuizInfo info, long entryRemainingTime, boolean isEnterRequesting,
            MelvoDexEnterState state, ApiError solroroCommonError) {
        this.info = info;
        this.entryRemainingTime = entryRemainingTime;
        this.isEnterRequesting = isEnterRequesting;
        this.state = state;
        this.solroroCommonError = solroroCommonError;
    }

    /** Copies {@code uiState}; each bit set in {@code mask} keeps the corresponding original value. */
    public static MelvoDexEnterUiState copy(MelvoDexEnterUiState uiState, WeeklyQuizInfo info, long entryRemainingTime,
            boolean isEnterRequesting, MelvoDexEnterState state, ApiError solroroCommonError, int mask) {
        // Mask bits map to arguments in order: 1 info, 2 entryRemainingTime, 4 isEnterRequesting,
        // 8 state, 0x10 solroroCommonError. For example, mask 15 keeps the first four fields and
        // takes solroroCommonError from the argument, so passing null clears only the error.
        WeeklyQuizInfo newInfo = (mask & 1) != 0 ? uiState.info : info;
        // Example: mask 0x1F returns a snapshot equal to uiState whatever the arguments, while
        // mask 0 ignores uiState and takes every argument.
        long newEntryRemainingTime = (mask & 2) != 0 ? uiState.entryRemainingTime : entryRemainingTime;
        boolean newIsEnterRequesting = (mask & 4) != 0 ? uiState.isEnterRequesting : isEnterRequesting;
        MelvoDexEnterState newState = (mask & 8) != 0 ? uiState.state : state;
        ApiError newSolroroCommonError = (mask & 0x10) != 0 ? uiState.solroroCommonError : solroroCommonError;
        return new MelvoDexEnterUiState(newInfo, newEntryRemainingTime, newIsEnterRequesting, newState,
                newSolroroCommonError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelvoDexEnterUiState)) {
            return false;
        }
        MelvoDexEnterUiState that = (MelvoDexEnterUiState) other;
        // Objects.equals lets equals cope with null in any field, even though hashCode does not.
        if (!Objects.equals(info, that.info)) {
            return false;
        }
        if (entryRemainingTime != that.entryRemainingTime) {
            return false;
        }
        if (isEnterRequesting != that.isEnterRequesting) {
            return false;
        }
        if (!Objects.equals(state, that.state)) {
            return false;
        }
        if (!Objects.equals(solroroCommonError, that.solroroCommonError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // info and state must be non-null. Only solroroCommonError may be null, and a null error
        // contributes 0.
        int result = info.hashCode() * 31;
        // Each step adds the next field and multiplies by 31, in the same order that equals
        // compares the fields.
        result = (Long.hashCode(entryRemainingTime) + result) * 31;
        result = (result + (isEnterRequesting ? 1 : 0)) * 31;
        result = (state.hashCode() + result) * 31;
        return result + (solroroCommonError == null ? 0 : solroroCommonError.hashCode());
    }

    @Override
    public final String toString() {
        // Example: entryRemainingTime 1500 prints as entryRemainingTime=1500ms.
        String remainingTime = entryRemainingTime + "ms";
        return "MelvoDexEnterUiState(info=" + info + ", entryRemainingTime=" + remainingTime + ", isEnterRequesting="
                + isEnterRequesting + ", state=" + state + ", solroroCommonError=" + solroroCommonError + ")";
    }
}
