/*
 * Entry state meaning the quiz can start. It carries the QuizInfo that the submit effect casts out
 * and passes to the loading continuation. equals is null-safe on info, but hashCode requires info
 * to be non-null.
 */
package app.lanratro.enter;

import app.callelio.QuizInfo;

import java.util.Objects;

public final class Ready implements MelvoDexEnterState {
    public final QuizInfo info;

    public Ready(QuizInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready)) {
            return false;
        }
        Ready that = (Ready) other;
        if (!Objects.equals(info, that.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(info=" + info + ")";
    }
}
