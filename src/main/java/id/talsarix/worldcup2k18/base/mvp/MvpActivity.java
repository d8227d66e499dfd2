/*
 * Gives an activity one presenter, built by the subclass in onCreate and detached in onDestroy.
 * Subclasses can use presenter only after super.onCreate returns.
 */
package id.talsarix.worldcup2k18.base.mvp;

import android.os.Bundle;

import id.talsarix.worldcup2k18.base.ui.BaseActivity;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests and the view, so no answer reaches the destroyed activity.
        presenter.detachView();
    }
}
