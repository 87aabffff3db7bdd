package compat;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activities' AppCompat base. */
public abstract class CompatActivity extends AppCompatActivity {
}
