package app.callelio;

/** An answer's result (OResult, XResult). */
public interface ResultState {
}
