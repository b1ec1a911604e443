/*
 * Shows the first layout and creates FirstHandler before scheduling FirstTimerTask on a Timer,
 * which runs it 10 ms after start and then every 200 ms.
 */
package com.alladex.meijia;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class FirstActivity extends MyActivity
{

    LinearLayout layout;
    Handler handler;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);

        layout = (LinearLayout) findViewById(R.id.firstLinearLayout);

        handler = new FirstHandler(this);
        timer = new Timer();

        TimerTask timerTask = new FirstTimerTask(this);
        timer.schedule(timerTask, 10, 200);
    }

}
