package com.alladex.ppt.util;

import android.content.Context;

import com.app.common.storage.ImageStorage;

/**
 * Readies ImageStorage: prepare() hands it the app context, load() makes its folders.
 */
public class DataLoader
{
    private Context context;

    public DataLoader(Context context)
    {
        this.context = context;
    }

    public void prepare()
    {
        ImageStorage.setAppContext(context.getApplicationContext());
    }

    public void load()
    {
        ImageStorage.getTempDir();
    }
}
