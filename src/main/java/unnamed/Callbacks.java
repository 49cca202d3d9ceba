package unnamed;

import android.content.Context;

/** The activity-level actions the screens ask for: a short message to the user. */
public class Callbacks {
    public final Context context;

    public Callbacks(Context context) {
        this.context = context;
    }

    public void toast(String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
