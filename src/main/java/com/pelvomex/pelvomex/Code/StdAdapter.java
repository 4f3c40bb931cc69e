package com.pelvomex.pelvomex.Code;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Utils.STD_Model;

import java.util.ArrayList;

/**
 * Rows of ISD or STD codes; a row holding a NativeAd is an ad row. The filter keeps the rows whose
 * name contains the typed text.
 */
public class StdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private ArrayList<STD_Model> originalData;
    private ArrayList<STD_Model> filteredData;

    /**
     * Keeps the rows whose name contains the typed text, ignoring case, and hands them to
     * publish; the PIN lists filter with it too.
     */
    abstract static class NameFilter<T> extends Filter {
        private final ArrayList<T> rows;

        NameFilter(ArrayList<T> rows) {
            this.rows = rows;
        }

        abstract String name(T row);

        abstract void publish(ArrayList<T> rows);

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String query = constraint.toString().toLowerCase();
            ArrayList<T> list = new ArrayList<>();
            for (T row : rows) {
                if (name(row).toLowerCase().contains(query)) {
                    list.add(row);
                }
            }
            FilterResults results = new FilterResults();
            results.values = list;
            results.count = list.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            publish((ArrayList<T>) results.values);
        }
    }

    public StdAdapter(Context context, ArrayList<STD_Model> arrayList) {
        originalData = arrayList;
        filteredData = arrayList;
    }

    /**
     * An ad row of the code lists (STD, ISD and the PIN lists) and of the state and district grids:
     * the ad's headline and body, or nothing at all while the ad is still empty.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_code_ad, parent, false));
        }

        public void show(NativeAd ad) {
            itemView.findViewById(R.id.lin_ad).setVisibility(ad.getHeadline() == null ? View.GONE : View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.txt_ad_head)).setText(ad.getHeadline());
            ((TextView) itemView.findViewById(R.id.txt_ad_body)).setText(ad.getBody());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return filteredData.get(position).getNativeAd() != null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdHolder(parent);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_std_code, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        STD_Model model = filteredData.get(position);
        if (holder instanceof AdHolder) {
            ((AdHolder) holder).show(model.getNativeAd());
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.txt_std_name)).setText(model.getCityName());
        ((TextView) holder.itemView.findViewById(R.id.txt_std_code)).setText(model.getCityStdCode());
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return new NameFilter<STD_Model>(originalData) {
            @Override
            String name(STD_Model row) {
                return row.getCityName();
            }

            @Override
            void publish(ArrayList<STD_Model> rows) {
                filteredData = rows;
                notifyDataSetChanged();
            }
        };
    }
}
