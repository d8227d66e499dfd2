/*
 * Opens one news article from its intent extras. The title and the URL are shown as text, and the
 * WebView loads the URL while a progress bar stays visible until a page finishes. Tapping the
 * close icon ends the activity.
 */
package id.talsarix.worldcup2k18.activities.detail_news;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.views.TextViewBold;
import id.talsarix.worldcup2k18.views.TextViewRegular;

/**
 * Shows one news article from the "titleNews" and "urlNews" extras: its title, its link, and the
 * page itself in a WebView.
 */
public class DetailNewsActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextViewBold title;
    @BindView(R.id.link)
    TextViewRegular link;
    @BindView(R.id.wvNews)
    WebView wvNews;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_news);
        ButterKnife.bind(this);

        // The URL is read once and serves both as the link text and as the page to load.
        String url = getIntent().getStringExtra("urlNews");
        title.setText(getIntent().getStringExtra("titleNews"));
        link.setText(url);
        // The client is set before loadUrl so that the finish callback is in place for the first
        // load. It hides the bar on every page finish, including pages reached through links,
        // which stay inside this WebView.
        wvNews.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbLoading.setVisibility(View.GONE);
            }
        });
        wvNews.loadUrl(url);
    }

    @OnClick(R.id.ivCloseWeb)
    public void onViewClicked() {
        finish();
    }
}
