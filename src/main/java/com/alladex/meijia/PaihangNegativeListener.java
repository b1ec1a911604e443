/*
 * Dialog button that only dismisses its dialog, as MenuCancelListener does.
 */
package com.alladex.meijia;

import android.app.Activity;

public class PaihangNegativeListener extends MenuCancelListener
{
    public PaihangNegativeListener(Activity activity)
    {
        super(activity);
    }
}
