package galnenor.notice.comments;

/** The notice comments screen's one-shot event. */
public abstract class Card {
}
