/*
 * Resolves the app language through LocaleMapper and writes it into the view model's state flow.
 * invoke builds a fresh instance and runs its body immediately, and the body retries a
 * compare-and-set until the update lands.
 */
package app.language;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.locale2.LocaleMapper;
import app.ui4.DialogComponents;
import continuations.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import app.deeplink.ThemeMode;
import suspension.SuspendLambda;

public final class StateUpdateAction extends SuspendLambda implements SuspendFunction2 {

    public final LanguageSettingViewModel viewModel;

    public StateUpdateAction(LanguageSettingViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new StateUpdateAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create ignores its first argument, so each call gets a new action bound to the same view
        // model and continuation.
        StateUpdateAction action = (StateUpdateAction) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value with throwIfFailure before any state is read.
        DialogComponents.throwIfFailure(obj);

        LanguageSettingViewModel languageSettingViewModel = this.viewModel;
        ThemeMode locale = LocaleMapper.resolveAppLanguage();

        MutableStateFlow mutableStateFlow;
        LanguageSettingsUiState value;
        do {
            mutableStateFlow = languageSettingViewModel.stateFlow;
            value = (LanguageSettingsUiState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, LanguageSettingsUiState.copy(value, locale, locale, false, 9)));
        return Unit.INSTANCE;
    }
}
