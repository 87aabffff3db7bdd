/*
 * Presents an order summary on a secondary screen: the Presentation is created for a given
 * Display, and onCreate inflates display_item_list, binds the annotated view fields through
 * ButterKnife and prepares the item list. The fields are public so that
 * ItemListDisplay_ViewBinding, in the same package, can assign them and later clear them. Nothing
 * in this class writes text or changes visibility, so filling the views falls to whoever holds the
 * instance once onCreate has run.
 */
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

    /**
     * Both arguments pass straight to Presentation, which builds its window against the given
     * Display; no views exist until onCreate runs.
     */
    public ItemListDisplay(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @BindView(R.id.tvOutletName)
    public TextView tvOutletName;

    @BindView(R.id.ivOutlet)
    public ImageView ivOutlet;

    @BindView(R.id.txvOutletName)
    public TextView txvOutletName;

    @BindView(R.id.txvOutletAddress)
    public TextView txvOutletAddress;

    @BindView(R.id.txvOutletPhone)
    public TextView txvOutletPhone;

    @BindView(R.id.txvChannel)
    public TextView txvChannel;

    @BindView(R.id.txvQueueNumber)
    public TextView txvQueueNumber;

    @BindView(R.id.txvTanggal)
    public TextView txvTanggal;

    @BindView(R.id.txvTime)
    public TextView txvTime;

    @BindView(R.id.txvNumber)
    public TextView txvNumber;

    @BindView(R.id.txvCustomer)
    public TextView txvCustomer;

    @BindView(R.id.txvTable)
    public TextView txvTable;

    @BindView(R.id.txvStaff)
    public TextView txvStaff;

    @BindView(R.id.txvCashier)
    public TextView txvCashier;

    @BindView(R.id.txvSubTotal)
    public TextView txvSubTotal;

    @BindView(R.id.txvDiscount)
    public TextView txvDiscount;

    @BindView(R.id.txvServiceCharge)
    public TextView txvServiceCharge;

    @BindView(R.id.txvTax)
    public TextView txvTax;

    @BindView(R.id.txvRounding)
    public TextView txvRounding;

    @BindView(R.id.txvTotal)
    public TextView txvTotal;

    @BindView(R.id.txvRemark)
    public TextView txvRemark;

    @BindView(R.id.txvNote)
    public TextView txvNote;

    @BindView(R.id.txvLegal)
    public TextView txvLegal;

    @BindView(R.id.txvItemQuantity)
    public TextView txvItemQuantity;

    @BindView(R.id.llQueueNumber)
    public LinearLayout llQueueNumber;

    @BindView(R.id.llCustomer)
    public LinearLayout llCustomer;

    @BindView(R.id.llTable)
    public LinearLayout llTable;

    @BindView(R.id.llStaff)
    public LinearLayout llStaff;

    @BindView(R.id.llCashier)
    public LinearLayout llCashier;

    @BindView(R.id.llDiscount)
    public LinearLayout llDiscount;

    @BindView(R.id.llServiceCharge)
    public LinearLayout llServiceCharge;

    @BindView(R.id.llTax)
    public LinearLayout llTax;

    @BindView(R.id.llRounding)
    public LinearLayout llRounding;

    @BindView(R.id.llRemark)
    public LinearLayout llRemark;

    @BindView(R.id.llItemQuantity)
    public LinearLayout llItemQuantity;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.materialCardView)
    public CardView materialCardView;

    @BindView(R.id.ivOrderHolderOutlet)
    public AppCompatImageView ivOrderHolderOutlet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before binding, because the binding searches the decor view for
        // these ids.
        setContentView(R.layout.display_item_list);

        // ButterKnife.bind(this, view) finds ItemListDisplay_ViewBinding for this class and runs
        // its constructor, which fills every annotated field; the Unbinder it returns is not kept
        // here.
        ButterKnife.bind(this, getWindow().getDecorView());

        a_2.x(recyclerView);
        // recyclerView can only be used after the bind above; it gets a vertical
        // LinearLayoutManager first and then a new SecondaryDisplayItemAdapter built from the
        // presentation's context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SecondaryDisplayItemAdapter(getContext()));
    }
}
