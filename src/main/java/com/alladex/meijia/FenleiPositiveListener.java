/*
 * Dialog button that finishes every listed screen, as MenuExitListener does.
 */
package com.alladex.meijia;

import android.app.Activity;

public class FenleiPositiveListener extends MenuExitListener
{
    public FenleiPositiveListener(Activity activity)
    {
        super(activity);
    }
}
