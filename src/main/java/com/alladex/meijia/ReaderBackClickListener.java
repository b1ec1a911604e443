/*
 * Back button listener that finishes the given activity, returning to the screen beneath it.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.view.View;

public class ReaderBackClickListener implements View.OnClickListener
{
    private Activity activity;

    public ReaderBackClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
