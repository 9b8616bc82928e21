// Stand-in for the SDK part g.main.bac that setUniqueId calls; its body is not in this source,
// so this one only logs that the unique id changed.
package g.main;

import android.util.Log;

public class bac {
    public static void JS() {
        Log.i("gsdk", "unique id changed");
    }
}
