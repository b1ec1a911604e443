/*
 * Timer task that turns each firing of the timer into a message for a handler.
 */
package com.alladex.meijia;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

// Each tick carries the timer, for the handler to cancel.
public class FirstTimerTask extends TimerTask
{
    private Handler handler;
    private Timer timer;

    public FirstTimerTask(FirstActivity activity)
    {
        this(activity.handler, activity.timer);
    }

    FirstTimerTask(Handler handler, Timer timer)
    {
        this.handler = handler;
        this.timer = timer;
    }

    @Override
    public void run()
    {
        // what is 0, which FirstHandler does not check.
        handler.obtainMessage(0, timer).sendToTarget();
    }
}
