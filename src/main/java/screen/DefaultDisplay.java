package screen;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Display;

/** The customer display's blank screen, shown while no order screen is open. */
public final class DefaultDisplay extends Presentation {

    public DefaultDisplay(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(getContext()));
    }
}
