/*
 * Displays one text item: the title comes from the Intent's "name" extra and bookId from its "id"
 * extra. After showing the loading dialog, onCreate creates ReaderHandler and starts
 * ReaderLoadTask on a new thread, passing this activity. MSG_OK, MSG_ERROR and MSG_TIMEOUT are the
 * message codes declared for this screen. Tapping the back image goes to ReaderBackClickListener.
 */
package com.alladex.meijia;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.alladex.ppt.util.LoadingDialog;

public class ReaderActivity extends MyActivity
{

    Handler handler;
    LoadingDialog loadingDialog;
    String text;
    static int MSG_OK = 0x01;
    static int MSG_ERROR = -0x01;
    static int MSG_TIMEOUT = -0x0A;
    String bookId;
    private ImageView backView;
    private TextView nameView;
    TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reader);
        backView = (ImageView) findViewById(R.id.reader_back);
        backView.setOnClickListener(new ReaderBackClickListener(this));
        nameView = (TextView) findViewById(R.id.readerName);
        contentView = (TextView) findViewById(R.id.readerTextView);
        nameView.setText(getIntent().getStringExtra("name"));
        bookId = getIntent().getStringExtra("id");
        loadingDialog = LoadingDialog.createDialog(this);
        loadingDialog.show();
        handler = new ReaderHandler(this);
        new Thread(new ReaderLoadTask(this)).start();
    }

}
