/*
 * Holds a titled, selectable style entry with a checked flag and two int image IDs, imgCheck for
 * the checked state and imgNormal otherwise. Every field has a getter and setter, so selection can
 * be flipped in place.
 */
package com.renletor.cam.model;

public class CheckStylesData {

    private int imgNormal, imgCheck;
    private boolean isCheck;
    private String title;

    /**
     * This constructor leaves imgNormal and imgCheck at 0 until their setters change them.
     */
    public CheckStylesData(boolean isCheck,String title){
        this.isCheck = isCheck;
        this.title = title;
    }
    public CheckStylesData(int imgNormal, int imgCheck, boolean isCheck,String title) {
        this.imgNormal = imgNormal;
        this.imgCheck = imgCheck;
        this.isCheck = isCheck;
        this.title = title;
    }

    public int getImgNormal() {
        return imgNormal;
    }

    public void setImgNormal(int imgNormal) {
        this.imgNormal = imgNormal;
    }

    public int getImgCheck() {
        return imgCheck;
    }

    public void setImgCheck(int imgCheck) {
        this.imgCheck = imgCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
