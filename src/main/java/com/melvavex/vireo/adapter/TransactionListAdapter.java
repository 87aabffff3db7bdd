/*
 * Shows a transaction list that mixes date headers and transaction rows, both held in the shared
 * `items` list, using each item's type code (0 for a header, 1 for a detail) to pick the holder
 * and layout. A header shows today, yesterday or a day-month-year date, followed by its
 * transaction count. A detail row first hides all of its optional information rows and then shows
 * only those for which the order has data. Tapping a row either toggles its selection, when the
 * fragment's bottom sheet is visible, or opens the transaction in a side fragment or a new
 * activity. In pay-later mode, a long press toggles selection and brings up the bottom sheet,
 * moving the customer button above it.
 */
package com.melvavex.vireo.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import com.melvavex.vireo.fragment.TransactionListFragment;

import compat.ColorCompat;

import app.core.ActivityNavigator;
import app.core.CurrencyFormat;

import datetime.DateRange;
import time.QueueNumberHelper;

import format.DateFormats;

import app.model2.Order;
import app.model2.OrderStaffModel;

import model2.OrderSource;

import resources.ResourceProvider;

import java.util.concurrent.TimeUnit;

import text.StringUtils;

import ui.ViewUtils;

import dex.loader.DateUtils;

import java.util.LinkedList;

