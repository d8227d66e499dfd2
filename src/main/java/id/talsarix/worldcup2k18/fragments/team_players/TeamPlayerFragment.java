/*
 * Shows a team's players in a list. A Bundle with the key "urlPlayer" arriving on the default
 * EventBus starts a load through TeamPlayerPresenter, which answers through onSuccess or onFailed.
 * The fragment listens only between onStart and onStop. The url is stored so a retry from the
 * error dialog repeats it.
 */
package id.talsarix.worldcup2k18.fragments.team_players;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.mvp.MvpFragment;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.network.responses.PlayersResponse;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamPlayerFragment extends MvpFragment implements TeamPlayerView {

    @BindView(R.id.rvPlayer)
    RecyclerView rvPlayer;

    Unbinder unbinder;

    private SlimAdapter adapter;
    /**
     * Stays null until a "urlPlayer" event arrives, and is reused on retry.
     */
    private String url;

    @Override
    protected BasePresenter createPresenter() {
        // The casts of presenter below expect the TeamPlayerPresenter that newPresenter builds.
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_team_player, container, false);

        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Subscribe
    public void onEvent(Bundle bundle){
        // Bundles lacking this key are ignored. With no thread mode set, this runs on the posting
        // thread.
        if (bundle.containsKey("urlPlayer")){
            url = bundle.getString("urlPlayer");
            ((TeamPlayerPresenter)presenter).loadPlayers(url);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        // Code and message go unused; confirming reloads the stored url.
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                ((TeamPlayerPresenter)presenter).loadPlayers(url);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onSuccess(PlayersResponse response) {

        // Each successful load builds and attaches a new adapter.
        adapter = SlimAdapter.create()
                .register(R.layout.item_player, new SlimInjector<PlayersResponse.Player>() {
                    @Override
                    public void onInject(PlayersResponse.Player data, IViewInjector injector, int position) {
                        // The jersey number is turned into text with a prefix, so 10 shows as
                        // "Number 10"; the position gets a "Position " prefix.
                        injector.text(R.id.tvNamePlayer,data.name)
                                .text(R.id.tvNumberPlayer,"Number " + String.valueOf(data.jerseyNumber))
                                .text(R.id.tvPositionPlayer,"Position " + data.position);
                    }
                })
                .attachTo(rvPlayer);

        // Players are bound in list order, one item_player row each.
        adapter.updateData(response.players);
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rvPlayer was already bound in onCreateView.
        rvPlayer.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected TeamPlayerPresenter newPresenter() {
        // The activity serves as the context for the loading dialog.
        return new TeamPlayerPresenter(this, getActivity());
    }
}
