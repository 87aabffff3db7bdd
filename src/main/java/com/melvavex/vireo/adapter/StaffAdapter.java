/*
 * Lists staff contacts in a RecyclerView as cards, each with an initials icon and the name. A
 * card's colour follows its record's archived flag. In the activity's mode 113, a tap flips that
 * flag in place and redraws the row. A tap on a record for which v0_2.y8 returns false is ignored.
 * staffList is read directly and filled by the caller.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.StaffActivity;

import app.model.ContactRecord;

import io.realm.v0_2;

import drawable.IconDrawable;

import java.util.ArrayList;

import app.core.CurrencyFormat;
import app.core.ActivityNavigator;

import text.TextHelper;

@SuppressLint("NonConstantResourceId")
public final class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {
    public StaffActivity activity;
    /**
     * The icon's edge length, converted to pixels on each bind through ActivityNavigator.toPixels.
     */
    public int imageSize;
    public ArrayList<ContactRecord> staffList = new ArrayList<>();

    public StaffAdapter(StaffActivity activity, int imageSize) {
        this.imageSize = imageSize;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_staff, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactRecord staff = staffList.get(position);
        // Archived records get the primary shade and all others the green shade. Both branches set
        // a colour, so a recycled card never keeps an old one.
        if (staff.archived) {
            holder.materialCardView.setCardBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryShaded));
        } else {
            holder.materialCardView.setCardBackgroundColor(activity.getResources().getColor(R.color.colorGreenShaded));
        }

        // The same converted size is used for width and height, which gives a square icon.
        holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) ActivityNavigator.toPixels(imageSize, activity), (int) ActivityNavigator.toPixels(imageSize, activity)));
        holder.imageView.setImageDrawable(new IconDrawable.Builder().drawLabel(TextHelper.toLabel(CurrencyFormat.initials(staff.getName())), 0));

        holder.txvName.setText(staff.getName());

        holder.txvCount.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.materialCardView)
        public MaterialCardView materialCardView;
        @BindView(R.id.txvName)
        public TextView txvName;
        @BindView(R.id.txvCount)
        public TextView txvCount;
        @BindView(R.id.imageView)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Ignores taps on a row that has no adapter position, where staffList.get would be
            // called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            ContactRecord c = staffList.get(getAdapterPosition());
            if (c != null) {
                // The result of y8 decides whether the tap goes on. The long-click handler also
                // calls y8 but does not use its result.
                if (!v0_2.y8(c)) {
                    return;
                }

                if (v == itemView) {
                    // only mode 113 toggles the archived state on click
                    if (activity.mode == 113) {
                        // The flag is changed on the record inside staffList itself, so any code
                        // holding the same record sees the new value.
                        c.archived = !c.archived;
                        // Rebinding recolours the card to match the toggled flag.
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                // Returning true consumes the long press in every case, so no ordinary click
                // follows it.
                return true;
            }

            ContactRecord c = staffList.get(getAdapterPosition());
            if (c != null) {
                v0_2.y8(c);
            }

            return true;
        }
    }
}
