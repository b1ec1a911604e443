/*
 * Lists the books for the name passed in the launching Intent's "name" extra, which is also shown
 * as the title. onCreate wires the bottom bar and search button and runs DataLoader prepare, then
 * load. It then creates FenleiBookHandler, shows the loading dialog and starts FenleiBookLoadTask
 * on a new thread. addBookViews turns a list of BookItem objects into FirstItemView rows in
 * bookLayout.
 */
package com.alladex.meijia;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alladex.ppt.model.BookItem;
import com.alladex.ppt.util.DataLoader;
import com.alladex.ppt.util.LoadingDialog;
import com.alladex.ppt.view.BottomItem;
import com.alladex.ppt.view.FirstItemView;

import java.util.ArrayList;

public class FenleiBookActivity extends MyActivity
{

    private Button searchButton;
    private LinearLayout bottomLayout;
    private BottomItem bottomItem;
    public static int STATE_TOP = 2;
    public static int STATE_ALL = -1;
    public static int STATE_NONE = -2;
    private TextView titleView;
    LinearLayout bookLayout;
    ArrayList items = null;

    Handler handler;
    LoadingDialog loadingDialog;
    String bookName;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenlei_book);
        // getStringExtra returns null when the extra is absent, and setText then shows empty text.
        bookName = getIntent().getStringExtra("name");

        titleView = (TextView) findViewById(R.id.fenlei_book_titleTextView);
        titleView.setText(bookName);

        bottomLayout = (LinearLayout) findViewById(R.id.fenlei_book_bottom_linearLayout);
        bookLayout = (LinearLayout) findViewById(R.id.fenlei_book_tuijian_item_layout);

        // 底部
        bottomItem = new BottomItem(this);
        bottomLayout.addView(bottomItem, 0);
        loadingDialog = LoadingDialog.createDialog(this);

        // 搜索
        searchButton = (Button) findViewById(R.id.fenlei_book_sousuo_button);
        searchButton.setOnClickListener(new FenleiBookSearchClickListener(this));

        DataLoader dataLoader = new DataLoader(this);
        dataLoader.prepare();
        dataLoader.load();
        handler = new FenleiBookHandler(this);
        loadingDialog.show();
        new Thread(new FenleiBookLoadTask(this)).start();
    }

    /**
     * Each element must be a BookItem. Rows go in at index i so they keep list order ahead of any
     * existing children of bookLayout, and an empty list adds nothing.
     */
    public final void addBookViews(ArrayList lists)
    {
        FirstItemView bookItemView;
        for (int i = 0; i < lists.size(); i++)
        {
            bookItemView = new FirstItemView(this);
            bookItemView.setBook((BookItem) lists.get(i));
            bookLayout.addView(bookItemView, i);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Uses the default back behaviour, so this screen finishes without the confirmation dialog
        // the other list screens show.
        super.onBackPressed();
    }
}
