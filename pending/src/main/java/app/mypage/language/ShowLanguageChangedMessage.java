/*
 * A suspend lambda that shows a language-changed toast and then updates the language settings
 * state. It reads showLanguageChangeToast from the state holder it was given, shows
 * R.string.setting_language_toast through ErrorRaiser.showToast, and then rewrites the view
 * model's languageState with a compare-and-set loop. When the flag is false it does nothing and
 * returns Unit.
 */
package app.mypage.language;

import android.content.Context;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel;

import app.base.Unit;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.coroutines.impl.SuspendLambda;

import app.coroutines2.Continuation2;

import app.flow.MutableStateFlow;

import app.functions.Function2;

import app.helpers.ErrorRaiser;

import app.language.LanguageSettingsUiState;

import app.payment.ui.CoroutineScope;

import app.sets.MutableStateHolder;

import app.suspension.CoroutineSingletons;

public final class ShowLanguageChangedMessage extends SuspendLambda implements Function2 {
    public final Context context;
    public final LanguageSettingsViewModel viewModel;
    public final MutableStateHolder uiState;

    public ShowLanguageChangedMessage(Context context, LanguageSettingsViewModel languageSettingsViewModel, MutableStateHolder mutableStateHolder, Continuation2 continuation) {
        this.context = context;
        this.viewModel = languageSettingsViewModel;
        this.uiState = mutableStateHolder;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowLanguageChangedMessage(this.context, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but ignored; the new instance reuses the same context, view
        // model and state holder.
        return ((ShowLanguageChangedMessage) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The flag is read from the holder passed in, while the write below targets
        // viewModel.languageState directly.
        if (((LanguageSettingsUiState) this.uiState.getValue()).showLanguageChangeToast) {
            ErrorRaiser.showToast(this.context, R.string.setting_language_toast, "getString(...)", this.context);
            MutableStateFlow mutableStateFlow = this.viewModel.languageState;
            // Re-reads and retries until compareAndSet wins, passing null, null, false and mask 7
            // to copy.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, LanguageSettingsUiState.copy((LanguageSettingsUiState) value, null, null, false, 7)));
        }
        return Unit.INSTANCE;
    }
}
