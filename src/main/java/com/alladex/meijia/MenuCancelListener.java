/*
 * Dialog button listener that only dismisses the dialog it belongs to; the activity argument is
 * unused.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.content.DialogInterface;

public class MenuCancelListener implements DialogInterface.OnClickListener
{
    public MenuCancelListener(Activity activity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
