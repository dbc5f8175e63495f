package app.galnenor.official;

/**
 * A control state of the join screen ({@link Buttons}).
 */
public interface OfficialGalnenorJoinState {
}
