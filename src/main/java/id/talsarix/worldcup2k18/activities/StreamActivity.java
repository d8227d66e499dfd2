/*
 * Shows a stream page in a WebView, with a progress bar until the page finishes loading.
 * ButterKnife binds the views before the clients and settings are applied. SharedPref's stored
 * stream URL decides which page loads.
 */
package id.talsarix.worldcup2k18.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.data.SharedPref;

public class StreamActivity extends AppCompatActivity {

    @BindView(R.id.wvStream)
    WebView wvStream;
    @BindView(R.id.tvProgress)
    ProgressBar tvProgress;

    private SharedPref sharedPref;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream);
        // Binding must come before any use of wvStream or tvProgress, which stay null until then.
        ButterKnife.bind(this);
        sharedPref = new SharedPref(this);
        wvStream.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the indicator after each finished page, and nothing shows it again when a
                // later page starts.
                tvProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        // WebView disables JavaScript by default, so pages that rely on scripts would not run
        // without this.
        wvStream.getSettings().setJavaScriptEnabled(true);
        wvStream.setWebChromeClient(new WebChromeClient());

        // Prefer the stored stream URL, otherwise fall back to the default stream page
        if(sharedPref.getStreamUrl() != null){
            wvStream.loadUrl(sharedPref.getStreamUrl());
        }else {
            wvStream.loadUrl("http://www.tvindo.stream/p/rcti.html");
        }
    }
}
