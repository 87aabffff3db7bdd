package sheet;

/** A menu sheet of sort choices; the pick goes to a Callback. */
public final class SortDialog extends MenuBottomSheet {

    /** Told which sort row was picked; identifier is the tag the sheet was shown with. */
    public interface Callback {
        void onSortSelected(String identifier, SortSelection selected);
    }

    public static final class Builder extends MenuBottomSheet.Builder {

        public Builder add(SortOption option) {
            addItem(option);
            return this;
        }

        @Override
        protected MenuBottomSheet newSheet() {
            return new SortDialog();
        }
    }

    @Override
    protected boolean deliver(Object candidate, SheetItem item) {
        if (candidate instanceof Callback) {
            ((Callback) candidate).onSortSelected(getTag(), new SortSelection(item.id, item.title, item.icon));
            return true;
        }
        return false;
    }
}
