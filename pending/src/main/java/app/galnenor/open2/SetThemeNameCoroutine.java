package app.galnenor.open2;

/**
 * Suspend lambda that copies the name of the current adSubCategory from a UI state holder into
 * themeState. It reads the holder's value at the moment it runs, so a later change to that value
 * appears only after another run. The lj.d0_2 argument is ignored, and invoke returns Unit.
 */
public final class SetThemeNameCoroutine extends og.h_2 implements ug.n_2 {

    public final k0.j3_2 stateFlow;

    public final k0.i1_2 themeState;

    /**
     * The holders are taken in the order themeState then uiState, and create passes them back in
     * that same order.
     */
    public SetThemeNameCoroutine(k0.i1_2 state, k0.j3_2 uiState, mg.d_2 continuation) {
        super(2, continuation);
        this.stateFlow = uiState;
        this.themeState = state;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        k0.j3_2 uiState = this.stateFlow;
        return new SetThemeNameCoroutine(this.themeState, uiState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SetThemeNameCoroutine setThemeNameCoroutine = (SetThemeNameCoroutine) create((lj.d0_2) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        setThemeNameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        // The UI state value must be an QualaNiaApplyUiState with a non-null adSubCategory, or
        // this line throws.
        String themeName = ((QualaNiaApplyUiState) this.stateFlow.getValue()).adSubCategory.name;
        this.themeState.setValue(themeName);
        return ig.z_2.a;
    }
}
