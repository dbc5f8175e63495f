/*
 * Adapts a one-argument callback into a no-argument one by supplying a fixed value chosen by kind.
 * invoke passes the value to the callback and returns the unit singleton. Kinds 0 and 1 send
 * ActionEvent ranges, 2 to 4 send battle selections, 5, 6, 11 and 12 send Booleans, 7 to 10 send
 * ImageType values, 13 and 14 send a string, 15 and 16 send ArtistMode values, and 17 onward send
 * integer indices. Several kinds send the same value, so they act alike.
 */
package app.ranking;

import kotlin.jvm.functions.Function1;

import artist.ArtistMode;
import callback.Callback0;
import core.UnitValue;
import app.ui.action.ImageType;
import app.quatelin.model.BattleSelection;
import school.ActionEvent;

/**
 * The callback must accept whatever type the chosen kind sends, because invoke passes the value
 * without checking.
 */
public final class OptionSelectAction implements Callback0 {
    public final int kind;
    public final Function1 callback;

    /**
     * kind is fixed at construction, so each instance always sends the same value.
     */
    public OptionSelectAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // A kind below 0, or one with no case of its own, falls to the default branch and sends
        // index 3.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 selects the current week and kind 1 the previous week, both as
                    // ActionEvent values.
                    ActionEvent range = ActionEvent.ThisWeek;
                    this.callback.invoke(range);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    ActionEvent range = ActionEvent.LastWeek;
                    this.callback.invoke(range);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // Kinds 2, 3 and 4 send Rock, Scissors and Paper in that order.
                    BattleSelection selection = BattleSelection.Rock;
                    this.callback.invoke(selection);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    BattleSelection selection = BattleSelection.Scissors;
                    this.callback.invoke(selection);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    BattleSelection selection = BattleSelection.Paper;
                    this.callback.invoke(selection);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    // Kinds 5, 6 and 11 all send TRUE; only kind 12 sends FALSE.
                    Boolean flag = Boolean.TRUE;
                    this.callback.invoke(flag);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    Boolean flag = Boolean.TRUE;
                    this.callback.invoke(flag);
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    // Kinds 7 and 8 send ImageType.Main; kinds 9 and 10 send ImageType.Thumbnail.
                    ImageType type = ImageType.Main;
                    this.callback.invoke(type);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    ImageType type = ImageType.Main;
                    this.callback.invoke(type);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    ImageType type = ImageType.Thumbnail;
                    this.callback.invoke(type);
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    ImageType type = ImageType.Thumbnail;
                    this.callback.invoke(type);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    Boolean flag = Boolean.TRUE;
                    this.callback.invoke(flag);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    Boolean flag = Boolean.FALSE;
                    this.callback.invoke(flag);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    // Kinds 13 and 14 pass the same string literal.
                    this.callback.invoke("");
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    this.callback.invoke("");
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    // Kind 15 sends FavoriteArtist and kind 16 sends Normal.
                    ArtistMode mode = ArtistMode.FavoriteArtist;
                    this.callback.invoke(mode);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    ArtistMode mode = ArtistMode.Normal;
                    this.callback.invoke(mode);
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    // Kinds 17 to 20 send 0, 0, 1, 1, so each index is produced by two adjacent
                    // kinds.
                    Integer index = 0;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    Integer index = 0;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    Integer index = 1;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    Integer index = 1;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    // Kinds 21 to 27 and the default send 0, 0, 1, 1, 2, 2, 3, 3; for example,
                    // kind 25 sends 2.
                    Integer index = 0;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    Integer index = 0;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    Integer index = 1;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    Integer index = 1;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    Integer index = 2;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    Integer index = 2;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    Integer index = 3;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
            // Covers kind 28 and every value not matched above.
            default:
                {
                    Integer index = 3;
                    this.callback.invoke(index);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
