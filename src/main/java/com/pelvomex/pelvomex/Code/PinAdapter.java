package com.pelvomex.pelvomex.Code;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Utils.Pin_Model;

import java.util.ArrayList;

/**
 * Rows of a PIN code list: the states here, the districts and post offices in PinDisAdapter and
 * PinVillageAdapter. A row named "zz" is an ad row. A tap opens the next screen with the row's
 * name ("Dis_nm") and its URL ("Dis_lst"). The filter keeps the rows whose name contains the
 * typed text.
 */
public class PinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    Context mContext;
    private final Class<?> next;
    private ArrayList<Pin_Model> originalData;
    private ArrayList<Pin_Model> filteredData;

    public PinAdapter(Context context, ArrayList<Pin_Model> arrayList) {
        this(context, arrayList, PinDisActivity.class);
    }

    PinAdapter(Context context, ArrayList<Pin_Model> arrayList, Class<?> next) {
        mContext = context;
        this.next = next;
        originalData = arrayList;
        filteredData = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        return "zz".equals(filteredData.get(position).getName()) ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new StdAdapter.AdHolder(parent);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pin, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pin_Model model = filteredData.get(position);
        if (holder instanceof StdAdapter.AdHolder) {
            ((StdAdapter.AdHolder) holder).show(model.getNativeAd());
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.txt_pin_name)).setText(model.getName());
        // The state's short name, or the office's PIN code; empty for a district.
        ((TextView) holder.itemView.findViewById(R.id.txt_pin_short)).setText(model.getShort_name());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, next);
            intent.putExtra("Dis_nm", model.getName());
            intent.putExtra("Dis_lst", model.getSlug());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return new StdAdapter.NameFilter<Pin_Model>(originalData) {
            @Override
            String name(Pin_Model row) {
                return row.getName();
            }

            @Override
            void publish(ArrayList<Pin_Model> rows) {
                filteredData = rows;
                notifyDataSetChanged();
            }
        };
    }
}
