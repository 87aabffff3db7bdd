/*
 * Shows a welcome screen on a secondary Display: onCreate inflates display_welcome and binds
 * txvName and imageView through ButterKnife. Nothing in this class fills those views.
 */
package com.melvavex.vireo.display;

import android.annotation.SuppressLint;
import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;

@SuppressLint("NonConstantResourceId")
public class WelcomeDisplay extends Presentation {

    @BindView(R.id.txvName)
    public TextView txvName;

    @BindView(R.id.imageView)
    public ImageView imageView;

    public WelcomeDisplay(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.display_welcome);

        // Binding must come after setContentView so that the ids exist under the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
