/*
 * Robolectric tests of the village search screen Search_village, started from the home menu
 * reached through TestSupport.home against ServerStandIn. Typing waits 1.5 s before searching. A
 * match lists rows and hides the keyboard, and tapping a row opens Google Maps and counts a view
 * on the server. Shorter text or leaving the screen calls off a waiting search. When nothing
 * matches, a feedback dialog leads to the Village_not_foung form, which checks its fields and then
 * posts a report the server records.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Search_acti.Search_village;
import com.pelvomex.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VillageSearchTest {

    /** Types into the search box with the keyboard up, and lets the 1.5 s wait pass. */
    static Search_village search(String text) {
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgFind).performClick();
        Search_village screen = TestSupport.next(home, Search_village.class);
        EditText box = screen.findViewById(R.id.edt_search);
        box.requestFocus();
        // The keyboard is put up here so that matchListedAndTapCountsViewAndOpensMaps can check
        // that the results hide it.
        screen.getSystemService(InputMethodManager.class).showSoftInput(box, 0);
        box.setText(text);
        TestSupport.idleFor(1500);
        return screen;
    }

    static void type(Village_not_foung form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void matchListedAndTapCountsViewAndOpensMaps() {
        // The baseline is taken first because the count includes dispatcher threads of every queue
        // alive in the process, including ones from earlier tests.
        long threads = TestSupport.volleyThreads();
        Search_village screen = search("bhil");
        RecyclerView list = screen.findViewById(R.id.listViewGetNetworkUSer);
        // waitFor keeps running the main looper, where Volley delivers, until the results adapter
        // is set.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1 Bhilar Maharashtra / Satara / Mahabaleshwar", StatesTest.row(list, 0));
        assertFalse(shadowOf(screen.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        StatesTest.tap(list, 0);
        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("https://www.google.co.in/maps/place/Bhilar,+Maharashtra", maps.getDataString());
        // The view count reaches the server asynchronously after the tap, so the test polls until
        // the counter for that id is 1.
        TestSupport.waitFor(() -> TestSupport.server().views("109") == 1);
        // the splash, the search and the tap went through one request queue
        assertEquals(threads + 4, TestSupport.volleyThreads());
    }

    @Test
    public void waitingSearchIsCalledOffByShorterTextOrByLeaving() {
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgFind).performClick();
        ActivityController<Search_village> controller =
                Robolectric.buildActivity(Search_village.class, shadowOf(home).getNextStartedActivity()).setup();
        Search_village screen = controller.get();
        EditText box = screen.findViewById(R.id.edt_search);
        View loader = screen.findViewById(R.id.avi);
        box.setText("bh");
        // "b" follows "bh" before the 1.5 s pass, so the shorter text calls off the search "bh"
        // had scheduled.
        box.setText("b");
        TestSupport.idleFor(1500);
        // The loader staying GONE after the full wait shows that no search started.
        assertEquals(View.GONE, loader.getVisibility());

        // "Kothrud" schedules a search, and the screen then leaves before the 1.5 s run out.
        box.setText("Kothrud");
        screen.onBackPressed();
        controller.pause().stop().destroy();
        TestSupport.idleFor(1500);
        // Even after the wait passes, the search scheduled before leaving never shows the loader.
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void noMatchOffersReportWhichReachesServer() {
        ServerStandIn server = TestSupport.server();
        // Reports are counted first so the checks look only at the one this test adds.
        int before = server.reports().size();
        Search_village screen = search("Kothrud");
        // The no-record text appears once the server answers with no match, and at that point the
        // feedback dialog is up.
        TestSupport.waitFor(() -> screen.findViewById(R.id.txt_norecord).getVisibility() == View.VISIBLE);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        feedback.findViewById(R.id.btn_submit).performClick();
        Village_not_foung form = TestSupport.next(screen, Village_not_foung.class);

        form.findViewById(R.id.btn_submit).performClick();
        // An empty village name stops the form with a toast and sends nothing.
        assertEquals("Please Enter Village Name", ShadowToast.getTextOfLatestToast());
        // Sending would have put up the loading dialog.
        assertSame(feedback, ShadowDialog.getLatestDialog());
        type(form, R.id.edt_village, "Kothrud");
        type(form, R.id.edt_district, "Pune");
        type(form, R.id.edt_state, "Maharashtra");
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes only after the report is sent, so this waits for the server round
        // trip.
        TestSupport.waitFor(form::isFinishing);

        List<Map<String, String>> reports = server.reports();
        assertEquals(before + 1, reports.size());
        // The new report is appended, so it sits at index before.
        Map<String, String> report = reports.get(before);
        assertEquals("Kothrud", report.get("village_name"));
        assertEquals("Pune", report.get("district_name"));
        assertEquals("Maharashtra", report.get("state_name"));
    }
}
