/*
 * STAND-IN for BackgroundLibrary's BLTextView (com.noober.background), which can't be had here: a
 * plain TextView; its background comes from the layout.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {

    public BLTextView(Context context, AttributeSet attrs) {
        // Ignores the bl_ attributes.
        super(context, attrs);
    }
}
