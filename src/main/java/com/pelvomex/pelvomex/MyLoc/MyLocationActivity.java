/*
 * Shows the device's position on a map, keeps the latest coordinates, turns them into a street
 * line and lets the user share them as a maps link. onCreate inflates the view binding, wires the
 * back and share buttons and asks the map fragment for its map. onMapReady then turns on the
 * location layer if a location permission is granted. Each location change moves the camera,
 * stores latitude and longitude in fields that sharelocation reads later, and starts a
 * GetAddressTask whose text comes back through callBackDataFromAsyncTask onto the address view.
 */
package com.pelvomex.pelvomex.MyLoc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.databinding.ActivityMyLocationBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MyLocationActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady assigns it, so nothing may touch the map before that callback.
     */
    private GoogleMap map;
    ActivityMyLocationBinding binding;
    /**
     * Both start at 0.0 and hold the last fix from the location listener; sharing before the first
     * fix therefore sends 0.0,0.0.
     */
    private double latitude  ;
    private double longitude ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        BannerAds.ShowBannerAds(this,5);

        // The layout must hold a framework MapFragment under R.id.direction_map, or the cast or
        // the getMapAsync call fails.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.direction_map);
        // The map arrives later through onMapReady, with this activity as the callback.
        mapFragment.getMapAsync(this);
        binding.shareBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                sharelocation();
            }



        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        this.map.getUiSettings().setZoomGesturesEnabled(true);
        // Either fine or coarse permission is enough. When neither is granted, the location layer
        // and listener stay off, so the address and the shared coordinates never change; this
        // method does not ask for permission itself.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            this.map.setMyLocationEnabled(true);
            this.map.setOnMyLocationChangeListener(myLocationChangeListener());
        }
    }
    /**
     * Returns a new listener that writes into this activity's fields and map.
     */
    private GoogleMap.OnMyLocationChangeListener myLocationChangeListener() {
        return new GoogleMap.OnMyLocationChangeListener() {

            @Override
            public void onMyLocationChange(Location location) {
                LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                // The camera re-centres at zoom 16 on every fix, so it keeps following the device.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 16.0f));
                // A new lookup starts on every fix. Coordinates travel as strings because the
                // task's parameter type is String; String.valueOf and Double.parseDouble
                // round-trip a double exactly, e.g. 12.5 becomes "12.5" and back.
                new GetAddressTask(MyLocationActivity.this).execute(String.valueOf(latitude), String.valueOf(longitude));

            }
        };
    }

    /**
     * Reached from onPostExecute on the main thread, where updating the view is allowed.
     */
    public void callBackDataFromAsyncTask(String result) {
        binding.address.setText(result);
    }
    private void sharelocation(){
        Intent sharelo = new Intent(android.content.Intent.ACTION_SEND);
        sharelo.setType("text/plain");
        sharelo.putExtra(android.content.Intent.EXTRA_SUBJECT, "Here is my location");
        // With latitude 12.5 and longitude 77.25 the query part becomes q=12.5,77.25.
        sharelo.putExtra(android.content.Intent.EXTRA_TEXT, "http://maps.google.com/maps?q="+latitude+","+longitude);
        startActivity(Intent.createChooser(sharelo, "Share via"));
    }



    /**
     * Runs the blocking geocoder lookup off the main thread and hands the resulting text back to
     * the activity it was given.
     */
    private class GetAddressTask extends AsyncTask<String, Void, String> {

        /**
         * Stays empty when the geocoder finds no match, so the address view is then cleared.
         */
        private String result = "";
        private MyLocationActivity activity = null;

        public GetAddressTask(MyLocationActivity activity) {
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... params) {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try {
                // Asks for at most one result and reads only its first address line.
                List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(params[0]), Double.parseDouble(params[1]), 1);
                if (addresses != null && addresses.size() > 0) {
                    String address = addresses.get(0).getAddressLine(0);
                    addresses.get(0).getAdminArea();

                    result = "Street: " + address;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // This message is shown in the address view in place of an address.
                return "Unable to get address for this lat-long.";
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return "IllegalArgument Exception";
            }
            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread once doInBackground returns, passing on whichever string it
            // produced.
            activity.callBackDataFromAsyncTask(result);
        }
    }
}
