/*
 * SAX handler that collects one CategoryItem per category element, in document order, taking the
 * name from its name attribute.
 */
package com.alladex.meijia;

import com.alladex.ppt.model.CategoryItem;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

public class CategoryXmlHandler extends DefaultHandler
{
    private ArrayList categories = new ArrayList();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
    {
        // Matches on the qualified name, so a prefixed tag does not count; a missing name
        // attribute gives a null name.
        if ("category".equals(qName))
            categories.add(new CategoryItem(attributes.getValue("name")));
    }

    /**
     * Returns the list being filled, not a copy.
     */
    public ArrayList getCategories()
    {
        return categories;
    }
}
