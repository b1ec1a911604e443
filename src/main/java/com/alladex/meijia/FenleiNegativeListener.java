/*
 * Dialog button that only dismisses its dialog, as MenuCancelListener does.
 */
package com.alladex.meijia;

import android.app.Activity;

public class FenleiNegativeListener extends MenuCancelListener
{
    public FenleiNegativeListener(Activity activity)
    {
        super(activity);
    }
}
