package util;

import android.widget.TextView;

public class ViewUtils {

    /** Puts the drawable at the start of the text. */
    public static void setDrawable(TextView textView, int drawableRes) {
        // Start is left in left-to-right layouts and right in right-to-left; passing 0 clears the
        // other three sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
