package app.callelio;

/** The weekly quiz ranking's tabs: this week's ranks and last week's. */
public enum RankTab {
    THIS_WEEK,
    LAST_WEEK
}
