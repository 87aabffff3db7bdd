/*
 * Realm change listener that re-renders the owner's current order on every change; the switch has
 * only a default branch, so variant never changes behaviour.
 */
package app.display;

import io.realm.RealmChangeListener;

public final class ContentRefresher implements RealmChangeListener {
    public final int variant;
    public final SecondaryDisplayManager owner;

    @Override
    public final void onChange(Object obj) {
        SecondaryDisplayManager manager;
        switch (this.variant) {
            default: {
                manager = this.owner;
            }
        }
        manager.renderOrder();
    }

    public ContentRefresher(SecondaryDisplayManager owner, int variant) {
        this.variant = variant;
        this.owner= owner;
    }
}
