package com.melvavex.vireo.display;

import android.annotation.SuppressLint;
import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.Display;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.SecondaryDisplayItemAdapter;

@SuppressLint("NonConstantResourceId")
public class ItemListDisplay extends Presentation {

    public ItemListDisplay(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @BindView
    public TextView tvOutletName;

    @BindView
    public ImageView ivOutlet;

    @BindView
    public TextView txvOutletName;

    @BindView
    public TextView txvOutletAddress;

    @BindView
    public TextView txvOutletPhone;

    @BindView
    public TextView txvChannel;

    @BindView
    public TextView txvQueueNumber;

    @BindView
    public TextView txvTanggal;

    @BindView
    public TextView txvTime;

    @BindView
    public TextView txvNumber;

    @BindView
    public TextView txvCustomer;

    @BindView
    public TextView txvTable;

    @BindView
    public TextView txvStaff;

    @BindView
    public TextView txvCashier;

    @BindView
    public TextView txvSubTotal;

    @BindView
    public TextView txvDiscount;

    @BindView
    public TextView txvServiceCharge;

    @BindView
    public TextView txvTax;

    @BindView
    public TextView txvRounding;

    @BindView
    public TextView txvTotal;

    @BindView
    public TextView txvRemark;

    @BindView
    public TextView txvNote;

    @BindView
    public TextView txvLegal;

    @BindView
    public TextView txvItemQuantity;

    @BindView
    public LinearLayout llQueueNumber;

    @BindView
    public LinearLayout llCustomer;

    @BindView
    public LinearLayout llTable;

    @BindView
    public LinearLayout llStaff;

    @BindView
    public LinearLayout llCashier;

    @BindView
    public LinearLayout llDiscount;

    @BindView
    public LinearLayout llServiceCharge;

    @BindView
    public LinearLayout llTax;

    @BindView
    public LinearLayout llRounding;

    @BindView
    public LinearLayout llRemark;

    @BindView
    public LinearLayout llItemQuantity;

    @BindView
    public RecyclerView recyclerView;

    @BindView
    public CardView materialCardView;

    @BindView
    public AppCompatImageView ivOrderHolderOutlet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout has to be inflated before binding. Binding looks each id up in the decor
        // view, and without the layout every required view would be missing.
        setContentView(R.layout.display_item_list);

        // The decor view is the binding root because a Presentation is a dialog window with its
        // own view tree.
        ButterKnife.bind(this, getWindow().getDecorView());

        a_2.x(recyclerView);
        // Without a layout manager the RecyclerView lays out no children, even once an adapter is
        // attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getContext() here is the Presentation's own context for the target display, so the
        // adapter resolves resources against that display's metrics.
        recyclerView.setAdapter(new SecondaryDisplayItemAdapter(getContext()));
    }
}
