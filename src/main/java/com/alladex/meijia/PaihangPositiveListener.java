/*
 * Dialog button that finishes every listed screen, as MenuExitListener does.
 */
package com.alladex.meijia;

import android.app.Activity;

public class PaihangPositiveListener extends MenuExitListener
{
    public PaihangPositiveListener(Activity activity)
    {
        super(activity);
    }
}
