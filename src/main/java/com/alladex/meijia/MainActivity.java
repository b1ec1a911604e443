/*
 * Builds the home screen: it starts TTBookService, then parses the bundled jichu.xml asset with
 * SAX into AppData.categories. The outcome goes to MainHandler as MSG_PARSE_OK or
 * MSG_PARSE_FAILED. The "show" value in the "book" preferences decides two things: when it is not
 * "yes", MainLoadTask runs on a separate thread, and when it is "yes", addMenuItems puts a book
 * panel above the category rows. addMenuItems reads AppData.categories, so it relies on that list
 * having been filled.
 */
package com.alladex.meijia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alladex.ppt.model.CategoryItem;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class MainActivity extends MyActivity
{
    static int MSG_PARSE_OK = 0x01;
    static int MSG_PARSE_FAILED = -0x01;
    static int MSG_EXTRA = 0x02;
    private LinearLayout mainLayout;
    Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        startService(new Intent(this, TTBookService.class));

        mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
        handler = new MainHandler(this);

        // A missing key reads as "-1", so anything other than exactly "yes" starts the load task.
        if(!getSharedPreferences("book",Context.MODE_PRIVATE).getString("show", "-1").equals("yes")){
            Thread thread = new Thread(new MainLoadTask(this));
            thread.start();
        }

        //首次加载分类数据
        InputStream inputStream = null;
        try
        {
            inputStream = getResources().getAssets().open("jichu.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser saxparser = spf.newSAXParser();
            CategoryXmlHandler saxhandler = new CategoryXmlHandler();
            saxparser.parse(inputStream, saxhandler);
            inputStream.close();

            AppData.categories = saxhandler.getCategories();

            // The message is only queued here and handled on this thread after onCreate returns,
            // by which time AppData.categories is set.
            handler.sendEmptyMessage(MSG_PARSE_OK);
        } catch (Exception e){
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        } finally {
            try
            {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e)
            {
                // A failed close posts MSG_PARSE_FAILED as well, so this message can follow an
                // MSG_PARSE_OK already queued.
                handler.sendEmptyMessage(MSG_PARSE_FAILED);
                e.printStackTrace();
            }
        }
    }

    //添加工具菜单
    public final void addMenuItems()
    {
        LayoutInflater layoutInflater = getLayoutInflater();

        // Counts the rows placed before the category rows: 0 without the book panel, 1 with it.
        int initIndex = 0;

        boolean show=getSharedPreferences("book",Context.MODE_PRIVATE).getString("show", "-1").equals("yes");
        if(show){
            //工具菜单
            View menuItemView = layoutInflater.inflate(R.layout.book, null);
            mainLayout.addView(menuItemView, initIndex);
            initIndex++;
            TextView tv=(TextView)menuItemView.findViewById(R.id.book_more);
            tv.setText(Html.fromHtml("<u>查看更多</u>"));
            tv.setTextColor(Color.BLUE);
            tv.setOnClickListener(new BookMoreClickListener(this));
            View bookLayout=menuItemView.findViewById(R.id.book_word);
            bookLayout.setOnClickListener(new BookWordClickListener(this));

            bookLayout=menuItemView.findViewById(R.id.book_excel);
            bookLayout.setOnClickListener(new BookExcelClickListener(this));

            bookLayout=menuItemView.findViewById(R.id.book_zanmei);
            bookLayout.setOnClickListener(new BookZanmeiClickListener(this));

            bookLayout=menuItemView.findViewById(R.id.book_zuiweida);
            bookLayout.setOnClickListener(new BookZuiweidaClickListener(this));
        }

        // Example: with the panel shown and three categories, rows go at indexes 1, 2 and 3, and
        // their listeners get 1, 2 and 3. The number passed is always the zero-based position plus
        // one, whether or not the panel is present.
        for (int i = 0; i < AppData.categories.size(); i++)
        {
            CategoryItem categoryItem = (CategoryItem) AppData.categories.get(i);
            View menuItemView = layoutInflater.inflate(R.layout.item, null);
            TextView nameTV = (TextView) menuItemView.findViewById(R.id.itemTextView);
            nameTV.setText(categoryItem.getName());
            mainLayout.addView(menuItemView, initIndex + i);
            menuItemView.setOnClickListener(new CategoryClickListener(this,i+1));
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back opens a non-cancelable confirmation; MainExitListener and MainCancelListener handle
        // the two buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示信息").setCancelable(false).setMessage("确定要退出吗？").setPositiveButton("确定", new MainExitListener(this))
                .setNegativeButton("取消", new MainCancelListener(this));
        dialog.create().show();
    }

}
