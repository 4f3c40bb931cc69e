/*
 * Lists other apps fetched from a remote endpoint in a grid, with a start button that goes to
 * MainActivity and a back action that opens a rate-or-exit dialog. onCreate wires the views and
 * calls api_moreapp. api_moreapp shows a progress dialog and POSTs a form field holding a small
 * JSON body. On a "200" status it passes the data field through ConfigApi.Decryptstr, parses each
 * entry into a MoreApp_Model and binds them through MoreAppsAdapter. The success, parse-failure
 * and network-error paths all dismiss the progress dialog.
 */
package com.pelvomex.pelvomex.More_Apps;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.MainActivity;
import com.pelvomex.pelvomex.SharedPrefernceUtility;
import com.pelvomex.pelvomex.Utils.AppController;
import com.pelvomex.pelvomex.Utils.ConfigApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class More_apps extends AppCompatActivity {
    GridView gridmore;
    public ArrayList<MoreApp_Model> moreLists = new ArrayList<>();
    Button strtbtn;
    ProgressDialog mProgressDialog;
    RequestQueue requestQueue;
    SharedPrefernceUtility utility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main1);

        utility = new SharedPrefernceUtility(this);

        gridmore = findViewById(R.id.gridmore);
        strtbtn = findViewById(R.id.strtbtn);

        // Replaces this screen with MainActivity; finish keeps it out of the back stack.
        strtbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(More_apps.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        api_moreapp();
    }

    @Override
    public void onBackPressed() {
     // Back never closes the screen directly; it opens the dialog, and the dialog's buttons
     // decide.
     dailogRateUs();
    }



    public void api_moreapp() {

        mProgressDialog = new ProgressDialog(More_apps.this);
        // Set progressdialog message
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setIndeterminate(false);
        // Show progressdialog
        mProgressDialog.show();
        // The request queue is shared through the application-wide controller.
        requestQueue = AppController.getInstance().getRequestQueue();

        // The endpoint URL is read from stored preferences each time the request is built.
        StringRequest request = new StringRequest(Request.Method.POST, utility.getMore_Apps_URL(), new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    // Any status other than "200" skips the list entirely and just dismisses the
                    // dialog without a message.
                    if (jsonObject1.getString("status").equals("200")) {
                        // The data value is turned to a string and passed through
                        // ConfigApi.Decryptstr before being parsed as a JSON array; a
                        // JSONException from either parse goes to the catch below.
                        final JSONArray jsonArray = new JSONArray(ConfigApi.Decryptstr(String.valueOf(jsonObject1.get("data"))));
                        if (jsonArray.length() > 0) {
                            // Cleared only once a non-empty array arrives, so an empty response
                            // keeps whatever the list already held.
                            moreLists.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                MoreApp_Model moreApp = new MoreApp_Model();
                                // Each entry needs all five keys; a missing one throws
                                // JSONException, which ends the loop and shows the connection
                                // toast, while entries parsed before it stay shown because the
                                // adapter is set inside the loop.
                                moreApp.setId(jsonObject.getInt("app_id"));
                                moreApp.setAppName(jsonObject.getString("application_name"));
                                moreApp.setPkgName(jsonObject.getString("packege_name"));
                                moreApp.setAppLogo(jsonObject.getString("icon"));
                                moreApp.setAppURL(jsonObject.getString("application_link"));
                                moreLists.add(moreApp);

                                // A new adapter is built and set after every entry, so after the
                                // last pass the grid holds one adapter over the full list.
                                MoreAppsAdapter adapter = new MoreAppsAdapter(More_apps.this, moreLists);
                                gridmore.setAdapter(adapter);

                            }
                        } else {
                            // Status 200 with an empty array shows this error toast.
                            Toast.makeText(More_apps.this, "Opps Something Went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    mProgressDialog.dismiss();
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Check Inter Net Connection..!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();

                    mProgressDialog.dismiss();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Timeouts and network or server errors end here.
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Check Inter Net Connection..!", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                JSONObject requestBody = new JSONObject();

                try{

                    requestBody.put("AppId", "11");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("Json", requestBody.toString());
                return params;
            }
        };
        // A 20 second timeout with zero retries, so a slow server fails once after 20 s and
        // reaches the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    /**
     * A rate-or-exit dialog shown on back; it cannot be cancelled, so only its three buttons close
     * it.
     */
    void dailogRateUs() {
        Dialog dialog = new Dialog(More_apps.this);
        dialog.setContentView(R.layout.logout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatButton btcancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnrate = dialog.findViewById(R.id.btn_rate);
        dialog.show();
        AppCompatButton btnsumbit = dialog.findViewById(R.id.btn_submit);

        // Submit closes both the dialog and the screen.
        btnsumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();

            }
        });
        // Rate opens this app's store page, then finishes the screen.
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.multicode.solution.pelvomex"));
                dialog.dismiss();
                startActivity(i);
                finish();
            }
        });
        // Cancel only closes the dialog and stays on this screen.
        btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
