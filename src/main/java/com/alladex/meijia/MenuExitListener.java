/*
 * Button listener for an exit dialog; it does not dismiss the dialog itself.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Exits the app: finishes every screen in AppData.activities.
 */
public class MenuExitListener implements DialogInterface.OnClickListener
{
    public MenuExitListener(Activity activity)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        for (Activity activity : AppData.activities)
            activity.finish();
        // Emptied after the loop, so the list no longer holds the finished screens.
        AppData.activities.clear();
    }
}
