package com.obdelia.literature.base;

import mvp.RecordPresenter;

/**
 * A screen with a presenter. The subclass creates and attaches it in initView; it is detached here.
 */
public abstract class BaseMvpActivity<P extends RecordPresenter> extends BaseActivity {

    public P mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Skipped when initView never set a presenter; it is detached before super.onDestroy.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
