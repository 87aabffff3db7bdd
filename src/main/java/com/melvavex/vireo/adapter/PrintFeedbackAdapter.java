/*
 * Lists print results inside a bottom sheet as header and detail rows mixed in one list. Each
 * element of items is a ListItem whose getViewType chooses the layout: 0 for HeaderItem, 1 for
 * DetailItem. onCreateViewHolder and onBindViewHolder branch on that same value. Detail rows show
 * a check or a cross depending on whether their message reads as success, and their reprint button
 * resends the bottom sheet's print data to that row's printer alone.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.print.PrintUtils;
import app.print.ReceiptPrinter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavex.vireo.R;
import com.melvavex.vireo.bottomsheet.PrintFeedbackBottomSheet;

import java.util.ArrayList;

import ui.ViewUtils;

import text.StringUtils;

public final class PrintFeedbackAdapter extends RecyclerView.Adapter {

    public PrintFeedbackBottomSheet bottomSheet;
    /**
     * Raw list; getItemViewType casts every element to ListItem, and binding casts by view type,
     * so a type-0 element must be a HeaderItem and any other must be a DetailItem.
     */
    public ArrayList items = new ArrayList();

    /**
     * The int from getViewType is used directly as the RecyclerView view type, so it must match
     * the branches in onCreateViewHolder and onBindViewHolder.
     */
    public static abstract class ListItem {

        public abstract int getViewType();
    }


    public static final class HeaderItem extends ListItem {

        @Override
        public int getViewType() {
            return 0;
        }

        public String title;


    }


    public static final class DetailItem extends ListItem {

        @Override
        public int getViewType() {
            return 1;
        }

        /**
         * function is shown as the row label; message is both shown and tested with
         * StringUtils.isSuccess to choose the icon.
         */
        public String function;
        public String message;
        /**
         * Target used when the row's reprint button is tapped; while null the button does nothing.
         */
        public ReceiptPrinter.PrintTarget printer;


    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txvIdentifier) public TextView txvIdentifier;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class DetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivStatus) public ImageView ivStatus;
        @BindView(R.id.txvFunction) public TextView txvFunction;
        @BindView(R.id.txvMessage) public TextView txvMessage;

        public DetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnReprint)
        public void reprint() {
            int i = getAdapterPosition();
            if (i != RecyclerView.NO_POSITION) {
                // The element is read at the holder's current position, and the instanceof check
                // makes a tap ignored unless that element is a DetailItem.
                ListItem listitem = (ListItem)items.get(i);
                if (listitem != null && (listitem instanceof DetailItem)) {
                    listitem = (DetailItem)listitem;
                    // Reprint runs only for a detail row that has a printer, and only when the
                    // bottom sheet is present. It resends using the sheet's print id, force flag
                    // and data, limited to this row's print target.
                    if (bottomSheet != null) {
                        ReceiptPrinter.PrintTarget printfilter = ((DetailItem) (listitem)).printer;
                        if (printfilter != null)
                        {
                            PrintUtils.printForTarget(bottomSheet.printId, printfilter, bottomSheet.forced, bottomSheet.datas);
                            return;
                        }
                    }
                }
            }
        }
    }


    public PrintFeedbackAdapter(PrintFeedbackBottomSheet printfeedbackbottomsheet) {
        items = new ArrayList();
        bottomSheet = printfeedbackbottomsheet;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return ((ListItem)items.get(i)).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // Any view type other than 0 gets the detail layout. A new ListItem subclass returning
        // another value would be inflated as a detail row and then fail the DetailItem cast in
        // onBindViewHolder.
        if (i == 0)
            return new HeaderViewHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_print_feedback_header, viewgroup, false));
        else
            return new DetailViewHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.adapter_print_feedback_detail, viewgroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        String s;
        if (getItemViewType(i) == 0) {
            s = ((HeaderItem)items.get(i)).title;
            ((HeaderViewHolder)viewholder).txvIdentifier.setText(s);
            return;
        }
        DetailViewHolder holder = (DetailViewHolder)viewholder;
        String s1 = ((DetailItem)items.get(i)).function;
        String s2 = ((DetailItem)items.get(i)).message;
        // Both branches set visibility and icon because holders are recycled. Otherwise a row that
        // showed a failure message could carry it over to a successful one. The message text is
        // still set when hidden.
        boolean flag = StringUtils.isSuccess(s2);
        if (flag) {
            ViewUtils.setGone(true, holder.txvMessage);
            holder.ivStatus.setImageResource(R.drawable.ic_check_black_24dp);
        } else {
            ViewUtils.setVisible(true, holder.txvMessage);
            holder.ivStatus.setImageResource(R.drawable.ic_clear_black_24dp);
        }
        holder.txvFunction.setText(s1);
        holder.txvMessage.setText(s2);
    }
}
