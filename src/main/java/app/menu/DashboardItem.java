/*
 * Dashboard entries, each pairing a drawable with a string resource and also carrying mutable
 * display state: an enabled flag, a badge count, override text and the bound
 * RecyclerView.ViewHolder. Enum constants are single shared instances, so this state is
 * process-wide and lasts until changed. reset clears only the enabled flag.
 */
package app.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.melvavex.vireo.R;

public enum  DashboardItem {
    SAVED_TRANSACTION(R.drawable.ic_book_black_24dp, R.string.saved_transaction),
    PAY_LATER(R.drawable.ic_baseline_menu_book_black_24, R.string.pay_later),
    CASH_RECAPITULATION(R.drawable.ic_assignment_black_24dp, R.string.cash_recapitulation),
    CUSTOMER(R.drawable.ic_people_black_24dp, R.string.customer),
    TABLE(R.drawable.ic_pages_white_24dp, R.string.table),
    STAFF(R.drawable.ic_person_black_24dp, R.string.staff),
    PROMOTION(R.drawable.ic_loyalty_black_24dp, R.string.promotion);

    private int icon;
    private int text;
    /**
     * Holds a view reference on a process-wide constant; reset does not clear it, so it keeps
     * pointing at the last holder set.
     */
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Defaults to 0; nothing here bounds or clears it.
     */
    private long badge;
    /**
     * Null by default; getText returns the resource id whether or not this is set.
     */
    private String overrideText;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Starts false for every item, which is the same state reset restores.
     */
    private boolean enabled;

    DashboardItem(int icon, int text){
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Changing the icon or text affects every user of this constant, because enum instances are
     * shared.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public long getBadge() {
        return badge;
    }

    public void setBadge(long badge) {
        this.badge = badge;
    }

    public String getOverrideText() {
        return overrideText;
    }

    public void setOverrideText(String overrideText) {
        this.overrideText = overrideText;
    }

    /**
     * Disables every item, while badge, override text, view holder and resources keep their
     * values.
     */
    public static void reset(){
        for(DashboardItem item : DashboardItem.values()){
            item.setEnabled(false);
        }
    }
}
