/*
 * Holds one selectable entry: a text value, a checked flag, and two int image IDs, checkImg for
 * the checked state and normalImg otherwise. The constructor sets all four at once, and each has a
 * setter, so a list of these entries can have isCheck toggled in place without rebuilding.
 */
package com.renletor.cam.model;

public class BottomDialogData {
    private String data;
    private boolean isCheck;
    private int checkImg, normalImg;

    public BottomDialogData(String data,boolean isCheck, int checkImg, int normalImg) {
        this.data = data;
        this.isCheck = isCheck;
        this.checkImg = checkImg;
        this.normalImg = normalImg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getCheckImg() {
        return checkImg;
    }

    public void setCheckImg(int checkImg) {
        this.checkImg = checkImg;
    }

    public int getNormalImg() {
        return normalImg;
    }

    public void setNormalImg(int normalImg) {
        this.normalImg = normalImg;
    }
}
