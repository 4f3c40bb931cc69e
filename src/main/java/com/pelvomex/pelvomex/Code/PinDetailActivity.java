/*
 * Shows the details of one entry. The title comes from the "Dis_nm" extra, and the request address
 * is the "Dis_lst" extra with "?data=1" appended. When online, it shows a loading dialog the user
 * cannot cancel and calls getPinCd. getPinCd fills each text field from the first element of the
 * reply's "data" array, and fills the state name from the reply's "state" object. A success, a
 * parse failure and a network error all dismiss the dialog, and banner and two native ad slots are
 * requested up front.
 */
package com.pelvomex.pelvomex.Code;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.multicode.solution.pelvomex.R;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.Ads.NativeAds;
import com.pelvomex.pelvomex.Method;
import com.pelvomex.pelvomex.Utils.AppController;
import com.pelvomex.pelvomex.databinding.ActivityPinDetailBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinDetailActivity extends AppCompatActivity {

   ActivityPinDetailBinding binding;
    RequestQueue requestQueue;
    Dialog dialog;
    /**
     * Base of the request address, read from the intent and used unchanged apart from the
     * "?data=1" suffix.
     */
    String Dis_lst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPinDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        PushDownAnim.setPushDownAnimTo( binding.imgback)
                .setScale(PushDownAnim.MODE_SCALE, 0.89f).setOnClickListener(view -> {

                    if (view == binding.imgback) {
                        onBackPressed();
                    }

                });

        BannerAds.ShowBannerAds(this,11);
        NativeAds.SH_SEC(this,null,12);
            NativeAds.SH_Third(this,null,13);

        binding.tvTitl.setText(getIntent().getStringExtra("Dis_nm"));
        Dis_lst = getIntent().getStringExtra("Dis_lst");

        // With no connection, no dialog is created and no request is sent; Method.NetCheck_Dilog
        // is called instead.
        if (Method.checkConnection(this)) {
            dialog = new Dialog(this);
            try {
                dialog.setContentView(R.layout.dialog_loading);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be cancelled by back or by an outside tap, so only getPinCd's
                // handlers close it.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            getPinCd();
        } else {
            Method.NetCheck_Dilog(this);
        }
    }


    /**
     * Sends a single GET through the application's request queue and fills the screen from the
     * reply.
     */
    public void getPinCd() {

        requestQueue = AppController.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                Dis_lst+"?data=1", response -> {
            try {
                JSONObject jo = new JSONObject(response);
                // The reply must hold a "state" object and a non-empty "data" array. An empty
                // array makes getJSONObject(0) throw, which sends control to the catch and its
                // toast.
                JSONObject jsonStat = jo.getJSONObject("state");
                JSONArray dataArray = jo.getJSONArray("data");
                JSONObject jsonObject = dataArray.getJSONObject(0);


                // Fields are set one at a time in this order, so if a later key is missing,
                // JSONException stops the run partway. Fields set before that point keep their new
                // text, and those after it keep their old text.
                binding.txtCode.setText(jsonObject.getString("pincode"));
                binding.txtNam.setText(jsonObject.getString("officename"));
                binding.txtDist.setText(jsonObject.getString("districtname"));
                binding.txtState.setText(jsonStat.getString("name"));
                binding.txtOficTp.setText(jsonObject.getString("officetype"));
                binding.txtDlS.setText(jsonObject.getString("deliverystatus"));
                binding.txtDvsn.setText(jsonObject.getString("divisionname"));

                binding.txtRegn.setText(jsonObject.getString("regionname"));
                binding.txtCrcl.setText(jsonObject.getString("circlename"));
                binding.txtTluka.setText(jsonObject.getString("taluk"));
                binding.txtTlypn.setText(jsonObject.getString("telephone"));

                binding.txtHdof.setText(jsonObject.getString("related_headoffice"));
                binding.txtSbOf.setText(jsonObject.getString("related_suboffice"));


                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

            } catch (JSONException e) {
                // Even on a parse failure the dialog is dismissed, so the screen does not stay
                // blocked.
                Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Log.e("Volley", "Error** " + e);
                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
            }

        }, error -> {
            // Network errors and timeouts show the same toast as parse errors, so the user cannot
            // tell the two cases apart.
            Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            Log.e("Volley", "Error** " + error);
            if (dialog != null)
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

        });
        // A 20000 ms timeout with 0 retries, so a request that does not answer in time goes
        // straight to the error handler.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
