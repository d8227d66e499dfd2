package id.talsarix.worldcup2k18.base.mvp;

import android.os.Bundle;
import android.view.View;

import id.talsarix.worldcup2k18.base.ui.BaseFragment;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;

/**
 * The presenter lives as long as the fragment's view, so no answer reaches a view that is gone.
 */
public abstract class MvpFragment extends BaseFragment {

    protected BasePresenter presenter;

    protected abstract BasePresenter createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
