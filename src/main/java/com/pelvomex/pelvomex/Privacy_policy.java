/*
 * Shows the page at Method.privacypolicy in a WebView, with a progress dialog covering the load
 * and a back image that leaves the screen.
 */
package com.pelvomex.pelvomex;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.multicode.solution.pelvomex.R;

public class Privacy_policy extends AppCompatActivity {

    ImageView imgback;
    ProgressDialog mProgressDialog;
    WebView browser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // loadUrl returns before the page loads, so this dialog is dismissed when the page finishes.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();

        imgback = findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        browser = findViewById(R.id.webView1);
        browser.setWebViewClient(new WebViewClient() {
            // Load errors are ignored here, so only onPageFinished closes the progress dialog.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressDialog.dismiss();
            }
        });
        browser.loadUrl(Method.privacypolicy);
        // Logs the URL being loaded.
        Log.e("policy", Method.privacypolicy + "");

    }
}
