/*
 * Keeps the icon and name views of one list row so an adapter can bind them without repeated
 * lookups.
 */
package com.obvoto.expertele;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView appIcon;
    public TextView appName;

    public AppViewHolder(View itemView) {
        super(itemView);
        appIcon = itemView.findViewById(R.id.appicon);
        appName = itemView.findViewById(R.id.appname);
        // A marquee scrolls only while its view is selected, so without this the single-line name
        // would just be cut off.
        appName.setSelected(true);
        appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        appName.setSingleLine(true);

    }
}
