/*
 * Collects a village name with an optional district and state, and posts them as form fields to
 * the base URL from SharedPrefernceUtility joined with Method.URL_API_Village_not_found. The
 * Submit check comes first; api_village_not_found then shows a loading dialog and sends through
 * the queue shared by every screen. Both the reply path and the error path dismiss the dialog
 * before showing a toast, and only a JSON reply whose status is "200" closes the screen.
 */
package com.pelvomex.pelvomex;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Utils.AppController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form that reports a village the search did not find: its village, district and state names are
 * posted to the server.
 */
public class Village_not_foung extends AppCompatActivity {
    /**
     * The three fields are read again inside getParams, so the posted values are the untrimmed
     * text present when Volley builds the request body.
     */
    EditText edt_village, edt_district, edt_state;
    ImageView img_back;
    Button btn_submit;
    SharedPrefernceUtility share;
    RequestQueue requestQueue;
    /**
     * Replaced on each send; both callbacks check that it exists and is showing before dismissing
     * it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_not_foung);
        // Supplies the base URL that the endpoint path is appended to.
        share = new SharedPrefernceUtility(this);

        edt_village = findViewById(R.id.edt_village);
        edt_district = findViewById(R.id.edt_district);
        edt_state = findViewById(R.id.edt_state);
        img_back = findViewById(R.id.img_back);
        // The back arrow takes the same path as the system back key.
        img_back.setOnClickListener(v -> onBackPressed());
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The village name is required; district and state may be left empty.
                if (edt_village.getText().toString().trim().isEmpty()) {
                    Toast.makeText(Village_not_foung.this, "Please Enter Village Name", Toast.LENGTH_SHORT).show();
                } else {
                    api_village_not_found();
                }
            }
        });
    }

    /**
     * Posts the form. Status "200" thanks the user and closes the screen; any other reply or error
     * asks to try again and keeps the form.
     */
    public void api_village_not_found() {
        // A fresh dialog on each send, and only the newest one is kept in the field.
        dialog = new Dialog(this);
        // Any failure while building the dialog is only printed, and the request is still sent.
        try {
            dialog.setContentView(R.layout.dialog_loading);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Not cancellable, so back cannot close it while the reply is pending.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the application-wide queue rather than creating one per screen.
        requestQueue = AppController.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, share.getbase_url() + Method.URL_API_Village_not_found, response -> {
            // Dismissed first, so every outcome below leaves the screen usable.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // For example, {"status":"200"} shows the thanks and finishes, while
                // {"status":"500"} shows the retry toast and keeps the form; a reply without
                // "status" throws and falls into the catch.
                if (jsonObject.getString("status").equals("200")) {
                    Toast.makeText(getApplicationContext(), "Thank You, Your Feedback Is Sent", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // Covers a body that is not JSON, with the same message as a refused reply.
                Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                Log.e("vdvcdcd", "" + e.getMessage());
            }
        }, error -> {
            // Network and server errors also keep the form filled in for another try.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            Log.e("Volley", "Error" + error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Always the same three keys; an empty district or state is sent as an empty
                // string.
                Map<String, String> params = new HashMap<>();
                params.put("village_name", edt_village.getText().toString());
                params.put("district_name", edt_district.getText().toString());
                params.put("state_name", edt_state.getText().toString());
                return params;
            }
        };
        // One attempt of up to 20 s, as on the other screens.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both callbacks on the main thread, so they can touch the dialog and show
        // toasts.
        requestQueue.add(stringRequest);
    }
}
