/*
 * Fills a grid or list with app entries, each cell showing the app name and a logo that Picasso
 * loads from the model's logo value. getView reuses recycled cells through a ViewHolder kept in
 * the view tag. Both the cell body and its install button launch the app, or open its link when
 * launching fails.
 */
package com.pelvomex.pelvomex.More_Apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.multicode.solution.pelvomex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MoreAppsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<MoreApp_Model> moreLists;


    public MoreAppsAdapter(Context context, ArrayList<MoreApp_Model> moreLists) {
        mContext = context;
        this.moreLists = moreLists;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The count tracks the held list directly, so changes to that list show up on the next
        // layout pass.
        return moreLists.size();
    }

    @Override
    public Object getItem(int position) {
        return moreLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a fresh cell is inflated and gets its view lookups cached; a recycled cell already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cust_apps, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MoreApp_Model items = moreLists.get(position);

        holder.appnm.setText(items.getAppName());
        // On a recycled cell, the new Picasso load replaces any pending load for the same
        // ImageView.
        Picasso.get().load(items.getAppLogo()).into(holder.imgapp);

        // Open the app if installed, otherwise fall back to its store link
        holder.linmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed,
                    // which makes startActivity fail, so the catch opens the app URL instead.
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(items.getPkgName());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppURL()));
                    mContext.startActivity(viewIntent);
                }
            }
        });
        // Same launch-or-link behaviour as the cell body, attached to the install button.
        holder.btn_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(items.getPkgName());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppURL()));
                    mContext.startActivity(viewIntent);
                }
            }
        });
        return convertView;
    }
    /**
     * Caches the four child views, looked up once per inflated cell.
     */
    private class ViewHolder {
        ImageView imgapp;
        TextView appnm;

        LinearLayout btn_install,linmore;
        public ViewHolder(View view) {

            imgapp = view.findViewById(R.id.imgapp);
            appnm = view.findViewById(R.id.appnm);
            linmore = view.findViewById(R.id.linmore);
            btn_install = view.findViewById(R.id.btn_install);
        }
    }
}
