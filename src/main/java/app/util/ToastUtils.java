/*
 * Shows short centered toasts and checks network connectivity. showToast keeps one Toast built on
 * the application context and only swaps its text on later calls, so rapid messages update the
 * same toast instead of queuing. showCustomToast builds a new toast on each call, with an inflated
 * layout of two texts.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdelia.literature.R;
import com.obdelia.literature.application.TCApplication;

public class ToastUtils {

    public static Toast toast;
    public static Toast customToast;

    /*
     * 弹出Toast消息
     *
     * @param msg
     */
    @SuppressLint("ShowToast")
    public static void showToast(Context context,String msg) {
        if (toast == null) {
            toast = Toast.makeText(TCApplication.appContext, msg, Toast.LENGTH_SHORT);
        } else {
            // The existing toast gets the new text, and show is called on it again.
            toast.setText(msg);
        }
        int xOffset = 0;
        int yOffset = 0;
        // Gravity is reapplied on every call, centering the toast with no offset.
        toast.setGravity(Gravity.CENTER, xOffset, yOffset);
        toast.show();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // No active network gives null, which is reported as not connected.
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnected();
        }
        return false;
    }

    /**
     * 使用自定义view的方式实现toast
     * @param context
     */
    public static Toast showCustomToast(Context context,String icon, String msg) {

        // The placeholder text is never displayed, because setView below replaces the toast's
        // content.
        customToast = Toast.makeText(context.getApplicationContext(), "toast", Toast.LENGTH_SHORT);;
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.toast_layout, null);

        TextView topText = (TextView) layout.findViewById(R.id.top_text);
        // icon is a string and is set as the text of the top view.
        topText.setText(icon);
        TextView bottomText = (TextView) layout.findViewById(R.id.bottom_text);
        bottomText.setText(msg);

        customToast.setGravity(Gravity.CENTER,0,0);
        customToast.setView(layout);
        customToast.show();

        // The static customToast points at the newest toast; returning it lets the caller cancel
        // it.
        return customToast;
    }
}
