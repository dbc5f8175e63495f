/*
 * Collects each emitted query text and shows the bound close icon only while that text has
 * non-blank content. invoke builds a fresh instance through create, which keeps the binding and
 * stores the value in L$0, then runs invokeSuspend at once with Unit, so every emission is handled
 * synchronously with no suspension.
 */
package app.community.search;

import android.view.View;

import app.binding.MainContentBinding;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.AddressFormKt;

import core.Unit;

import delimited.StringUtils;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.Function2;

public final class CloseButtonVisibilityCollector extends SuspendLambda implements Function2 {
    public /* synthetic */ Object L$0;
    public final /* synthetic */ MainContentBinding $binding;

    public CloseButtonVisibilityCollector(MainContentBinding mainContentBinding, Continuation2 continuation2) {
        super(2, continuation2);
        this.$binding = mainContentBinding;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CloseButtonVisibilityCollector collector = (CloseButtonVisibilityCollector) create((CharSequence) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        CloseButtonVisibilityCollector collector = new CloseButtonVisibilityCollector(this.$binding, continuation2);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        // Null is allowed here and is treated the same as blank text.
        CharSequence charSequence = (CharSequence) this.L$0;
        // 1 while the query has non-blank text
        int hasText = (charSequence != null && !StringUtils.isBlank(charSequence) ? 0 : 1) ^ 1;
        View view = this.$binding.ivTextClose;
        AddressFormKt.checkNotNullMessage(view, "ivTextClose");
        // 8 is View.GONE and 0 is View.VISIBLE; for example null or "  " gives hasText 0 and hides
        // the icon, while "ab" gives 1 and shows it.
        view.setVisibility(hasText == 0 ? 8 : 0);
        return Unit.INSTANCE;
    }
}
