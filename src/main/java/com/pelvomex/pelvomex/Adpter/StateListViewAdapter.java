package com.pelvomex.pelvomex.Adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Code.StdAdapter;
import com.pelvomex.pelvomex.DistrictList;
import com.pelvomex.pelvomex.POJO.GetMyNetworkUser;

import java.util.ArrayList;

/**
 * Binds the states to grid tiles showing their village counts, and rows named "zz..." to their
 * native ads. Tapping a state opens its districts.
 */
public class StateListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    Context mContext;

    private ArrayList<GetMyNetworkUser> originalData = null;
    private ArrayList<GetMyNetworkUser> filteredData = null;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_name, txt_count;
        private LinearLayout sec_lin;

        public MyViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            txt_count = view.findViewById(R.id.txt_count);
            sec_lin = view.findViewById(R.id.lin_state);
        }
    }

    int[] clr = new int[]{R.drawable.bg_of_village_item, R.drawable.bg_of_village_item1, R.drawable.bg_of_village_item2,
            R.drawable.bg_of_village_item3, R.drawable.bg_of_village_item4};

    /**
     * Both fields reference the caller's list, so the ad rows that the activity fills in later show
     * on the next bind.
     */
    public StateListViewAdapter(Context context, ArrayList<GetMyNetworkUser> arraylist) {
        mContext = context;
        originalData = arraylist;
        filteredData = arraylist;
    }

    private static boolean isAd(GetMyNetworkUser model) {
        return model.getReferralCode().startsWith("zz");
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(filteredData.get(position)) ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            StdAdapter.AdHolder holder = new StdAdapter.AdHolder(parent);
            // An ad row spans both columns of the grid.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.state_listcustom, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GetMyNetworkUser model = filteredData.get(position);

        if (holder instanceof StdAdapter.AdHolder) {
            ((StdAdapter.AdHolder) holder).show(model.getNativeAd());
            return;
        }

        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.txt_name.setText(model.getReferralCode());
        // The activity stores the village count in the full name field.
        holder1.txt_count.setText(model.getFullName() + " Villages");
        holder1.sec_lin.setBackgroundResource(clr[position % clr.length]);

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRow(model);
            }
        });
    }

    /**
     * Opens the districts of the tapped state; the state id is in the mobile number field.
     */
    protected void openRow(GetMyNetworkUser model) {
        Intent intent = new Intent(mContext, DistrictList.class);
        intent.putExtra("tital", model.getReferralCode());
        intent.putExtra("href", model.getMobileNo());
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    /**
     * Keeps the rows whose name contains the typed text, ignoring case; ad rows show only while
     * the text is empty.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                // An empty text gives back the activity's own list.
                ArrayList<GetMyNetworkUser> list = originalData;
                if (!query.isEmpty()) {
                    list = new ArrayList<>();
                    for (GetMyNetworkUser model : originalData) {
                        if (!isAd(model) && model.getReferralCode().toLowerCase().contains(query)) {
                            list.add(model);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredData = (ArrayList<GetMyNetworkUser>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
