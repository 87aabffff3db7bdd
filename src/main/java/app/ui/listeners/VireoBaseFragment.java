/*
 * Declares a final subclass of r_2 that adds no members of its own.
 */
package app.ui.listeners;

import androidx.fragment.app.r_2;

public final class VireoBaseFragment extends r_2 {
}
