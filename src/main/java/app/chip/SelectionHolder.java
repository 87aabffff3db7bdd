package app.chip;

public final class SelectionHolder implements CheckableView.OnCheckedChangeListener<CheckableView<Object>> {
    public final ChipSelectionManager manager;

    public SelectionHolder(ChipSelectionManager manager) {
        // The manager is stored as given, and a null manager is not rejected.
        this.manager = manager;
    }

    @Override
    public final void onCheckedChanged(CheckableView<Object> checkable, boolean isChecked) {
        // The listener hears of a change only when the checked ids did change; restoring keeps the
        // last checked child checked, as uncheck describes.
        if (isChecked ? manager.check(checkable) : manager.uncheck(checkable, manager.restoring)) {
            manager.applyVariantSelection();
        }
    }
}
