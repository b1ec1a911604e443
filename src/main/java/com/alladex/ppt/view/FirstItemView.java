/*
 * Padded text row that shows one book's name; tapping it opens ReaderActivity with that book's id
 * and name.
 */
package com.alladex.ppt.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alladex.meijia.ReaderActivity;
import com.alladex.ppt.model.BookItem;

public class FirstItemView extends TextView implements View.OnClickListener
{
    private BookItem book;

    public FirstItemView(Context context)
    {
        super(context);
        // 24 pixels on every side.
        setPadding(24, 24, 24, 24);
        setOnClickListener(this);
    }

    /**
     * Must be called before the row is tapped, since onClick reads book.
     */
    public void setBook(BookItem book)
    {
        this.book = book;
        setText(book.getName());
    }

    @Override
    public void onClick(View v)
    {
        getContext().startActivity(new Intent(getContext(), ReaderActivity.class).putExtra("id", book.getId())
                .putExtra("name", book.getName()));
    }
}
