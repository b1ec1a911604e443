/*
 * Dialog button listener that only dismisses its dialog, inheriting everything from
 * MenuCancelListener.
 */
package com.alladex.meijia;

import android.app.Activity;

public class AboutOkListener extends MenuCancelListener
{
    public AboutOkListener(Activity activity)
    {
        super(activity);
    }
}
