/*
 * Walks from the state list through the district and post office lists to one office's details,
 * filtering each list through its SearchView. The helpers wait on the asynchronous adapters:
 * search types a query and waits for the row count, and shown waits until a row has been laid out
 * before reading it. At the end, the number of Volley threads is compared with the number recorded
 * at the start.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Code.CodeActivity;
import com.pelvomex.pelvomex.Code.PinActivity;
import com.pelvomex.pelvomex.Code.PinDetailActivity;
import com.pelvomex.pelvomex.Code.PinDisActivity;
import com.pelvomex.pelvomex.Code.PinVillageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    /** The text of view id in the list's row pos, as laid out on the screen. */
    static String shown(RecyclerView list, int pos, int id) {
        // RecyclerView creates holders only during layout, so the test idles briefly and retries
        // until the row exists.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(20);
            return list.findViewHolderForAdapterPosition(pos) != null;
        });
        // Reads the on-screen holder, so pos must be a row that is laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /** Types query into the screen's search box and waits for the rows left. */
    static RecyclerView search(Activity screen, int listId, String query, int rows) {
        RecyclerView list = screen.findViewById(listId);
        // The adapter is set only after the list has loaded; filtering before that would have
        // nothing to act on.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(query, false);
        // setQuery with submit false triggers filtering through text change alone.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void statesToOneOfficesDetails() {
        // Recorded before the home screen is opened, so that only threads started by this walk are
        // counted.
        long threads = TestSupport.volleyThreads();
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgCodes).performClick();
        CodeActivity codes = TestSupport.next(home, CodeActivity.class);
        codes.findViewById(R.id.imgPincd).performClick();
        PinActivity states = TestSupport.next(codes, PinActivity.class);

        // eighteen states and ad rows at 7 and 17
        RecyclerView list = search(states, R.id.rvPin, "", 20);
        for (int i = 0; i < 20; i++) {
            // Type 1 marks an ad row: 7 % 10 and 17 % 10 both give 7, and every other index gives
            // type 0.
            assertEquals(i % 10 == 7 ? 1 : 0, list.getAdapter().getItemViewType(i));
        }
        assertEquals("Andhra Pradesh", shown(list, 0, R.id.txt_pin_name));
        assertEquals("AP", shown(list, 0, R.id.txt_pin_short));

        // Upper-case "KERA" still finds Kerala, so the state filter ignores case.
        list = search(states, R.id.rvPin, "KERA", 1);
        // Called only to wait until the row exists before tapping it.
        shown(list, 0, R.id.txt_pin_name);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PinDisActivity districts = TestSupport.next(states, PinDisActivity.class);
        assertEquals("Kerala", text(districts, R.id.tvTitl));

        // The district list also has an ad row at position 7.
        list = search(districts, R.id.rvPinDis, "", 15);
        assertEquals(1, list.getAdapter().getItemViewType(7));
        list = search(districts, R.id.rvPinDis, "erna", 1);
        assertEquals("Ernakulam", shown(list, 0, R.id.txt_pin_name));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PinVillageActivity offices = TestSupport.next(districts, PinVillageActivity.class);

        list = search(offices, R.id.rvPinVil, "north", 1);
        // In the office list, the short column carries the PIN code.
        assertEquals("682018", shown(list, 0, R.id.txt_pin_short));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PinDetailActivity office = TestSupport.next(offices, PinDetailActivity.class);

        // The details arrive from a request, so the test waits for the code before checking the
        // other fields.
        TestSupport.waitFor(() -> text(office, R.id.txtCode).equals("682018"));
        assertEquals("Ernakulam North S.O", text(office, R.id.tvTitl));
        assertEquals("Ernakulam North S.O", text(office, R.id.txtNam));
        assertEquals("Ernakulam", text(office, R.id.txtDist));
        assertEquals("Kerala", text(office, R.id.txtState));
        assertEquals("Ernakulam H.O", text(office, R.id.txtHdof));
        // five screens asked the server through one request queue
        assertEquals(threads + 4, TestSupport.volleyThreads());
    }
}
