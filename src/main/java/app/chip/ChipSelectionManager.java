package app.chip;

import android.view.View;
import android.view.ViewGroup;

import app.model.AccountRecord;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.melvavex.vireo.adapter.ItemVariantAdapter;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import model2.OrderSource;

import strings.StringUtils;

/**
 * This tracks checked child ids, and in single-selection mode checking a child first unchecks the
 * one already checked. childMap must map ids to child views for that to work.
 */
public final class ChipSelectionManager<T extends CheckableView<T>> {
    public final HashMap childMap = new HashMap<>();

    public final HashSet checkedIds = new HashSet<>();

    public boolean restoring, singleSelection;

    public Listener listener;

    /**
     * Notified when the selection changes.
     */
    public interface Listener {}

    /** @return list of checked child ids */
    public final List<Integer> findCheckedChildIds(ViewGroup viewGroup) {
        // This works on a copy, and the result follows child order, keeping only checkable
        // children whose ids are checked.
        final HashSet childIds = new HashSet<>(checkedIds);
        final List<Integer> idsToCheck = new ArrayList<>();

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);

            if (child instanceof CheckableView) {
                if (childIds.contains(child.getId())) {
                    idsToCheck.add(child.getId());
                }
            }
        }

        return idsToCheck;
    }

    /**
     * For single-selection groups only, this resets price, stock and the shown item, marks the
     * checked chip's option, then looks up a matching variant once every group has an option.
     */
    public final void applyVariantSelection() {
        final Listener listener = this.listener;

        if (listener != null) {
            final var selectedIds = new HashSet<>(this.checkedIds);
            final ChipGroup chipGroup = ((com.google.android.material.chip.b_2) listener).a;

            final ChipGroup.d listener2 = chipGroup.j;

            if (listener2 != null) {
                chipGroup.k.findCheckedChildIds(chipGroup);
                final ChipGroup$a stateListener = (ChipGroup$a) listener2;
                final ChipGroup ownerGroup = stateListener.this$0;

                if (ownerGroup.k.singleSelection) {
                    final ChipGroup.c_2 onVariantSelect = stateListener.val$a;
                    final int checkedId = ownerGroup.getCheckedChipId();
                    final ItemBottomSheet sheet = (ItemBottomSheet) onVariantSelect;
                    // These are cleared first, so an incomplete or unmatched selection leaves "-"
                    // shown.
                    sheet.selectedItem = null;
                    sheet.txvPrice.setText("-");
                    sheet.txvStock.setText("-");
                    final var adapter = (ItemVariantAdapter) sheet.rcvVariant.getAdapter();

                    if (adapter != null) {
                        final var group = (ItemVariantAdapter.VariantGroup) chipGroup.getTag();

                        // Every option of this group is cleared so only the checked chip's option
                        // stays selected, and with no chip checked none is.
                        if (group != null) {
                            for (var option : group.options) {
                                option.selected = false;
                            }
                        }

                        final var chip = (Chip) chipGroup.findViewById(checkedId);

                        if (chip != null) {
                            var option = (ItemVariantAdapter.VariantOption) chip.getTag();
                            if (option != null) {
                                option.selected = true;
                            }
                        }

                        // There is one pair per adapter group: the group id and the first selected
                        // option id, or null when none is selected.
                        final var selectedVariants = new ArrayList<Long[]>();

                        for (var item : adapter.items) {
                            final Long[] selected = new Long[2];
                            selected[0] = item.groupId;

                            for (var option : item.options) {
                                if (option.selected) {
                                    selected[1] = option.optionId;
                                    break;
                                }
                            }

                            selectedVariants.add(selected);
                        }

                        boolean complete = true;

                        // ! CANNOT continue with incomplete selection !
                        for (var item : selectedVariants) {
                            if ((item[0] == null) || (item[1] == null)) {
                                complete = false;
                                break;
                            }
                        }

                        // Only a full selection is looked up, and otherwise price and stock stay
                        // "-".
                        if (complete) {
                            var query = sheet.realm.b0(AccountRecord.class);
                            query.b();

                            for (var item : selectedVariants) {
                                query.j("attributes.id", item[0]);
                                query.b.e();
                                query.j("attributes.detailId", item[1]);
                            }

                            query.g();
                            query.b.e();
                            query.j("parent.id", sheet.id);

                            if (!StringUtils.areEqual(sheet.channelType, OrderSource.INSTORE.name())) {
                                // Outside the in-store channel, a missing channel id becomes 0 and
                                // is stored back on the sheet.
                                if (sheet.channelId == null) {
                                    sheet.channelId = 0L;
                                }

                                query.b.e();
                                query.j("channels.channelId", sheet.channelId);
                            }

                            var variant = (AccountRecord) query.o();

                            if (variant != null) {
                                sheet.showItem(variant);
                            }
                        }
                    }
                }
            }
        }
    }

    public final int getFirstCheckedId() {
        // This returns NO_ID unless single selection is on and something is checked; in that mode
        // check keeps at most one id.
        return (singleSelection && !checkedIds.isEmpty()) ? ((Integer) checkedIds.iterator().next()) : View.NO_ID;
    }

    public final boolean check(CheckableView<T> child) {
        final int id = child.getId();

        if (checkedIds.contains(id)) {
            return false;
        }

        // Outside single-selection mode this looks up NO_ID, so other checked children normally
        // stay checked.
        final CheckableView previouslyCheckedView = (CheckableView) childMap.get(getFirstCheckedId());

        if (previouslyCheckedView != null) {
            uncheck(previouslyCheckedView, false);
        }

        // The id is added after the previous one is removed, so single mode holds one id.
        boolean changed = checkedIds.add(id);

        if (!child.isChecked()) {
            child.setChecked(true);
        }

        return changed;
    }

    public final boolean uncheck(CheckableView<T> child, boolean fromCheck) {
        final int id = child.getId();

        if (!checkedIds.contains(id)) {
            return false;
        }

        // When fromCheck is set, the only checked child stays checked.
        if (fromCheck && checkedIds.size() == 1 && checkedIds.contains(id)) {
            // The id stays in the set and the view is forced back to checked.
            child.setChecked(true);
            return false;
        }

        boolean changed = checkedIds.remove(id);

        if (child.isChecked()) {
            child.setChecked(false);
        }

        return changed;
    }
}
