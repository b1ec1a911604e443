/*
 * Shows a category screen with a bottom bar, a search button and a column of TypeView entries.
 * onCreate builds the views and runs DataLoader prepare, then load. It then assigns FenleiHandler,
 * shows the loading dialog and starts FenleiLoadTask on a new thread. addTypeViews fills
 * recommendLayout from a list of strings, and the back key opens a confirmation dialog instead of
 * leaving at once.
 */
package com.alladex.meijia;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alladex.ppt.util.DataLoader;
import com.alladex.ppt.util.LoadingDialog;
import com.alladex.ppt.view.BottomItem;
import com.alladex.ppt.view.TypeView;

import java.util.ArrayList;

public class FenleiActivity extends MyActivity
{

    private Button searchButton;
    private LinearLayout bottomLayout;
    private LinearLayout recommendLayout;
    LoadingDialog loadingDialog;
    private BottomItem bottomItem;
    public static int STATE_TOP = 2;
    public static int STATE_ALL = -1;
    public static int STATE_NONE = -2;

    ArrayList items = null;

    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenlei);

        bottomLayout = (LinearLayout) findViewById(R.id.fenlei_bottom_linearLayout);
        recommendLayout = (LinearLayout) findViewById(R.id.fenlei_tuijian_item_layout);

        // 底部
        bottomItem = new BottomItem(this);
        // Index 0 puts the bottom bar ahead of any children the layout already has from the XML.
        bottomLayout.addView(bottomItem, 0);
        loadingDialog = LoadingDialog.createDialog(this);

        // 搜索
        searchButton = (Button) findViewById(R.id.fenlei_sousuo_button);
        searchButton.setOnClickListener(new FenleiSearchClickListener(this));

        DataLoader dataLoader = new DataLoader(this);
        dataLoader.prepare();
        dataLoader.load();

        // Assigned before the worker thread starts, so the field is already set when the task
        // receives this activity.
        handler = new FenleiHandler(this);
        loadingDialog.show();
        new Thread(new FenleiLoadTask(this)).start();
    }

    /**
     * Inserts one TypeView per entry at index i, so entries keep list order at the top of
     * recommendLayout. Each element must be a String or the cast throws ClassCastException. An
     * empty list adds nothing.
     */
    public final void addTypeViews(ArrayList lists)
    {
        for (int i = 0; i < lists.size(); i++)
        {
            TypeView typeView = new TypeView(this);
            typeView.setTypeName((String) lists.get(i));
            recommendLayout.addView(typeView, i);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The dialog cannot be dismissed by tapping outside it; only the positive and negative
        // listeners decide what happens next.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("\ufffd\ufffd\u02be\ufffd\ufffd\u03e2").setCancelable(false)
                .setMessage("\u0237\ufffd\ufffd\u04aa\ufffd\u02f3\ufffd\ufffd\ufffd")
                .setPositiveButton("\u0237\ufffd\ufffd", new FenleiPositiveListener(this))
                .setNegativeButton("\u0221\ufffd\ufffd", new FenleiNegativeListener(this));
        dialog.create().show();
    }
}
