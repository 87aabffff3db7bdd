/*
 * Adapter for the home screen news strip, whose items are FileAttachment objects fetched from the
 * base class by position. Each row shows the avatar image, the nickname as title and the name as
 * description. A tap checks the item's city field. The text URL opens the item's address in a
 * viewer app, YOUTUBE_VIDEO opens a YouTube watch page built from the item's phone field, and
 * IMAGE does nothing.
 */
package com.melvavex.vireo.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.HomeFragment;

import app.menu.MediaType;
import app.model.FileAttachment;

import io.realm.z0_2;

import org.apache.commons.lang3.StringUtils;

public final class HomeNewsAdapter extends z0_2 {

    public HomeFragment fragment;
    public NewsListener listener;

    public HomeNewsAdapter(HomeFragment fragment, NewsListener listener){
        super(null);
        this.fragment = fragment;
        this.listener = listener;

        l();
    }

    @Override
    public long getItemId(int position) {
        if (position == RecyclerView.NO_POSITION) {return RecyclerView.NO_ID;}
        FileAttachment item = (FileAttachment) n(position);
        if (item == null) {return RecyclerView.NO_ID;}
        return item.getId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (position == RecyclerView.NO_POSITION) {return;}
        FileAttachment item = (FileAttachment) n(position);
        if (item == null) {return;}

        // Glide.with(fragment) ties the load to the fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(fragment).load(item.getAvatar()).into(holder.imageView);
        holder.txvTitle.setText(item.getNickname());
        holder.txvDescription.setText(item.getName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.imageView) public ImageView imageView;
        @BindView(R.id.txvTitle) public TextView txvTitle;
        @BindView(R.id.txvDescription) public TextView txvDescription;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {return;}
            FileAttachment item = (FileAttachment) n(getAdapterPosition());
            if (item == null) {return;}
            if (listener == null) {return;}
            // The listener must be the HomeFragment, because any other NewsListener makes this
            // cast throw.
            HomeFragment fragment = (HomeFragment) listener;

            if (StringUtils.equals(item.getCity(), MediaType.URL.name())) {
                Uri url = Uri.parse(item.getAddress());
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                // Starts the viewer only when some installed app can handle the address, since
                // startActivity would otherwise throw ActivityNotFoundException.
                if (intent.resolveActivity(fragment.activity.getPackageManager()) != null) {
                    fragment.activity.startActivity(intent);
                }
            } else if (StringUtils.equals(item.getCity(), MediaType.YOUTUBE_VIDEO.name())) {
                // A phone value of abc123, for example, is appended after v= to give the watch
                // page for video abc123.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v="+item.getPhone()));
                fragment.startActivity(intent);
            } else if (StringUtils.equals(item.getCity(), MediaType.IMAGE.name())) {
                // images have no click action
            }
        }
    }

    /**
     * Has no methods. The adapter checks it for null and casts it to HomeFragment.
     */
    public interface NewsListener {}
}
