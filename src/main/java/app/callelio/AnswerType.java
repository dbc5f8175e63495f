/*
 * Interface with no methods, implemented by the answer variants that a QuizItem holds.
 */
package app.callelio;

public interface AnswerType {
}
