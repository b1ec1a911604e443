/*
 * Dialog button that finishes every listed screen, as MenuExitListener does.
 */
package com.alladex.meijia;

import android.app.Activity;

public class MainExitListener extends MenuExitListener
{
    public MainExitListener(Activity activity)
    {
        super(activity);
    }
}
