/*
 * Immutable holder of one category's name, which may be null.
 */
package com.alladex.ppt.model;

public class CategoryItem
{
    private String name;

    public CategoryItem(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