public final class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owning fragment; the adapter reaches its listener (used for context, view lookup, fragment
     * manager and intent), bottomSheet, payLater flag, efabCustomer and updateTotal.
     */
    public TransactionListFragment fragment;
    /**
     * Display order equals list order. Holders index this list by adapter position, so any change
     * to it must be followed by the matching notify call, or positions will point at the wrong
     * item.
     */
    public LinkedList<Item> items = new LinkedList<>();

    public TransactionListAdapter(TransactionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 0 for a HeaderItem and 1 for a DetailItem; onCreateViewHolder turns that code back into
     * the matching holder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        Item item = items.get(position);
        if (item instanceof HeaderItem) {
            HeaderViewHolder holder = (HeaderViewHolder) baseHolder;
            HeaderItem headerItem = (HeaderItem) item;
            String date = null;
            if (headerItem.date != null) {
                QueueNumberHelper currentDate = QueueNumberHelper.now();
                // The day difference between the header date and now decides the label. 0 gives
                // the today string, 1 gives yesterday, and any other value gives the date in
                // dd-MM-yyyy form.
                long diff = DateRange.between(headerItem.date, currentDate).get(TimeUnit.DAYS);
                if (diff == 0) {
                    date = ResourceProvider.getInstance().getString(R.string.today);
                } else if (diff == 1) {
                    date = ResourceProvider.getInstance().getString(R.string.yesterday);
                } else {
                    date = headerItem.date.format(DateFormats.ofPattern("dd-MM-yyyy"));
                }
            }
            // Builds "<date> (<count> <transaction string>)"; for example, a header for today with
            // count 12 shows the today string, then 12 formatted by CurrencyFormat.formatPlain and
            // the transaction string in parentheses.
            String total = new StringBuilder()
                    .append(date)
                    .append(" (")
                    .append(CurrencyFormat.formatPlain(headerItem.count))
                    .append(" ")
                    .append(ResourceProvider.getInstance().getString(R.string.transaction))
                    .append(")")
                    .toString();
            holder.txvTitle.setText(total);
        } else {
            DetailViewHolder holder = (DetailViewHolder) baseHolder;
            DetailItem detailItem = (DetailItem) item;
            Order order = detailItem.transaction;

            holder.txvNumber.setText(order.getNumber());
            // The amount shown is the order's commission, converted to BigDecimal and passed to
            // formatCurrency.
            holder.txvTotal.setText(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), true));
            // A paid order gets the green check icon; every other order gets the other icon.
            holder.ivStatus.setImageResource(order.isPaid() ? R.drawable.ic_check_green_24dp : R.drawable.ic_icon_waktu_01);
            holder.txvTime.setText(DateUtils.format(order.getDate(), "HH:mm"));

            // Selection is stored on the item, not the holder. Both branches set a colour because
            // holders are recycled, and a reused card would otherwise keep the shaded background
            // of a previously selected item.
            if (detailItem.selected) {
                holder.materialCardView.setCardBackgroundColor(ColorCompat.getColor(fragment.listener.getApplicationContext(), R.color.colorPrimaryShaded));
            } else {
                holder.materialCardView.setCardBackgroundColor(ColorCompat.getColor(fragment.listener.getApplicationContext(), R.color.colorWhite));
            }

            // Every optional row, including the outer llInformation, is hidden first. The blocks
            // below only ever show rows, so a recycled holder does not keep rows left over from
            // the previous order.
            ViewUtils.setGone(true, new View[]{
                    holder.llInformation, holder.llChannel, holder.llCustomer, holder.llTable, holder.llStaff, holder.llDueDate, holder.llNote, holder.llGrabFood, holder.llGrabFoodShortNumber, holder.llGrabFoodOrderType, holder.llGrabFoodOrderStatus, holder.llGrabMart, holder.llGrabMartShortNumber, holder.llGrabMartOrderType, holder.llGrabMartOrderStatus, holder.llGoFood, holder.llGoFoodNumber, holder.llGoFoodOrderStatus, holder.llGoFoodOrderPin
            });
            // The row appears when a channel id is present, but the text comes from getChannel,
            // passed through toDisplayName.
            if (order.getChannelId() != null) {
                ViewUtils.setVisible(true, holder.llChannel);
                holder.txvChannel.setText(StringUtils.toDisplayName(order.getChannel()));
            }
            // The customer row needs both a resolved customer and a non-empty name; a customer
            // with an empty name stays hidden.
            if (order.resolveCustomer(false) != null && StringUtils.isNotEmpty(order.resolveCustomer(false).getName())) {
                ViewUtils.setVisible(true, holder.llCustomer);
                holder.txvCustomer.setText(order.resolveCustomer(false).getName());
            }
            // The resolved merchant's name goes into the table row (llTable / txvTable) under the
            // same non-null, non-empty rule.
            if (order.resolveMerchantIfAbsent(false) != null && StringUtils.isNotEmpty(order.resolveMerchantIfAbsent(false).getName())) {
                ViewUtils.setVisible(true, holder.llTable);
                holder.txvTable.setText(order.resolveMerchantIfAbsent(false).getName());
            }
            // getStaff must not return null here, because isEmpty is called on it directly. The
            // names are joined with ", ", so staff A, B and C display as "A, B, C".
            if (!order.getStaff().isEmpty()) {
                ViewUtils.setVisible(true, holder.llStaff);
                StringBuilder peopleBuilder = new StringBuilder();
                for (int i = 0; i < order.getStaff().size(); i++) {
                    if (i > 0) {
                        peopleBuilder.append(", ");
                    }
                    peopleBuilder.append(((OrderStaffModel) order.getStaff().get(i)).getName());
                }
                holder.txvStaff.setText(peopleBuilder.toString());
            }
            // Both checks must pass; hasDueDate alone does not show the row if the date itself is
            // null.
            if (order.hasDueDate() && order.getDueDate() != null) {
                ViewUtils.setVisible(true, holder.llDueDate);
                holder.txvDueDate.setText(DateUtils.formatDate(order.getDueDate()));
            }
            if (StringUtils.isNotEmpty(order.getNote())) {
                ViewUtils.setVisible(true, holder.llNote);
                holder.txvNote.setText(order.getNote());
            }
            // The channel string is compared with the enum constant names. Since GRABFOOD,
            // GRABMART and GOFOOD differ, at most one of the three channel blocks runs for an
            // order. Inside a block, the outer group is shown when the details object is non-null,
            // and each inner row is shown when its field is non-empty. Note that the check uses
            // the raw order type or status, while the text shows the corresponding ...Name value.
            if (StringUtils.equals(order.getChannel(), OrderSource.GRABFOOD.name())) {
                if (order.resolveDelivery(false) != null) {
                    ViewUtils.setVisible(true, holder.llGrabFood);
                    if (StringUtils.isNotEmpty(order.resolveDelivery(false).getShortNumber())) {
                        ViewUtils.setVisible(true, holder.llGrabFoodShortNumber);
                        holder.txvGrabFoodShortNumber.setText(order.resolveDelivery(false).getShortNumber());
                    }
                    if (StringUtils.isNotEmpty(order.resolveDelivery(false).getOrderType())) {
                        ViewUtils.setVisible(true, holder.llGrabFoodOrderType);
                        holder.txvGrabFoodOrderType.setText(order.resolveDelivery(false).getOrderTypeName());
                    }
                    if (StringUtils.isNotEmpty(order.resolveDelivery(false).getOrderStatus())) {
                        ViewUtils.setVisible(true, holder.llGrabFoodOrderStatus);
                        holder.txvGrabFoodOrderStatus.setText(order.resolveDelivery(false).getOrderStatusName());
                    }
                }
            }
            // The GrabMart group uses the details from resolvePickupDetails and fills the same
            // three kinds of rows as GrabFood.
            if (StringUtils.equals(order.getChannel(), OrderSource.GRABMART.name())) {
                if (order.resolvePickupDetails(false) != null) {
                    ViewUtils.setVisible(true, holder.llGrabMart);
                    if (StringUtils.isNotEmpty(order.resolvePickupDetails(false).getShortNumber())) {
                        ViewUtils.setVisible(true, holder.llGrabMartShortNumber);
                        holder.txvGrabMartShortNumber.setText(order.resolvePickupDetails(false).getShortNumber());
                    }
                    if (StringUtils.isNotEmpty(order.resolvePickupDetails(false).getOrderType())) {
                        ViewUtils.setVisible(true, holder.llGrabMartOrderType);
                        holder.txvGrabMartOrderType.setText(order.resolvePickupDetails(false).getOrderTypeName());
                    }
                    if (StringUtils.isNotEmpty(order.resolvePickupDetails(false).getOrderStatus())) {
                        ViewUtils.setVisible(true, holder.llGrabMartOrderStatus);
                        holder.txvGrabMartOrderStatus.setText(order.resolvePickupDetails(false).getOrderStatusName());
                    }
                }
            }
            // The GoFood group uses resolveOrderStatus and fills number, status and pin rows, each
            // only when that value is non-empty.
            if (StringUtils.equals(order.getChannel(), OrderSource.GOFOOD.name())) {
                if (order.resolveOrderStatus(false) != null) {
                    ViewUtils.setVisible(true, holder.llGoFood);
                    if (StringUtils.isNotEmpty(order.resolveOrderStatus(false).getNumber())) {
                        ViewUtils.setVisible(true, holder.llGoFoodNumber);
                        holder.txvGoFoodNumber.setText(order.resolveOrderStatus(false).getNumber());
                    }
                    if (StringUtils.isNotEmpty(order.resolveOrderStatus(false).getOrderStatus())) {
                        ViewUtils.setVisible(true, holder.llGoFoodOrderStatus);
                        holder.txvGoFoodOrderStatus.setText(order.resolveOrderStatus(false).getOrderStatusName());
                    }
                    if (StringUtils.isNotEmpty(order.resolveOrderStatus(false).getPin())) {
                        ViewUtils.setVisible(true, holder.llGoFoodOrderPin);
                        holder.txvGoFoodOrderPin.setText(order.resolveOrderStatus(false).getPin());
                    }
                }
            }

            // Only the nine top-level rows are checked; the channel sub-rows can only be shown
            // inside their visible group. For example, an order with no channel id, customer,
            // merchant, staff, due date or note leaves llInformation hidden.
            boolean show = ViewUtils.isAnyVisible(
                    holder.llChannel,
                    holder.llCustomer,
                    holder.llTable,
                    holder.llStaff,
                    holder.llDueDate,
                    holder.llNote,
                    holder.llGrabFood,
                    holder.llGrabMart,
                    holder.llGoFood
            );
            ViewUtils.setVisible(show, holder.llInformation);
        }
    }

    /**
     * View type 1 inflates the detail layout; any other code falls to the header layout. The value
     * false for attachToRoot leaves attaching the view to the RecyclerView itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_list_detail, parent, false));
            default:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_list_header, parent, false));
        }
    }

    /**
     * A null item is ignored. The layout counts as divided when the activity contains the
     * transactionDetailFragment view; in that case the number is handed to the existing fragment,
     * and otherwise TransactionDetailActivity is started with the number in its bundle.
     */
    public void openDetail(DetailItem detailItem) {
        if (detailItem != null) {
            boolean layoutDivided = fragment.listener.findViewById(R.id.transactionDetailFragment) != null;
            if (layoutDivided) {
                TransactionDetailFragment detailFragment = (TransactionDetailFragment) fragment.listener.getSupportFragmentManager().findFragmentById(R.id.transactionDetailFragment);
                if (detailFragment != null) {
                    // The activity intent's existing "BUNDLE" is reused when present, so its other
                    // keys stay. The bundle is put back after "NUMBER" is set, and this happens
                    // before loadTransactions is called.
                    Bundle bundle = fragment.listener.getIntent().getBundleExtra("BUNDLE");
                    if (bundle == null)
                        bundle = new Bundle();
                    bundle.putString("NUMBER", detailItem.transaction.getNumber());
                    fragment.listener.getIntent().putExtra("BUNDLE", bundle);

                    // If the fragment lookup returned null, none of this runs and the tap has no
                    // effect.
                    detailFragment.loadTransactions();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("NUMBER", detailItem.transaction.getNumber());
                ActivityNavigator.startActivity(fragment.listener, TransactionDetailActivity.class, bundle, false);
            }
        }
    }

    /**
     * Base for list entries; the value of getItemType is what getItemViewType passes to the
     * RecyclerView.
     */
    public abstract static class Item {

        public abstract int getItemType();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txvTitle)
        public TextView txvTitle;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A non-static inner class, so its handlers can reach the adapter's items, fragment,
     * notifyItemChanged and openDetail. The constructor registers it as both the click and the
     * long-click listener of the whole row.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.materialCardView)
        public MaterialCardView materialCardView;
        @BindView(R.id.txvNumber)
        public TextView txvNumber;
        @BindView(R.id.txvTotal)
        public TextView txvTotal;
        @BindView(R.id.ivStatus)
        public ImageView ivStatus;
        @BindView(R.id.txvTime)
        public TextView txvTime;
        @BindView(R.id.llInformation)
        public LinearLayout llInformation;
        @BindView(R.id.llChannel)
        public LinearLayout llChannel;
        @BindView(R.id.txvChannel)
        public TextView txvChannel;
        @BindView(R.id.llCustomer)
        public LinearLayout llCustomer;
        @BindView(R.id.txvCustomer)
        public TextView txvCustomer;
        @BindView(R.id.llTable)
        public LinearLayout llTable;
        @BindView(R.id.txvTable)
        public TextView txvTable;
        @BindView(R.id.llStaff)
        public LinearLayout llStaff;
        @BindView(R.id.txvStaff)
        public TextView txvStaff;
        @BindView(R.id.llDueDate)
        public LinearLayout llDueDate;
        @BindView(R.id.txvDueDate)
        public TextView txvDueDate;
        @BindView(R.id.llNote)
        public LinearLayout llNote;
        @BindView(R.id.txvNote)
        public TextView txvNote;
        @BindView(R.id.llGrabFood)
        public LinearLayout llGrabFood;
        @BindView(R.id.llGrabFoodShortNumber)
        public LinearLayout llGrabFoodShortNumber;
        @BindView(R.id.txvGrabFoodShortNumber)
        public TextView txvGrabFoodShortNumber;
        @BindView(R.id.llGrabFoodOrderType)
        public LinearLayout llGrabFoodOrderType;
        @BindView(R.id.txvGrabFoodOrderType)
        public TextView txvGrabFoodOrderType;
        @BindView(R.id.llGrabFoodOrderStatus)
        public LinearLayout llGrabFoodOrderStatus;
        @BindView(R.id.txvGrabFoodOrderStatus)
        public TextView txvGrabFoodOrderStatus;
        @BindView(R.id.llGrabMart)
        public LinearLayout llGrabMart;
        @BindView(R.id.llGrabMartShortNumber)
        public LinearLayout llGrabMartShortNumber;
        @BindView(R.id.txvGrabMartShortNumber)
        public TextView txvGrabMartShortNumber;
        @BindView(R.id.llGrabMartOrderType)
        public LinearLayout llGrabMartOrderType;
        @BindView(R.id.txvGrabMartOrderType)
        public TextView txvGrabMartOrderType;
        @BindView(R.id.llGrabMartOrderStatus)
        public LinearLayout llGrabMartOrderStatus;
        @BindView(R.id.txvGrabMartOrderStatus)
        public TextView txvGrabMartOrderStatus;
        @BindView(R.id.llGoFood)
        public LinearLayout llGoFood;
        @BindView(R.id.llGoFoodNumber)
        public LinearLayout llGoFoodNumber;
        @BindView(R.id.txvGoFoodNumber)
        public TextView txvGoFoodNumber;
        @BindView(R.id.llGoFoodOrderStatus)
        public LinearLayout llGoFoodOrderStatus;
        @BindView(R.id.txvGoFoodOrderStatus)
        public TextView txvGoFoodOrderStatus;
        @BindView(R.id.llGoFoodOrderPin)
        public LinearLayout llGoFoodOrderPin;
        @BindView(R.id.txvGoFoodOrderPin)
        public TextView txvGoFoodOrderPin;

        public DetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == itemView) {
                // NO_POSITION means the holder no longer maps to an adapter position, so there is
                // no item to act on and the event is dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    DetailItem item = (DetailItem) items.get(getAdapterPosition());
                    // A visible bottom sheet means selection mode: the tap toggles the item's
                    // selection, notifyItemChanged re-runs onBindViewHolder to repaint the
                    // background, and the fragment recomputes its total. Outside selection mode,
                    // the tap opens the detail.
                    if (ViewUtils.isVisible(fragment.bottomSheet)) {
                        item.selected = !item.selected;
                        notifyItemChanged(getAdapterPosition());
                        fragment.updateTotal();
                    } else {
                        openDetail(item);
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Long press does something only in pay-later mode. Returning true consumes the long
            // press; every other path returns false.
            if (fragment.payLater) {
                if (view == itemView) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        DetailItem item = (DetailItem) items.get(getAdapterPosition());
                        item.selected = !item.selected;
                        notifyItemChanged(getAdapterPosition());
                        fragment.updateTotal();

                        // Only the first long press, while the sheet is still hidden, shows it and
                        // repositions efabCustomer. Later long presses just toggle selection, and
                        // from then on plain taps also toggle selection because the sheet is
                        // visible.
                        if (!ViewUtils.isVisible(fragment.bottomSheet)) {
                            ViewUtils.setVisible(true, fragment.bottomSheet);
                            // The button keeps its wrapped size and is anchored to the bottom end,
                            // with margins of 16dp on the right and 170dp on the bottom, both
                            // converted to pixels through dpToPx.
                            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                                    CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, (int) ActivityNavigator.dpToPx(16f, fragment.listener), (int) ActivityNavigator.dpToPx(170f, fragment.listener));
                            params.gravity = Gravity.END | Gravity.BOTTOM;
                            fragment.efabCustomer.setLayoutParams(params);
                        }
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Holds the values for one header: a date, which may be null and then skips the
     * today/yesterday/date logic, and the count shown in parentheses.
     */
    public static final class HeaderItem extends Item {
        public QueueNumberHelper date;
        public long count;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Holds one order and its selection flag. Because the flag lives here rather than in the
     * holder, selection survives recycling and is read back on every bind.
     */
    public static final class DetailItem extends Item {
        public Order transaction;
        public boolean selected;

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
