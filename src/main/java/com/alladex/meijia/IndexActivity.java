/*
 * Shows the index layout and passes its indexMain container to IndexHandler. It then schedules
 * IndexTimerTask on a Timer to run 10 ms after start and every 200 ms after that.
 */
package com.alladex.meijia;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class IndexActivity extends MyActivity
{

    Handler handler;
    Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.indexMain);

        handler = new IndexHandler(this,mainLayout);

        timer = new Timer();

        TimerTask timerTask = new IndexTimerTask(this);
        timer.schedule(timerTask, 10, 200);
    }


}
