/*
 * Shows one stadium. onCreate reads the name, city, image URL, coordinates, capacity and build
 * year from string extras in the intent, fills three text views and loads the image
 * centre-cropped. It then asks the map fragment for its map asynchronously. When the map is ready,
 * onMapReady places a marker titled with the stadium name at its coordinates and centres the
 * camera there.
 */
package id.talsarix.worldcup2k18.activities.detail_stadium;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.ui.BaseActivity;
import id.talsarix.worldcup2k18.views.TextViewRegular;

public class DetailStadiumActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvBuilt)
    TextViewRegular tvBuilt;
    @BindView(R.id.tvCapacity)
    TextViewRegular tvCapacity;
    @BindView(R.id.tvLocation)
    TextViewRegular tvLocation;

    /**
     * Set in onCreate before getMapAsync is called, so onMapReady reads values that are already
     * filled in.
     */
    private double lat, lng;
    private int capacity, built;
    private String name, city, image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_stadium);
        ButterKnife.bind(this);

        name = getIntent().getStringExtra("stadiumName");
        city = getIntent().getStringExtra("cityStad");
        image = getIntent().getStringExtra("stadImage");
        // Each numeric extra must be present and parseable, for example "55.7" for latitude, or
        // onCreate throws before the map or the views are set up.
        lat = Double.parseDouble(getIntent().getStringExtra("stadLat"));
        lng = Double.parseDouble(getIntent().getStringExtra("stadLng"));
        capacity = Integer.parseInt(getIntent().getStringExtra("stadCap"));
        built = Integer.parseInt(getIntent().getStringExtra("stadBuilt"));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Needs a SupportMapFragment with the id map in the layout. This activity receives the
        // onMapReady callback.
        mapFragment.getMapAsync(this);

        setupToolbar(R.id.toolbar, name, true, R.drawable.ic_arrow_back_white_24dp);

        tvLocation.setText("Located in " + city);
        tvCapacity.setText("Capacity " + capacity + " audiences");
        tvBuilt.setText("Built in " + built);

        GlideApp.with(this)
                .load(image)
                .centerCrop()
                .into(ivImage);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng location = new LatLng(lat, lng);
        googleMap.addMarker(new MarkerOptions().position(location).title(name));
        // newLatLngZoom moves the camera and sets the zoom in one step, without animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14f));
    }
}
