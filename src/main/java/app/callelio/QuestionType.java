/*
 * Interface with no methods, implemented by TextQuestion and ImageQuestion.
 */
package app.callelio;

public interface QuestionType {}
