package id.talsarix.worldcup2k18.fragments.match;

import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

class MatchesPresenter$1 extends NetworkCallback<MatchesResponse> {
  MatchesPresenter presenter;

  @Override
  public void onSuccess(Response<MatchesResponse> response) {
    // Only a successful response with a non-null body reaches the view; otherwise nothing is
    // reported.
    if (response.isSuccessful() && response.body() != null) {
      presenter.view.onSuccess(response.body());
    }
  }

  @Override
  public void onFailure(String error) {
    // Failures always carry error code 1.
    presenter.view.onFailed(1, error);
  }

  @Override
  public void onFinish() {
    DialogUtils.dissmisLoading();
  }
}
