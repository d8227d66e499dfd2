/*
 * Adapts an RxJava Subscriber of Retrofit responses into three callbacks, onSuccess, onFailure and
 * onFinish, which subclasses implement.
 */
package id.talsarix.worldcup2k18.network;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class NetworkCallback <M> extends Subscriber<Response<M>> {
    private static final String TAG = NetworkCallback.class.getName();

    @Override
    public void onCompleted() {
        onFinish();
    }

    /**
     * A transport or parsing error ends the stream and onCompleted will not follow, so this
     * reports the message and then calls onFinish itself.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        String msg;
        if (e instanceof HttpException){
            HttpException httpError = (HttpException) e;
            msg = httpError.getMessage();
        } else {
            msg = e.getMessage();
        }

        onFailure(msg);
        onFinish();
    }

    /**
     * Non-2xx responses arrive here as a Response, not as an error; they, and a response with no
     * body, are reported as failures.
     */
    @Override
    public void onNext(Response<M> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response);
        } else {
            onFailure(response.message());
        }
    }

    /**
     * Runs once the stream ends, whether it completed normally or with an error.
     */
    public abstract void onFinish();

    public abstract void onSuccess(Response<M> response);

    public abstract void onFailure(String appErrorMessage);
}
