/*
 * Robolectric tests of StdCdActivity, the screen that lists country ISD codes or city STD codes.
 * The first test queues the screen's background loading, destroys the screen, and only then lets
 * the loading finish. It checks that the loading dialog is gone and that no adapter is ever set.
 * The second test goes from the home menu through CodeActivity to both lists. It checks each
 * title, which rows are ads, and the filtered results, using the search and shown helpers from
 * PinCodeTest.
 */
package com.pelvomex.pelvomex;

import static com.pelvomex.pelvomex.PinCodeTest.search;
import static com.pelvomex.pelvomex.PinCodeTest.shown;
import static com.pelvomex.pelvomex.PinCodeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Code.CodeActivity;
import com.pelvomex.pelvomex.Code.StdCdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StdCodeTest {

    @Test
    public void screenGoneWhileLoadingLeavesNoDialogAndGetsNoList() {
        List<Runnable> background = new ArrayList<>();
        // The background halves of paused AsyncTasks collect in this list instead of running, so
        // loading is still pending when the screen is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<StdCdActivity> controller = Robolectric.buildActivity(StdCdActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // The queued loading runs only after destroy, so its result reaches a screen that no
        // longer exists.
        background.forEach(Runnable::run);
        // Idling the main looper lets the task's main-thread completion run, if it posts one.
        TestSupport.idleFor(100);
        // A null adapter shows that the late result was dropped rather than shown.
        assertNull(((RecyclerView) controller.get().findViewById(R.id.rvStd)).getAdapter());
    }

    @Test
    public void isdAndStdCodesFromTheDatabase() {
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgCodes).performClick();
        CodeActivity codes = TestSupport.next(home, CodeActivity.class);

        codes.findViewById(R.id.imgIsdcd).performClick();
        StdCdActivity isd = TestSupport.next(codes, StdCdActivity.class);
        assertEquals("ISD Code", text(isd, R.id.tvtitle));
        // 35 countries and ad rows at 7, 17, 27 and 37
        RecyclerView list = search(isd, R.id.rvStd, "", 39);
        for (int i = 0; i < 39; i++) {
            // The view type is 1 exactly where i % 10 == 7: i=17 gives 1, while i=18 gives 0. That
            // yields 4 ad rows, and with 35 countries the list has 39 rows.
            assertEquals(i % 10 == 7 ? 1 : 0, list.getAdapter().getItemViewType(i));
        }
        // an ad that never loaded shows nothing
        RecyclerView.ViewHolder ad = list.getAdapter().createViewHolder(list, 1);
        // A view-type-1 holder is bound at position 7, the first ad row.
        list.getAdapter().bindViewHolder(ad, 7);
        assertEquals(View.GONE, ad.itemView.findViewById(R.id.lin_ad).getVisibility());
        assertEquals("Afghanistan", shown(list, 0, R.id.txt_std_name));
        // The uppercase query "INDI" still matches "India", so the filter ignores case.
        list = search(isd, R.id.rvStd, "INDI", 1);
        assertEquals("India", shown(list, 0, R.id.txt_std_name));
        assertEquals("ISD Code : +91", shown(list, 0, R.id.txt_std_code));

        // The same CodeActivity opens StdCdActivity again from the other button, and the title
        // tells which list was loaded.
        codes.findViewById(R.id.imgStdcd).performClick();
        StdCdActivity std = TestSupport.next(codes, StdCdActivity.class);
        assertEquals("Std Code", text(std, R.id.tvtitle));
        list = search(std, R.id.rvStd, "mum", 1);
        assertEquals("Mumbai", shown(list, 0, R.id.txt_std_name));
        assertEquals("Std Code : 022", shown(list, 0, R.id.txt_std_code));
    }
}
