package app.chip;

public final class SelectionHolder implements CheckableView.OnCheckedChangeListener<CheckableView<Object>> {
    public final ChipSelectionManager manager;

    public SelectionHolder(ChipSelectionManager manager) {
        // The manager is stored as given, and a null manager is not rejected.
        this.manager = manager;
    }
}
