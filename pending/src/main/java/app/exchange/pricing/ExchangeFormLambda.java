/*
 * Restart body shared by two composables, chosen by the constructor used. The one taking a
 * ModifierCompanion sets kind 0 and calls ArtistSearchContent; the one taking a Modifier2 sets
 * kind 1 and calls AddressForm. The fields first, second, third and handler hold values of
 * different types per kind and are cast back in invoke. Each branch therefore relies on the values
 * its own constructor stored.
 */
package app.exchange.pricing;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.registration2.RegistrationFormKt;
import app.search.artist.Marker;
import app.serialization.holders.HomeScreenComposables;
import app.state2.PagingItems;
import co.Function0;
import co.Function2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.jvm.functions.Function1;
import mn.Function;
import mn.Unit;

/**
 * Recomposition body for either the artist search content (kind 0) or the
 * address form (kind 1).
 */
public final class ExchangeFormLambda implements Function2 {

    public final int kind;
    public final Modifier2 modifier;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Holds PagingItems for kind 0 and a String for kind 1. second holds the same types, and third
     * holds a Marker for kind 0 and a String for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 stores a Function0 that is passed right after the Marker. Kind 1 stores a Function1
     * that is passed as AddressForm's last callback.
     */
    public final Function handler;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    /**
     * flags gets its lowest bit set before updateChangedFlags, while flags2 goes through
     * updateChangedFlags unchanged. Example: flags 6 is passed on as updateChangedFlags(7).
     */
    public final int flags;
    public final int flags2;

    public ExchangeFormLambda(ModifierCompanion modifierCompanion, String str, String str2, PagingItems pagingItems, PagingItems pagingItems2, Marker carouselData, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int id, int i3) {
        kind = 0;
        // The field type is Modifier2, but here it holds a ModifierCompanion, which invoke casts
        // back for ArtistSearchContent.
        this.modifier = modifierCompanion;
        this.primaryText = str;
        this.secondaryText = str2;
        this.first = pagingItems;
        this.second = pagingItems2;
        this.third = carouselData;
        this.handler = function0;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.flags = id;
        this.flags2 = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0:
                {
                    int iT = ComposerKt.updateChangedFlags(flags | 1);
                    int iT2 = ComposerKt.updateChangedFlags(flags2);
                    String str2 = secondaryText;
                    Function1 function13 = this.onThird;
                    Function1 function14 = this.onFourth;
                    // Every cast here matches what the kind-0 constructor stored. The four
                    // Function1 fields follow handler in declaration order.
                    HomeScreenComposables.ArtistSearchContent((ModifierCompanion) modifier, this.primaryText, str2, (PagingItems) this.first, (PagingItems) this.second, (Marker) this.third, (Function0) this.handler, onFirst, onSecond,
                            function13, function14, composer, iT, iT2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iT3 = ComposerKt.updateChangedFlags(flags | 1);
                    int iT4 = ComposerKt.updateChangedFlags(flags2);
                    String str = this.primaryText;
                    String str2 = secondaryText;
                    String str3 = (String) this.first;
                    String str4 = (String) this.second;
                    String str5 = (String) this.third;
                    Function1 function14 = this.onFourth;
                    // handler moves from its kind-0 position to the end, after onFourth, in
                    // AddressForm's arguments.
                    Function1 function15 = (Function1) this.handler;
                    RegistrationFormKt.AddressForm(modifier, str, str2, str3, str4, str5, onFirst, onSecond, this.onThird, function14, function15, composer, iT3, iT4);
                    return Unit.INSTANCE;
                }
        }
    }

    public ExchangeFormLambda(Modifier2 modifier, String str, String str2, String str3, String str4, String str5, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int id, int i3) {
        // Callback order differs from the kind-0 constructor: here the fifth function, not the
        // first, goes into handler, and the first four go into onFirst through onFourth.
        kind = 1;
        this.modifier = modifier;
        this.primaryText = str;
        this.secondaryText = str2;
        this.first = str3;
        this.second = str4;
        this.third = str5;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.handler = function15;
        this.flags = id;
        this.flags2 = i3;
    }
}
