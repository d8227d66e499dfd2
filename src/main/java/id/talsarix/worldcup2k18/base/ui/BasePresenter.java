package id.talsarix.worldcup2k18.base.ui;

import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.NetworkStores;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the one Retrofit service of the app. Requests run on an io thread and
 * answer on Android's main thread; detachView drops those still running.
 */
public class BasePresenter<V> {

    /**
     * The football API's version-1 base; the other services are called by their full URLs.
     */
    private static final String BASE_URL = "http://api.football-data.org/v1/";

    /**
     * When the system property api.server is set (for instance http://127.0.0.1:8080), every
     * request goes to its scheme, host and port, keeping its path and query.
     */
    private static final Interceptor API_SERVER = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl server = HttpUrl.parse(System.getProperty("api.server", ""));
            if (server != null) {
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
            }
            return chain.proceed(request);
        }
    };

    private static final NetworkStores SERVICE = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(new OkHttpClient.Builder().addInterceptor(API_SERVER).build())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkStores.class);

    public V view;
    protected NetworkStores apiService = SERVICE;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        subscriptions.clear();
        view = null;
    }

    protected <M> void request(Observable<Response<M>> observable, NetworkCallback<M> callback) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback));
    }
}
