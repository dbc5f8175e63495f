/*
 * Provides the quiz effect value that carries a combo count and its score. equals, hashCode and
 * toString all use both fields, so two effects with the same numbers are interchangeable.
 */
package app.feature.ui;

/**
 * Show correct answer with combo effect
 * @param comboCount The current combo count
 * @param comboScore The score for this combo
 */
public final class CorrectAnswer implements QuizEffect {
    public final int comboCount;
    public final long comboScore;

    public CorrectAnswer(int comboCount, long comboScore) {
        this.comboCount = comboCount;
        this.comboScore = comboScore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrectAnswer)) {
            return false;
        }
        CorrectAnswer correctAnswer = (CorrectAnswer) obj;
        int otherCount = correctAnswer.comboCount;
        if (this.comboCount != otherCount) {
            return false;
        }
        // The two values match only when both the count and the score are equal.
        return this.comboScore == correctAnswer.comboScore;
    }

    @Override
    public final int hashCode() {
        long score = this.comboScore;
        // Folds the 64-bit score into an int by XORing its high and low halves; for example, count
        // 2 with score 100 gives 62 + 100 = 162.
        return (this.comboCount * 31) + ((int) (score ^ (score >>> 32)));
    }

    @Override
    public final String toString() {
        // The printed label is Correct rather than the class name.
        StringBuilder sb = new StringBuilder("Correct(comboCount=");
        sb.append(this.comboCount);
        sb.append(", comboScore=");
        sb.append(this.comboScore);
        sb.append(")");
        return sb.toString();
    }
}
