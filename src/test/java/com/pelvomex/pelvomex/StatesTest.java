/*
 * Checks the state list (MainActivity) and the district list (DistrictList) against the test
 * server. row binds a fresh holder through the list's adapter and joins the text of its visible
 * TextViews, so ad rows read as empty. The first test checks where the ad rows fall, filters the
 * list and opens the districts of one state. The second sets the server version to 20, which
 * differs from the stored 19, and expects an update prompt that leads to the store.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StatesTest {

    /** What row pos of the list shows, bound through the list's own adapter. */
    static String row(RecyclerView list, int pos) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created for the position's own view type, so ad rows are built with their
        // own layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        // Each TextView adds a trailing space; trim removes the last one.
        return shown(holder.itemView).trim();
    }

    static String shown(View v) {
        // Hidden views add nothing, so a row with no visible text gives "".
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        String s = "";
        // Views that are neither text nor groups add nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += shown(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    static void tap(RecyclerView list, int pos) {
        // The holder is always built with view type 0, and the tests call tap only on data rows.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, pos);
        holder.itemView.performClick();
    }

    static RecyclerView loadedList(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.listViewGetNetworkUSer);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static void search(Toolbar toolbar, String text, RecyclerView list, int rows) {
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    static MainActivity states() {
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgState).performClick();
        return TestSupport.next(home, MainActivity.class);
    }

    @Test
    public void statesWithAdRowsFilterAndOpenDistricts() {
        MainActivity main = states();
        RecyclerView list = loadedList(main);
        // No alert here, because the server version matches the stored one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        int rows = list.getAdapter().getItemCount();
        // 15 states and 2 ad rows: i % 7 == 6 holds for 6 and 13, so Maharashtra at 7 is the
        // seventh state.
        assertEquals(15 + 2, rows);
        for (int i = 0; i < rows; i++) {
            assertEquals("row " + i, i % 7 == 6, row(list, i).isEmpty());
        }
        assertEquals("Maharashtra 43665 Villages", row(list, 7));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Lower-case "pradesh" matches two states, and no ad row remains in the filtered list.
        search(toolbar, "pradesh", list, 2);
        assertEquals("Madhya Pradesh 54903 Villages", row(list, 0));
        assertEquals("Uttar Pradesh 106774 Villages", row(list, 1));
        search(toolbar, "maha", list, 1);

        tap(list, 0);
        DistrictList districts = TestSupport.next(main, DistrictList.class);
        assertEquals("Maharashtra", districts.getSupportActionBar().getTitle());
        RecyclerView dlist = loadedList(districts);
        // 10 districts and one ad row at 6, which puts the tenth district, Solapur, at position
        // 10.
        assertEquals(10 + 1, dlist.getAdapter().getItemCount());
        assertEquals("Ahmednagar 1602 Villages", row(dlist, 0));
        assertEquals("", row(dlist, 6));
        assertEquals("Solapur 1147 Villages", row(dlist, 10));

        // A query that matches no district empties the list; an empty query brings back all 11
        // rows.
        search(districts.findViewById(R.id.toolbarr), "goa", dlist, 0);
        search(districts.findViewById(R.id.toolbarr), "", dlist, 11);
        tap(dlist, 0);
        // Tapping a district starts no new screen.
        assertNull(shadowOf(districts).getNextStartedActivity());
    }

    @Test
    public void otherServerVersionBlocksWithUpdatePrompt() {
        // The prompt appears because the server version differs from the stored "19".
        TestSupport.server().set("version", "20");
        try {
            MainActivity main = states();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            assertEquals("Update App", ((TextView) prompt.findViewById(R.id.txtTitle)).getText().toString());
            prompt.findViewById(R.id.btn_rate).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/details?id=com.multicode.solution.pelvomex",
                    store.getDataString());
            assertTrue(main.isFinishing());
        } finally {
            // The server is shared between tests, so the version is put back even if an assertion
            // fails.
            TestSupport.server().set("version", "19");
        }
    }
}
