package galnenor.notice.comments;

/** The notice comments screen's one-shot event (written from its subclasses). */
public abstract class Card {
}
