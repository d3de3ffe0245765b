// Stand-in for LitePal (org.litepal): only initialize is used; it keeps the application context.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }
}
