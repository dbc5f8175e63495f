/*
 * Weekly quiz description read from the network, covering timing, entry cost, question count,
 * display text and image, rewards, subjects, state, and the user's best rank and score. Both
 * constructors use the same defaults for absent data: the shared TimeDefaults instant for both
 * times, a new QuizEntryCost, id -1, empty strings, false, zero counts, state End, rank -1 and
 * jg.t_2.c for both lists. equals, hashCode and toString cover all fourteen fields in one fixed
 * order.
 */
package quiz.serializers;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.data2.TimeDefaults;

@Serializable
public final class NetworkWeeklyQuizInfo {
    public static final NetworkWeeklyQuizInfoCompanion Companion = new NetworkWeeklyQuizInfoCompanion();
    public final vj.t_2 endTime;
    public final QuizEntryCost entryCost;
    public final long questionCount;
    public final long id;
    public final String image;
    public final List rewards;
    /**
     * Fourteen slots, one per mask bit index. Only slot 6 (rewards) and slot 13 (subjects) hold
     * element serializers, and every other slot is null.
     */
    public static final KSerializer[] childSerializers = {
            null, null, null, null, null, null, new ak.d_2(NetworkWeeklyQuizRewardSerializer.INSTANCE, 0), null, null, null, null, null, null, new ak.d_2(NetworkQuizSubjectSerializer.INSTANCE, 0)
    };
    public final boolean isReEntry;
    public final vj.t_2 startTime;
    public final NetworkWeeklyQuizState state;
    public final String subTitle;
    public final String title;
    public final int userBestRank;
    public final long userBestScore;
    public final List subjects;

    public NetworkWeeklyQuizInfo() {
        vj.t_2 defaultInstant = TimeDefaults.defaultInstant;
        // Each instance gets a fresh QuizEntryCost, whereas the time and list defaults are shared
        // static references.
        QuizEntryCost quizEntryCost = new QuizEntryCost();
        jg.t_2 list = jg.t_2.c;
        NetworkWeeklyQuizState state = NetworkWeeklyQuizState.End;

        mb.j0_2.W(defaultInstant, "endTime");
        mb.j0_2.W(defaultInstant, "startTime");
        this.endTime = defaultInstant;
        this.entryCost = quizEntryCost;
        this.id = -1L;
        this.image = "";
        this.isReEntry = false;
        this.questionCount = 0L;
        this.rewards = list;
        // startTime copies the endTime field that was just assigned, so both refer to the same
        // default instant; this line must stay after the endTime assignment.
        this.startTime = this.endTime;
        this.state = state;
        this.subTitle = "";
        this.title = "";
        this.userBestRank = -1;
        this.userBestScore = 0L;
        this.subjects = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkWeeklyQuizInfo)) return false;

        NetworkWeeklyQuizInfo other = (NetworkWeeklyQuizInfo) o;
        // Object fields are compared through mb.j0_2.H, while primitives and the state enum are
        // compared with ==.
        return mb.j0_2.H(endTime, other.endTime)
                && mb.j0_2.H(entryCost, other.entryCost)
                && id == other.id
                && mb.j0_2.H(image, other.image)
                && isReEntry == other.isReEntry
                && questionCount == other.questionCount
                && mb.j0_2.H(rewards, other.rewards)
                && mb.j0_2.H(startTime, other.startTime)
                && state == other.state
                && mb.j0_2.H(subTitle, other.subTitle)
                && mb.j0_2.H(title, other.title)
                && userBestRank == other.userBestRank
                && userBestScore == other.userBestScore
                && mb.j0_2.H(subjects, other.subjects);
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier chain in the same field order as equals. Equal objects must
        // hash equally, so any field added to equals needs a matching term here.
        int result = endTime.hashCode();
        result = 31 * result + entryCost.hashCode();
        result = 31 * result + Long.hashCode(id);
        result = 31 * result + image.hashCode();
        result = 31 * result + (isReEntry ? 1 : 0);
        result = 31 * result + Long.hashCode(questionCount);
        result = 31 * result + rewards.hashCode();
        result = 31 * result + startTime.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + subTitle.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + Integer.hashCode(userBestRank);
        result = 31 * result + Long.hashCode(userBestScore);
        result = 31 * result + subjects.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NetworkWeeklyQuizInfo(endTime=" + endTime
                + ", entryCost=" + entryCost
                + ", id=" + id
                + ", image=" + image
                + ", isReEntry=" + isReEntry
                + ", questionCount=" + questionCount
                + ", rewards=" + rewards
                + ", startTime=" + startTime
                + ", state=" + state
                + ", subTitle=" + subTitle
                + ", title=" + title
                + ", userBestRank=" + userBestRank
                + ", userBestScore=" + userBestScore
                + ", subjects=" + subjects
                + ')';
    }

    // Each bit of mask marks a field present in the input; absent fields take their defaults.
    public NetworkWeeklyQuizInfo(int mask, vj.t_2 endTime, QuizEntryCost entryCost,
                                 long id, String image, boolean isReEntry, long questionCount,
                                 List rewards, vj.t_2 startTime,
                                 NetworkWeeklyQuizState state, String subTitle, String title,
                                 int userBestRank, long userBestScore, List subjects) {
        if ((mask & 0) != 0) {
            com.bumptech.glide.e_2.V0(
                    mask, 0, WeeklyQuizInfoSerializer.descriptor);
            throw null;
        }
        // Bit layout, lowest first: 1 endTime, 2 entryCost, 4 id, 8 image, 16 isReEntry, 32
        // questionCount, 64 rewards, 128 startTime, 256 state, 512 subTitle, 1024 title, 2048
        // userBestRank, 4096 userBestScore, 8192 subjects. Bit index n matches childSerializers
        // slot n, so 64 is 2^6 for rewards and 8192 is 2^13 for subjects.
        this.endTime = (mask & 1) == 0 ? TimeDefaults.defaultInstant : endTime;
        // An absent entryCost gets a new object, so two decoded instances never share a default
        // cost.
        this.entryCost = (mask & 2) == 0 ? new QuizEntryCost() : entryCost;
        this.id = (mask & 4) == 0 ? -1L : id;
        this.image = (mask & 8) == 0 ? "" : image;
        this.isReEntry = (mask & 16) == 0 ? false : isReEntry;
        this.questionCount = (mask & 32) == 0 ? 0L : questionCount;
        this.rewards = (mask & 64) == 0 ? jg.t_2.c : rewards;
        this.startTime = (mask & 128) == 0 ? TimeDefaults.defaultInstant : startTime;
        this.state = (mask & 256) == 0 ? NetworkWeeklyQuizState.End : state;
        this.subTitle = (mask & 512) == 0 ? "" : subTitle;
        this.title = (mask & 1024) == 0 ? "" : title;
        this.userBestRank = (mask & 2048) == 0 ? -1 : userBestRank;
        this.userBestScore = (mask & 4096) == 0 ? 0L : userBestScore;
        // Example: mask 8193 (8192 + 1) keeps only endTime and subjects, and every other field
        // falls back, so id becomes -1, state becomes End and startTime becomes the default
        // instant.
        this.subjects = (mask & 8192) == 0 ? jg.t_2.c : subjects;
    }
}
