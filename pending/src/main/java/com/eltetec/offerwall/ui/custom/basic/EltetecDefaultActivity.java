/*
 * Fills the base activity's hooks with its default controller, layout and header view. The back
 * button appears exactly when the header is enabled, the title is null and initViews adds nothing,
 * leaving those for subclasses.
 */
package com.eltetec.offerwall.ui.custom.basic;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.ui.base.ActivityController;
import com.eltetec.offerwall.ui.base.EltetecBaseActivity;

/**
 * [Custom] 기본 화면
 */
public class EltetecDefaultActivity extends EltetecBaseActivity {
    @Override
    public boolean hasBackButton() {
        return isHeaderEnabled();
    }

    @Override
    public ActivityController createController() {
        return createDefaultController();
    }

    @Override
    public int getContentLayoutId() {
        return getDefaultLayoutId();
    }

    @Override
    public View createHeaderContent(LayoutInflater inflater) {
        return createHeaderView(inflater);
    }


    @Override
    public String getHeaderTitle(){ return null;}

    @Override
    public void initViews() {

    }
}
