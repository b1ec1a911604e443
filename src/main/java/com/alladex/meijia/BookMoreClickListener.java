/*
 * Click listener that opens PaihangActivity from the activity it was given, with no extras.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class BookMoreClickListener implements View.OnClickListener
{
    private Activity activity;

    public BookMoreClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, PaihangActivity.class));
    }
}
