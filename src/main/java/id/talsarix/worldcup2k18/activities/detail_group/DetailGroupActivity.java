/*
 * Shows the standings of one World Cup group. onCreate reads a Standing parcel and a group letter
 * from the launching intent, picks that letter's team list and hands it to an adapter with a
 * single row type, attached to the RecyclerView. Each row loads the team crest and shows the
 * team's name, points, rank, goals and games played. Tapping a row opens DetailTeamActivity with
 * the team id. An interstitial ad is requested during onCreate and shown from its load callback.
 */
package id.talsarix.worldcup2k18.activities.detail_group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.ui.BaseActivity;
import id.talsarix.worldcup2k18.models.ItemGroup;
import id.talsarix.worldcup2k18.models.Standing;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class DetailGroupActivity extends BaseActivity {

    private Standing groups;
    /**
     * Starts as an empty list, so the adapter gets an empty list rather than null when
     * selectedGroup matches no case in the switch.
     */
    private List<ItemGroup> listOfGroups = new ArrayList<>();
    private SlimAdapter adapter;
    private InterstitialAd mInterstitialAd;

    @BindView(R.id.rvDetailGroup)
    RecyclerView rvDetailGroup;
    private String selectedGroup;

    /**
     * Builds and requests the interstitial. onAdLoaded shows the ad as soon as it arrives, so it
     * appears over this screen without any user action.
     */
    private void setmInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.detail_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * The isLoaded check keeps show from being called before an ad is ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_group);
        // Must come after setContentView so that rvDetailGroup can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        rvDetailGroup.setLayoutManager(new LinearLayoutManager(this));

        groups = getIntent().getParcelableExtra("detailGroup");
        selectedGroup = getIntent().getStringExtra("selectedGroup");
        // The intent must carry selectedGroup, because it is upper-cased here; for example, "c"
        // gives the title "Group C".
        setupToolbar(R.id.toolbar, "Group " + selectedGroup.toUpperCase(), true, R.drawable.ic_arrow_back_white_24dp);
        setmInterstitialAd();

        // Matching is case-sensitive on the lowercase letters a to h, so "C" or "i" leaves
        // listOfGroups as the empty list.
        switch (selectedGroup) {
            case "a":
                listOfGroups = groups.A;
                break;
            case "b":
                listOfGroups = groups.B;
                break;
            case "c":
                listOfGroups = groups.C;
                break;
            case "d":
                listOfGroups = groups.D;
                break;
            case "e":
                listOfGroups = groups.E;
                break;
            case "f":
                listOfGroups = groups.F;
                break;
            case "g":
                listOfGroups = groups.G;
                break;
            case "h":
                listOfGroups = groups.H;
                break;
        }


        // The injector runs for each bound row. item is final so that the click listener can read
        // its teamId.
        adapter = SlimAdapter.create().register(R.layout.item_team_group, new SlimInjector<ItemGroup>() {
            @Override
            public void onInject(final ItemGroup item, IViewInjector injector, int position) {
                CircleImageView imageView = injector.findViewById(R.id.ivTeamGroup);
                GlideApp.with(DetailGroupActivity.this)
                        .load(item.crestURI)
                        .into(imageView);

                injector.text(R.id.tvTeamName, item.team)
                        .text(R.id.tvPoint, "Points " + item.points)
                        .text(R.id.tvRank, "Rank " + item.rank)
                        .text(R.id.tvGoal, "Goals " + item.goals)
                        .text(R.id.tvPlay, "Played " + item.playedGames)
                        .clicked(R.id.cvClickTeam, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(DetailGroupActivity.this, DetailTeamActivity.class);
                                // teamId is turned into a String by concatenation, so
                                // DetailTeamActivity receives "id_team" as a string extra.
                                intent.putExtra("id_team", item.teamId + "");
                                startActivity(intent);
                            }
                        });

            }
        }).attachTo(rvDetailGroup);
        // Rows appear only after this call. Later changes to the chosen list are not shown unless
        // updateData is called again.
        adapter.updateData(listOfGroups);
    }
}
