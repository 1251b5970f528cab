// STAND-IN for the mini-program SDK (DCloud uni-app, obfuscated as rf.j_2), which can't be had
// here: initialising it only reports back to the app's init callback that it is ready.
package rf;

import android.content.Context;

public class j_2 {

    /** The SDK's init callback (onInitFinished). */
    public interface a_2 {
        void a(boolean b);
    }

    public static void initialize(Context context, a_2 callback) {
        callback.a(true);
    }
}
