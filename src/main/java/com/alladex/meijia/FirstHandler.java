/*
 * Handles the ticks FirstTimerTask posts, so the view changes run on this handler's looper rather
 * than on the timer's thread; ticks carries the fade's progress from one message to the next.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Timer;

/**
 * Fades a splash screen's layout in over 10 ticks, then cancels the timer, starts the next screen
 * and finishes.
 */
public class FirstHandler extends Handler
{
    private Activity activity;
    private View layout;
    private Class next;
    private int ticks = 0;

    public FirstHandler(FirstActivity activity)
    {
        // FirstActivity fades its own layout and leads on to IndexActivity.
        this(activity, activity.layout, IndexActivity.class);
    }

    FirstHandler(Activity activity, View layout, Class next)
    {
        this.activity = activity;
        this.layout = layout;
        this.next = next;
    }

    @Override
    public void handleMessage(Message msg)
    {
        ticks++;
        // mutate keeps the alpha change from reaching other users of the same drawable. Tick 3
        // gives 3*255/10 = 76 and tick 10 gives 255; min holds 255 if a tick already queued
        // arrives after the tenth.
        layout.getBackground().mutate().setAlpha(Math.min(255, ticks * 255 / 10));
        if (ticks == 10)
        {
            ((Timer) msg.obj).cancel();
            activity.startActivity(new Intent(activity, next));
            activity.finish();
        }
    }
}
