/*
 * Drives the More_apps screen and the policy tile against the test server. The first test goes
 * home, presses back, waits for three server apps, taps install, and then tests both buttons of
 * the exit dialog. The second sets privacypolicy and checks that the WebView loads that exact URL.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.More_Apps.More_apps;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void backShowsServerAppsThenExitDialog() {
        // Sets up Picasso's content provider before any grid row is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        StartActivity home = TestSupport.home();
        home.onBackPressed();
        More_apps more = TestSupport.next(home, More_apps.class);
        GridView grid = more.findViewById(R.id.gridmore);
        // The list comes from a network reply, so the test waits until the adapter is set and
        // holds three apps.
        TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);

        // A null convertView makes the adapter inflate and bind a fresh row.
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("Google Maps", ((TextView) row.findViewById(R.id.appnm)).getText().toString());
        row.findViewById(R.id.btn_install).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps",
                 shadowOf(more).getNextStartedActivity().getDataString());

        more.onBackPressed();
        // Cancel must only close the dialog; the next assertion checks that the activity stays
        // open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(more.isFinishing());
        more.onBackPressed();
        // Rate opens this app's store page and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.multicode.solution.pelvomex",
                shadowOf(more).getNextStartedActivity().getDataString());
        assertTrue(more.isFinishing());
    }

    @Test
    public void policyTileLoadsConfiguredPage() {
        // The query string shows that the page is loaded exactly as configured.
        String page = Method.getURL() + "privacy?v=2";
        TestSupport.server().set("privacypolicy", page);
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgPolicy).performClick();
        Privacy_policy policy = TestSupport.next(home, Privacy_policy.class);
        WebView web = policy.findViewById(R.id.webView1);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }
}
