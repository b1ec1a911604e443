/*
 * Runs the same ten-tick fade on the given layout, then opens MainActivity.
 */
package com.alladex.meijia;

import android.widget.LinearLayout;

public class IndexHandler extends FirstHandler
{
    public IndexHandler(IndexActivity activity, LinearLayout layout)
    {
        super(activity, layout, MainActivity.class);
    }
}
