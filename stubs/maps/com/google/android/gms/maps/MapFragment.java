// Stand-in for Google Maps' MapFragment (play-services-maps): the real one draws its map only
// inside Google Play services, which no machine here has. This one shows a plain text view and
// hands its GoogleMap to getMapAsync's callback on the main thread, as the real one does.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xDD, 0xEE, 0xD5));
        view.setTextColor(Color.BLACK);
        view.setText("Map");
        map = new GoogleMap(getActivity(), view);
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The map is gone once the view is destroyed before this runs.
            if (map != null) {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public void onDestroyView() {
        map.setMyLocationEnabled(false);
        map = null;
        super.onDestroyView();
    }
}
