package id.talsarix.worldcup2k18.fragments.match;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;

/**
 * Presenter for MatchesView; it attaches the given view when constructed.
 */
public class MatchesPresenter extends BasePresenter<MatchesView> {

    private Context context;

    /**
     * Constructor
     * @param view the view
     * @param context with view's context
     */
    public MatchesPresenter(MatchesView view, Context context) {
        this.context = context;

        super.attachView(view);
    }
}
