/*
 * Lets the user look up villages by a name and, optionally, a district and state, and lists the
 * matches through SearchListViewAdapter. Each input stores its text in a field and, once long
 * enough, restarts one shared 1.5-second timer, so only the last edit in a burst calls api_search.
 * api_search posts whichever fields have been set and rebuilds the list from the reply; when the
 * reply has no rows it offers a dialog leading to a village-not-found screen. The timer and any
 * queued request are called off when the activity is destroyed.
 */
package com.pelvomex.pelvomex.Search_acti;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.Method;
import com.pelvomex.pelvomex.POJO.GetMyNetworkUser;
import com.pelvomex.pelvomex.SharedPrefernceUtility;
import com.pelvomex.pelvomex.Utils.AppController;
import com.pelvomex.pelvomex.Village_not_foung;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search_village extends AppCompatActivity {
    EditText edt_District,edt_search,edt_state;
    /**
     * Each stays null until its input is first edited, and null ones are left out of the request;
     * after that each keeps the latest text, even an empty one.
     */
    String search,district_name,state_name;
    ImageView img_back;
    TextView txt_advamcce;
    /**
     * Shared by all three inputs, so an edit in any of them cancels a search that another input
     * scheduled.
     */
    CountDownTimer waitTimer;
     AVLoadingIndicatorView AVLoadingIndicatorView;
    SharedPrefernceUtility share;
    RequestQueue requestQueue;
    private SearchListViewAdapter adapter1;
    private RecyclerView listViewGetNetworkUSer;
    private GridLayoutManager mLayoutManager;
    /**
     * The same list object is handed to every new adapter, so clearing or filling it changes what
     * the current adapter shows.
     */
    private ArrayList<GetMyNetworkUser> mlist;
    TextView txt_norecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_village);

        share = new SharedPrefernceUtility(this);

        AVLoadingIndicatorView = findViewById(R.id.avi);
        // Stays hidden until api_search starts a request.
        AVLoadingIndicatorView.hide();

        // One span per row makes the grid a single-column list.
        mLayoutManager = new GridLayoutManager(this, 1);

        mlist = new ArrayList<GetMyNetworkUser>();

        listViewGetNetworkUSer = findViewById(R.id.listViewGetNetworkUSer);


        BannerAds.ShowBannerAds(Search_village.this,16);

        txt_norecord=findViewById(R.id.txt_norecord);
        txt_advamcce=findViewById(R.id.txt_advamcce);
        // Only makes the district and state inputs visible; nothing here hides them again.
        txt_advamcce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_District.setVisibility(View.VISIBLE);
                edt_state.setVisibility(View.VISIBLE);
            }
        });
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        edt_District=findViewById(R.id.edt_District);
        edt_search=findViewById(R.id.edt_search);
        edt_state=findViewById(R.id.edt_state);


        edt_District.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <=0){

                }else {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before the length check, so a one-character or erased district is still
                // sent with the next search that another input triggers.
                district_name=String.valueOf(s);
                // Typing "Pu" then "Pun" within 1.5 seconds cancels the first timer, so a single
                // request goes out 1.5 seconds after the last keystroke.
                if (s.length() >= 2){

                    if (waitTimer != null) {
                        waitTimer.cancel();
                        waitTimer = null;
                    }
                    // The 100 ms interval only drives onTick, which does nothing; onFinish runs on
                    // the main thread the timer was created on, so api_search can touch views.
                    waitTimer = new CountDownTimer(1500, 100) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            api_search();
                        }
                    };
                    waitTimer.start();



                }else {
                    // Under 2 characters, the results are emptied and hidden and a scheduled
                    // request is called off.
                    if (waitTimer != null) {
                        waitTimer.cancel();
                    }
                    mlist.clear();
                    adapter1 = new SearchListViewAdapter(Search_village.this,mlist);
                    listViewGetNetworkUSer.setLayoutManager(mLayoutManager);
                    listViewGetNetworkUSer.setAdapter(adapter1);
                    adapter1.notifyDataSetChanged();
                    listViewGetNetworkUSer.setVisibility(View.GONE);

                }
            }

        });
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <=0){

                }else {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                search=String.valueOf(s);
                // Same two-character threshold and shared timer as the district input.
                if (s.length() >= 2){
                    if (waitTimer != null) {
                        waitTimer.cancel();
                        waitTimer = null;
                    }
                    waitTimer = new CountDownTimer(1500, 100) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            api_search();
                        }
                    };
                    waitTimer.start();
                }else {
                    if (waitTimer != null) {
                        waitTimer.cancel();
                    }
                    mlist.clear();
                    adapter1 = new SearchListViewAdapter(Search_village.this,mlist);
                    listViewGetNetworkUSer.setLayoutManager(mLayoutManager);
                    listViewGetNetworkUSer.setAdapter(adapter1);
                    adapter1.notifyDataSetChanged();
                    listViewGetNetworkUSer.setVisibility(View.GONE);

                }
            }
        });
        edt_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <=0){

                }else {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                state_name=String.valueOf(s);
                // The state input needs three characters; shorter text schedules nothing and
                // leaves current results on screen, but the shorter value is still stored and sent
                // with later searches.
                if (s.length() >= 3){
                    if (waitTimer != null) {
                        waitTimer.cancel();
                        waitTimer = null;
                    }
                    waitTimer = new CountDownTimer(1500, 100) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            api_search();
                        }
                    };
                    waitTimer.start();
                }

            }
        });
    }



    /**
     * Volley builds the body through getParams when the request is sent, so the fields are read as
     * they are then, not as they were when the timer fired.
     */
    public void api_search() {


        {
            AVLoadingIndicatorView.show();
            requestQueue = AppController.getInstance().getRequestQueue();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, share.getbase_url()+ Method.URL_API_search,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                String success = jsonObject.getString("status");

                                if (success.equals("200")) {
                                    // The list is cleared only on status "200", so on other
                                    // statuses or errors the old rows stay in it while the list is
                                    // hidden.
                                    mlist.clear();


                                    // payload is read as a string and parsed again, which works
                                    // whether it arrives as a nested object or as a JSON-encoded
                                    // string; data is handled the same way.
                                    JSONObject payload = new JSONObject(jsonObject.getString("payload"));

                                    JSONArray jsonMainNode1 = new JSONArray(payload.getString("data"));
                                    // An empty data array shows the no-record text, a toast and a
                                    // feedback dialog; here the list is made INVISIBLE, while
                                    // other failures make it GONE.
                                    if (jsonMainNode1.length()  < 1){
                                        txt_norecord.setVisibility(View.VISIBLE);
                                        Toast.makeText(Search_village.this,"No Record Found...!", Toast.LENGTH_SHORT).show();
                                        listViewGetNetworkUSer.setVisibility(View.INVISIBLE);
                                        AVLoadingIndicatorView.hide();
                                        hideKeyboard(Search_village.this);


                                        final Dialog dialog = new Dialog(Search_village.this);
                                        dialog.setContentView(R.layout.logout);
                                        dialog.setTitle("Your Village Not Found ?\n Send Feedback To Admin...!");
                                        // Not cancelable, so back presses and outside taps are
                                        // ignored and only Send Now or the cancel button closes
                                        // it.
                                        dialog.setCancelable(false);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        AppCompatButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
                                        AppCompatTextView input_mail = dialog.findViewById(R.id.input_mail);
                                        AppCompatTextView txtTitle = dialog.findViewById(R.id.txtTitle);
                                        txtTitle.setText("Feedback....");
                                        input_mail.setText("Your Village Not Found ? \nSend Feedback To Admin...!");
                                        input_mail.setTextSize(30);

                                        AppCompatButton btn_rate = dialog.findViewById(R.id.btn_rate);
                                        btn_rate.setVisibility(View.GONE);

                                        dialog.show();
                                        //Button declarations
                                        Button btn_submit = dialog.findViewById(R.id.btn_submit);
                                        btn_submit.setText("Send Now");
                                        //Performing action on button press
                                        btn_submit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                // Finishing this activity means going back from
                                                // Village_not_foung does not return to the search.
                                                Intent intent = new Intent(Search_village.this, Village_not_foung.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }else{

                                        for (int i = 0; i < jsonMainNode1.length(); i++) {
                                            JSONObject row = jsonMainNode1.getJSONObject(i);

                                            GetMyNetworkUser model = new GetMyNetworkUser();


                                            // village_name goes into ReferralCode, and the state,
                                            // district and sub-district names into FullName,
                                            // MobileNo and district_id, which the adapter joins
                                            // into the row's second line. A row missing any key
                                            // makes getString throw, sending the whole reply to
                                            // the catch below with the list hidden.
                                            model.setReferralCode(row.getString("village_name"));

                                            model.setFullName(row.getString("state_name"));
                                            model.setMobileNo(row.getString("district_name"));
                                            model.setDistrict_id(row.getString("sub_district_name"));


                                            model.setvillage_map(row.getString("village_map"));
                                            model.setvillage_id(row.getString("village_id"));


                                            model.setSub_district_name(row.getString("sub_district_name"));
                                            model.setDistrict_name(row.getString("district_name"));
                                            model.setState_name(row.getString("state_name"));


                                            mlist.add(model);

                                            hideKeyboard(Search_village.this);


                                        }
                                        // A new adapter is set on each successful search instead
                                        // of notifying the existing one.
                                        adapter1 = new SearchListViewAdapter(Search_village.this,mlist);
                                        listViewGetNetworkUSer.setLayoutManager(mLayoutManager);
                                        listViewGetNetworkUSer.setAdapter(adapter1);

                                        AVLoadingIndicatorView.hide();
                                        txt_norecord.setVisibility(View.GONE);
                                        listViewGetNetworkUSer.setVisibility(View.VISIBLE);


                                    }

                                } else {
                                    // A status other than "200" hides the list and shows the
                                    // no-record text, without a toast.
                                    AVLoadingIndicatorView.hide();
                                    txt_norecord.setVisibility(View.VISIBLE);
                                    listViewGetNetworkUSer.setVisibility(View.GONE);

                                }
                            } catch (JSONException e) {
                                // Malformed JSON or a missing key lands here, possibly after the
                                // list was already partly refilled.
                                AVLoadingIndicatorView.hide();
                                txt_norecord.setVisibility(View.VISIBLE);
                                listViewGetNetworkUSer.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(),"Please Try again",Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                Log.e("vdvcdcd", "" + e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures and the 20-second timeout end in the same screen state as a
                    // parse failure.
                    AVLoadingIndicatorView.hide();
                    txt_norecord.setVisibility(View.VISIBLE);
                    listViewGetNetworkUSer.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),"Please Try again",Toast.LENGTH_SHORT).show();
                    Log.e("Volley", "Error" + error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();

                    // After typing only in the search box, the body holds just search; a district
                    // typed and then erased is sent as an empty string.
                    if (search != null){
                        map.put("search", search);
                    }
                    if (state_name != null){
                        map.put("state_name", state_name);
                    }if (district_name != null){
                        map.put("district_name", district_name);
                    }
                    return map;
                }

            };
            // One attempt with a 20-second timeout; a retry count of 0 means the request is never
            // resent.
            int socketTimeout = 20000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            stringRequest.setRetryPolicy(policy);
            // The activity itself is the tag, which lets onDestroy drop this request with
            // cancelAll(this).
            stringRequest.setTag(this);
            requestQueue.add(stringRequest);
        }
    }

    /**
     * A search still waiting, on its timer or on the server, is called off with the screen, so no
     * result or dialog reaches a screen that is gone.
     */
    @Override
    protected void onDestroy() {
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        // requestQueue is null until api_search first runs, so a screen closed before any search
        // skips this.
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard for whichever view in the window has focus; with no focused view it
     * does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getWindow().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
