/*
 * Opens ReaderActivity for one entry of AppData.categories, passing its position as the "id" extra
 * and the entry's name.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alladex.ppt.model.CategoryItem;

public class CategoryClickListener implements View.OnClickListener
{
    private Activity activity;
    /**
     * 1-based and must lie between 1 and the list size; for example, 3 reads element 2 and sends
     * id "3".
     */
    private int number;

    public CategoryClickListener(Activity activity, int number)
    {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View v)
    {
        CategoryItem item = (CategoryItem) AppData.categories.get(number - 1);
        activity.startActivity(new Intent(activity, ReaderActivity.class).putExtra("id", String.valueOf(number))
                .putExtra("name", item.getName()));
    }
}
