package id.talsarix.worldcup2k18.fragments.info;

import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

class InfoPresenter$1 extends NetworkCallback<TeamsResponse> {
  InfoPresenter presenter;

  @Override
  public void onSuccess(Response<TeamsResponse> response) {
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
