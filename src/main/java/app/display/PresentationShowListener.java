/*
 * Show listener that fills a presentation with the current order data as soon as that window
 * appears on screen.
 */
package app.display;

import android.content.DialogInterface;

public final class PresentationShowListener implements DialogInterface.OnShowListener {
    public final SecondaryDisplayManager owner;

    @Override
    public final void onShow(DialogInterface dialog) {
        this.owner.renderOrder();
    }
    public PresentationShowListener(SecondaryDisplayManager owner) {
        this.owner = owner;
    }
}
