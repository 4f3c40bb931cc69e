/*
 * Lists village search results in a RecyclerView: each row gets a number counted from 1, a
 * background cycled from five drawables, and a second line joining three of the model's fields
 * with " / ". The list given to the constructor is kept by reference and read on every bind and
 * count. Tapping a row queues a count request for that village through the shared Volley queue,
 * then starts a map view for it in Google Maps.
 */
package com.pelvomex.pelvomex.Search_acti;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Method;
import com.pelvomex.pelvomex.POJO.GetMyNetworkUser;
import com.pelvomex.pelvomex.SharedPrefernceUtility;
import com.pelvomex.pelvomex.Utils.AppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchListViewAdapter extends RecyclerView.Adapter<SearchListViewAdapter.MyViewHolder> {
    Context mContext;

    private ArrayList<GetMyNetworkUser> originalData = null;
    private ArrayList<GetMyNetworkUser> filteredData = null;

    /**
     * Looks up the three text views and the row's background container once per inflated row, so
     * binding only sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtvillage, txtvl_no, txt_path;
        private LinearLayout sec_lin;
        public MyViewHolder(View view) {
            super(view);
            txtvillage = view.findViewById(R.id.txtvillge);
            txtvl_no = view.findViewById(R.id.txtvl_no);
            txt_path = view.findViewById(R.id.txt_path);

            sec_lin = view.findViewById(R.id.lin_vlg);
        }
    }
    private String absHref;

    int[] clr = new int[]{R.drawable.bg_of_village_item, R.drawable.bg_of_village_item1, R.drawable.bg_of_village_item2,
            R.drawable.bg_of_village_item3, R.drawable.bg_of_village_item4};


    public SearchListViewAdapter(Context context, ArrayList<GetMyNetworkUser> arraylist) {
        mContext = context;
        // Both fields hold the very list object the caller passed, so the caller's later changes
        // to it show here once the adapter is notified.
        originalData = arraylist;
        filteredData = arraylist;


    }

    @Override
    public SearchListViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_villagecustom, parent, false);
        return new MyViewHolder(view);
    }

    SharedPrefernceUtility share;
    RequestQueue requestQueue;
    @Override
    public void onBindViewHolder(SearchListViewAdapter.MyViewHolder holder1, int position) {

        final GetMyNetworkUser model = filteredData.get(position);


        holder1.txtvillage.setText(model.getReferralCode());
        // Position is zero-based, so the first row shows "1"; concatenating with "" passes a
        // string, because setText(int) would read the number as a resource id.
        holder1.txtvl_no.setText("" + (position + 1));

        // Search_village stores state, district and sub-district names in these three fields, so
        // the line reads state / district / sub-district.
        holder1.txt_path.setText(model.getFullName() + " / " + model.getMobileNo() + " / " + model.getdistrict_id());


        try {
            // With five backgrounds, position 7 gives 7 % 5 = 2, and rows 0, 5 and 10 share the
            // first drawable.
            int index = position % clr.length;
            holder1.sec_lin.setBackgroundResource(clr[index]);
        } catch (Exception ex) {
        }

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                api_village_count(model.getvillage_id());

                Uri gmmIntentUri = null;
                // An empty village_map falls back to a Google Maps place URL built from the
                // village name and state name; any other value is parsed as the URI as it stands.
                if (model.getvillage_map().matches("")) {
                    gmmIntentUri = Uri.parse("https://www.google.co.in/maps/place/"+ model.getReferralCode() +",+"+model.getState_name());
                } else {
                    gmmIntentUri = Uri.parse(model.getvillage_map());
                }
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Setting the package limits the intent to the Google Maps app instead of any app
                // that handles the URI.
                mapIntent.setPackage("com.google.android.apps.maps");

                mContext.startActivity(mapIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }
    /**
     * Posts to the base URL, the count path, "/" and the village id, with app_id as a form field;
     * the reply is parsed only for its status, and nothing here changes either way.
     */
    public void api_village_count(String villge_id) {
        share = new SharedPrefernceUtility(mContext);
        {
            requestQueue = AppController.getInstance().getRequestQueue();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, share.getbase_url() + Method.URL_API_Village_count + "/" + villge_id,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("status");
                                if (success.equals("200")) {


                                } else {
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("vdvcdcd", "" + e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("Volley", "Error" + error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();

                    map.put("app_id", "18");
                    return map;
                }

            };
            int socketTimeout = 20000;
            // One attempt with a 20-second timeout; with 0 retries a timeout goes straight to the
            // error listener, which only logs.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            requestQueue.add(stringRequest);
        }
    }

}
