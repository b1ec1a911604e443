/*
 * Started service that readies image storage through DataLoader on each start command, then stops
 * itself at once.
 */
package com.alladex.meijia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alladex.ppt.util.DataLoader;

public class TTBookService extends Service
{
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        DataLoader dataLoader = new DataLoader(this);
        dataLoader.prepare();
        dataLoader.load();
        stopSelf();
        // With START_NOT_STICKY, the system does not recreate the service if it is killed after
        // this returns.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
