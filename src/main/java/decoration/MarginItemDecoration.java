package decoration;

import widget.RecyclerSpacingDecoration;

/** The list spacing under the name the split-bill screen uses. */
public final class MarginItemDecoration extends RecyclerSpacingDecoration {
}
