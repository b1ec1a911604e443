package com.alladex.meijia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alladex.ppt.model.CategoryItem;

public class CategoryClickListener implements View.OnClickListener
{
    private Activity activity;
    private int k;

    public CategoryClickListener(Activity activity, int k)
    {
        this.activity = activity;
        this.k = k;
    }

    @Override
    public void onClick(View v)
    {
        CategoryItem item = (CategoryItem) AppData.categories.get(k - 1);
        activity.startActivity(new Intent(activity, ReaderActivity.class).putExtra("id", String.valueOf(k))
                .putExtra("name", item.getName()));
    }
}
