/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of the full Response so
 * that NetworkCallback can check the status and body. Paths given as fixed text resolve against
 * the Retrofit base URL, while methods taking @Url receive a complete address chosen by the
 * caller.
 */
package id.talsarix.worldcup2k18.network;

import id.talsarix.worldcup2k18.network.responses.GroupsResponse;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.PlayersResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface NetworkStores {
    @GET
    Observable<Response<NewsResponse>> getNews(@Url String urlNews);

    @GET("competitions/467/leagueTable")
    Observable<Response<GroupsResponse>> getGroups();

    @GET
    Observable<Response<StadiumResponse>> getStadiums(@Url String urlStadiums);

    @GET("competitions/467/teams")
    Observable<Response<TeamsResponse>> getTeams();

    @GET("competitions/467/fixtures")
    Observable<Response<MatchesResponse>> getMatches();

    /**
     * The team id is substituted into the path, and the body is parsed as a single
     * TeamsResponse.ItemModel rather than a list.
     */
    @GET("teams/{idTeam}")
    Observable<Response<TeamsResponse.ItemModel>> getDetailTeam(@Path("idTeam") String mTeamId);

    @GET
    Observable<Response<PlayersResponse>> getTeamPlayer(@Url String url);

    @GET
    Observable<Response<MatchesResponse>> getTeamMatch(@Url String url);

    @GET
    Observable<Response<SearchVideoResponse>> getVideos(@Url String url);
}
