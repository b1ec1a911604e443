/*
 * Layers over one HTTP GET to the server_url resource: readLines fetches the body as lines, read
 * joins them into one string, and readBooks splits each line into a BookItem. Each call opens and
 * closes its own connection.
 */
package com.alladex.ppt.util;

import android.content.Context;
import android.text.TextUtils;

import com.alladex.meijia.R;
import com.alladex.ppt.model.BookItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads the book server's UTF-8 answers; a refused connection, a 404 and a timeout are thrown.
 */
public class BookClient
{
    public static ArrayList readLines(Context context, String query) throws IOException
    {
        // The query is appended as it is, with no separator added.
        URL url = new URL(context.getString(R.string.server_url) + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            ArrayList lines = new ArrayList();
            // Line terminators are stripped; an empty body yields an empty list.
            for (String line; (line = reader.readLine()) != null;)
                lines.add(line);
            return lines;
        } finally
        {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
    }

    public static String read(Context context, String query) throws IOException
    {
        // Joining drops a final newline: a body of lines a and b ending in a newline comes back as
        // a, newline, b.
        return TextUtils.join("\n", readLines(context, query));
    }

    // id<TAB>name lines
    public static ArrayList readBooks(Context context, String query) throws IOException
    {
        ArrayList books = new ArrayList();
        for (Object line : readLines(context, query))
        {
            // Each line must hold a tab. A line without one, an empty line included, makes
            // fields[1] throw ArrayIndexOutOfBoundsException, which is not an IOException. Fields
            // after the second are ignored.
            String[] fields = ((String) line).split("\t");
            books.add(new BookItem(fields[0], fields[1]));
        }
        return books;
    }
}
