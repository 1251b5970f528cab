package com.obdelia.literature.view.viewutil;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The lists' divider: androidx's DividerItemDecoration, drawing the drawable given to setDrawable.
 */
public class NormalDecoration extends DividerItemDecoration {

    /**
     * orientation is DividerItemDecoration.HORIZONTAL or VERTICAL.
     */
    public NormalDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
