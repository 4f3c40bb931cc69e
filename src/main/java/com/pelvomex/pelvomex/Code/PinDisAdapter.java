package com.pelvomex.pelvomex.Code;

import android.content.Context;

import com.pelvomex.pelvomex.Utils.Pin_Model;

import java.util.ArrayList;

/**
 * A state's districts; a tap opens the district's post offices.
 */
public class PinDisAdapter extends PinAdapter {

    public PinDisAdapter(Context context, ArrayList<Pin_Model> arrayList) {
        super(context, arrayList, PinVillageActivity.class);
    }
}
