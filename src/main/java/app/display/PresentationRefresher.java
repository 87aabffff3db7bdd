/*
 * Realm change listener that runs SecondaryDisplayManager.refresh on every change, which may
 * re-show the window as an item list before rendering; variant never alters this.
 */
package app.display;

import io.realm.RealmChangeListener;

public final class PresentationRefresher implements RealmChangeListener {
    public final int variant;
    public final SecondaryDisplayManager owner;

    @Override
    public final void onChange(Object obj) {
        switch (this.variant) {
            default: {
                SecondaryDisplayManager manager = this.owner;
                SecondaryDisplayManager.refresh(manager);
            }
        }
    }
    public PresentationRefresher(SecondaryDisplayManager owner, int variant) {
        this.variant = variant;
        this.owner= owner;
    }
}
