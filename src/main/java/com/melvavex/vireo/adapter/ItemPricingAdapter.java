/*
 * Lists pricing rules as one sentence per row. Each bound LimitRecord gives a price and a minimum
 * quantity. Rules aimed at a category also name that category, looked up in the record's own
 * Realm. Rows come straight from the public items list, whose entries must be LimitRecord objects.
 */
package com.melvavex.vireo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

import common.CommonUtils;
import app.core.CurrencyFormat;
import app.model.LimitRecord;
import app.model.ProductGroup;

import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.ArrayList;

import resources.ResourceProvider;

import text.StringUtils;

public final class ItemPricingAdapter extends RecyclerView.Adapter {

    /**
     * Raw list read by getItemCount and onBindViewHolder; after changing it, the adapter must be
     * notified before the view updates.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (position != RecyclerView.NO_POSITION) {
            LimitRecord item = (LimitRecord) items.get(position);

            // Deleted or otherwise invalid records are skipped, and the row text is left as it
            // was.
            if (item != null && RealmObject.isValid(item)) {
                // Example: fee 10 and minimum quantity 3 give, separated by spaces: the
                // get_a_price_of text, 10 formatted as currency, the for_a_minimum_purchase_of
                // text, 3 in plain format, and the item text.
                StringBuilder builder = new StringBuilder();
                builder.append(ResourceProvider.getInstance().getString(R.string.get_a_price_of));
                builder.append(" ");
                builder.append(CurrencyFormat.formatCurrency(item.getFeeAmount().bigDecimalValue(), true));
                builder.append(" ");
                builder.append(ResourceProvider.getInstance().getString(R.string.for_a_minimum_purchase_of));
                builder.append(" ");
                builder.append(CurrencyFormat.formatPlain(CommonUtils.toDecimal(item.getMinQuantity()).bigDecimalValue()));
                builder.append(" ");
                builder.append(ResourceProvider.getInstance().getString(R.string.item));

                // Only CATEGORY targets add a suffix, and only when a ProductGroup with the target
                // id exists; other rows end at the item text.
                if (StringUtils.equals(item.getTargetType(), "CATEGORY")) {
                    RealmQuery query = item.getRealm().where(ProductGroup.class);
                    query.equalTo("id", item.getTargetId());
                    ProductGroup productGroup = (ProductGroup) query.findFirst();
                    if (productGroup != null) {
                        builder.append(" ");
                        builder.append(ResourceProvider.getInstance().getString(R.string.with_category));
                        builder.append(" ");
                        builder.append(productGroup.getName());
                    }
                }
                viewHolder.txvName.setText(builder.toString());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_pricing, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txvName)
        public TextView txvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
