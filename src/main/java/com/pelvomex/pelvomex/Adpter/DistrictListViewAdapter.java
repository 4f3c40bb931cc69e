package com.pelvomex.pelvomex.Adpter;

import android.content.Context;

import com.pelvomex.pelvomex.POJO.GetMyNetworkUser;

import java.util.ArrayList;

/**
 * The district grid: rows and ad rows as in the state grid, filtered the same way; a district
 * opens nothing, as there is no screen below it.
 */
public class DistrictListViewAdapter extends StateListViewAdapter {

    public DistrictListViewAdapter(Context context, ArrayList<GetMyNetworkUser> arraylist) {
        super(context, arraylist);
    }

    @Override
    protected void openRow(GetMyNetworkUser model) {
    }
}
