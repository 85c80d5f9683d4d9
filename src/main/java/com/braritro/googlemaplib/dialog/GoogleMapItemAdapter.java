/*
 * Shows a list of Place results in a RecyclerView, one row per place with its name and address,
 * and reports the index of a tapped row to an optional listener. setPlaces copies the new list in,
 * resets selectedPosition and asks the view to rebind. onCreateViewHolder inflates each row into
 * an ItemViewHolder, and onBindViewHolder fills it and attaches an ItemClickListener that holds
 * that row's position.
 */
package com.braritro.googlemaplib.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.Place;
import com.braritro.home.R;

import java.util.ArrayList;
import java.util.List;

public class GoogleMapItemAdapter extends RecyclerView.Adapter {

    /**
     * Holds -1 after setPlaces gets a null or empty list, and 0 once the list holds at least one
     * place.
     */
    public int selectedPosition = -1;
    public Context context;
    public ArrayList<Place> places = new ArrayList<>();
    public GoogleMapItemAdapter.OnItemClickListener listener = null;

    public GoogleMapItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Example: three places give places.size() 3 and selectedPosition 0. A null or empty list
     * leaves places empty and selectedPosition at -1.
     */
    public final void setPlaces(List<Place> placeList) {
            selectedPosition = -1;
            places.clear();
            if (placeList != null) {
                places.addAll(placeList);
            }
            if (!(places == null || places.size() <= 0)) {
                selectedPosition = 0;
            }
            // Without this call the view keeps the old count and may bind a position past the end
            // of the new list.
            notifyDataSetChanged();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public ImageView checkView;

        public ItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_item_title_sift);
            contentView = view.findViewById(R.id.tv_item_content_sift);
            checkView = view.findViewById(R.id.iv_item_check_shift);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Place item = places.get(position);
        itemHolder.titleView.setText(item.getName());
        itemHolder.contentView.setText(item.getAddress());
        // The check mark stays hidden on every row whatever selectedPosition holds.
        itemHolder.checkView.setVisibility(View.GONE);
        // Recycled rows get a fresh listener on each bind, so a tap reports the index that the row
        // currently shows.
        itemHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_title_string_check, parent, false);
        return new GoogleMapItemAdapter.ItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return places.size();
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

}
