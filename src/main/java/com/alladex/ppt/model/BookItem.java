/*
 * Immutable pair of a book's server id and its display name, as BookClient.readBooks builds it.
 */
package com.alladex.ppt.model;

public class BookItem
{
    private String id;
    private String name;

    public BookItem(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
