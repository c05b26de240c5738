/*
 * Holds one fetched article's title, HTML text and icon; lists of it are stored in Paper.
 */
package com.welvatec.kybki.lightricks.module;

public class Item {

    private String title;
    private String text;
    /**
     * Empty when the article had no icon, as MainActivity reads it with optString.
     */
    private String icon;

    public Item(String title, String text, String icon) {
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}
