/*
 * Shows tutorial videos as image tiles in a RecyclerView and opens the video's YouTube page when a
 * tile is tapped. Binding, item ids and clicks all cast n(position) to BlobAttachment, so that
 * result must be a BlobAttachment or null. Images load through Glide tied to the stored fragment.
 * A tap builds an ACTION_VIEW intent from the attachment's video id and starts it through the
 * listener, which is cast to HomeFragment.
 */
package com.melvavex.vireo.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.HomeFragment;

import app.model.BlobAttachment;

import io.realm.z0_2;

public final class HomeTutorialVideoAdapter extends z0_2 {
    
    public HomeFragment fragment ;
    public OnVideoClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView) public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override public final void onClick(View view) {
            // A row that is being removed or is not yet laid out reports NO_POSITION, which cannot
            // index an item, so the tap is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                BlobAttachment attachment = (BlobAttachment) HomeTutorialVideoAdapter.this.n(getAdapterPosition());

                // Nothing happens without a listener; the listener is also what starts the
                // activity, through a cast to HomeFragment, so it must be a HomeFragment.
                if (attachment != null && listener != null) {
                    String url = "https://www.youtube.com/watch?v=" + attachment.getVideoId();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    ((HomeFragment) listener).startActivity(intent);
                }
            }
        }
    }

    public HomeTutorialVideoAdapter(HomeFragment fragment, OnVideoClickListener listener) {
        super(null);

        this.fragment = fragment;
        this.listener = listener;

        l();
    }

    @Override public final long getItemId(int position) {
        // Position -1 and a null attachment both give id -1.
        if (position != -1) {
            BlobAttachment attachment = (BlobAttachment) n(position);

            if (attachment != null) {
                return attachment.getId();
            }
        }

        return -1;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        if (position != -1) {
            BlobAttachment attachment = (BlobAttachment) n(position);

            if (attachment != null) {
                // Use the stored image when present, otherwise the YouTube thumbnail of the video
                (attachment.getImage() != null
                        ? Glide.with(fragment).load(attachment.getImage())
                        : Glide.with(fragment).load("https://img.youtube.com/vi/" + attachment.getVideoId() + "/hqdefault.jpg"))
                        .into(viewHolder.imageView);
            }
        }
    }

    @Override public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder binds imageView and registers itself as the row's click listener in its own
        // constructor.
        return new ViewHolder(android.support.v4.media.a_2.d(parent, R.layout.adapter_home_tutorial_video, parent, false));
    }

    public interface OnVideoClickListener {
        
    }
}
