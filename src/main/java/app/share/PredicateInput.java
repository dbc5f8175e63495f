package app.share;

/** A value the share flow's predicate reads: NeedSignIn and the other share states. */
public interface PredicateInput {
}
