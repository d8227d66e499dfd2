/*
 * Shows one video's thumbnail, title and description from intent extras, and opens the video when
 * the thumbnail is tapped. The title extra fills both the toolbar and the text view. The videoId
 * extra is read again at tap time to build the watch URL.
 */
package id.talsarix.worldcup2k18.activities.detail_video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.ui.BaseActivity;
import id.talsarix.worldcup2k18.views.TextViewBold;
import id.talsarix.worldcup2k18.views.TextViewRegular;

/**
 * Shows one video from the "videoId", "titleYoutube", "descYoutube" and "thumbnailYoutube" extras;
 * a tap on the thumbnail plays it.
 */
public class DetailVideoActivity extends BaseActivity {

    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.tvTitle)
    TextViewBold tvTitle;
    @BindView(R.id.tvDescription)
    TextViewRegular tvDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_video);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("titleYoutube");
        // Shows a back arrow, and BaseActivity's onSupportNavigateUp finishes the screen when it
        // is tapped.
        setupToolbar(R.id.toolbar, title, true, R.drawable.ic_arrow_back_white_24dp);
        tvTitle.setText(title);
        tvDescription.setText(getIntent().getStringExtra("descYoutube"));
        // The app icon shows while the thumbnail URL loads, and it stays if the load fails.
        GlideApp.with(this)
                .load(getIntent().getStringExtra("thumbnailYoutube"))
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .into(ivThumbnail);
    }

    @OnClick(R.id.ivThumbnail)
    public void onThumbnailClicked() {
        // ACTION_VIEW on a YouTube watch URL lets the system choose the handler; a videoId of abc
        // gives watch?v=abc.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + getIntent().getStringExtra("videoId"))));
    }
}
