/*
 * Defines the fixed list of four quiz categories, with ids "1" to "4", built once when the class
 * is loaded.
 */
package app.genre;

import java.util.List;

import app.callelio.QuizCategory;
import kotlin.collections.CollectionsKt;

public abstract class GenreCategories {
    /**
     * Built in the static block, in id order.
     */
    public static final List<QuizCategory> categories;

    static {
        QuizCategory quizCategory = new QuizCategory("1", "음악");
        QuizCategory quizCategory2 = new QuizCategory("2", "K-POP");
        QuizCategory quizCategory3 = new QuizCategory("3", "방송예능");
        QuizCategory quizCategory4 = new QuizCategory("4", "가수");
        categories = CollectionsKt.listOf(new QuizCategory[] { quizCategory, quizCategory2, quizCategory3, quizCategory4 });
    }
}
