package com.pelvomex.pelvomex.Code;

import android.content.Context;

import com.pelvomex.pelvomex.Utils.Pin_Model;

import java.util.ArrayList;

/**
 * A district's post offices with their PIN codes; a tap opens the office's details.
 */
public class PinVillageAdapter extends PinAdapter {

    public PinVillageAdapter(Context context, ArrayList<Pin_Model> arrayList) {
        super(context, arrayList, PinDetailActivity.class);
    }
}
