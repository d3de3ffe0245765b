/*
 * Serializable entry carrying two independent flags, isTitle and isDate, their text values, a list
 * of StickerItemData and an int resource ID. setTitle and setDate are overloaded: the boolean
 * forms set the flags, the String forms set the text. Serializing an entry also serializes
 * itemDataList, so its elements must be Serializable as well.
 */
package com.renletor.cam.model;

import java.io.Serializable;
import java.util.List;

public class StickerData implements Serializable {
    private boolean isTitle, isDate;
    private String title,date;
    private List<StickerItemData> itemDataList;
    private int resId;

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<StickerItemData> getItemDataList() {
        return itemDataList;
    }

    public void setItemDataList(List<StickerItemData> itemDataList) {
        this.itemDataList = itemDataList;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
