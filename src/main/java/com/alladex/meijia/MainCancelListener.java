/*
 * Dialog button that only dismisses its dialog, as MenuCancelListener does.
 */
package com.alladex.meijia;

import android.app.Activity;

public class MainCancelListener extends MenuCancelListener
{
    public MainCancelListener(Activity activity)
    {
        super(activity);
    }
}
