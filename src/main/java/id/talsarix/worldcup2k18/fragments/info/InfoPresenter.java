package id.talsarix.worldcup2k18.fragments.info;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;

/**
 * Presenter for InfoView; it attaches the given view when constructed.
 */
public class InfoPresenter extends BasePresenter<InfoView> {

    private Context context;

    /**
     * Constructor
     * @param view the view
     * @param context with view's context
     */
    public InfoPresenter(InfoView view, Context context) {
        this.context = context;

        super.attachView(view);
    }
}
