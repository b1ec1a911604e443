package com.alladex.meijia;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * Opens the book list for the word typed in the search field; an empty field only shows a toast.
 */
public class FenleiSearchClickListener implements View.OnClickListener
{
    private MyActivity activity;

    public FenleiSearchClickListener(MyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        String word = ((EditText) activity.findViewById(R.id.sousuo_editText)).getText().toString().trim();
        if (word.length() == 0)
        {
            activity.showToast("请输入搜索内容");
            return;
        }
        activity.startActivity(new Intent(activity, FenleiBookActivity.class).putExtra("name", word));
    }
}
