/*
 * Immutable holder for one settings row, with the icon int, display name and target path each set
 * once in the constructor.
 */
package com.renletor.cam.model;

/**
 * A settings row: icon, name and the page it opens.
 */
public class SetData1 {
    private final int icon;
    private final String name;
    private final String path;

    public SetData1(int icon, String name, String path) {
        this.icon = icon;
        this.name = name;
        this.path = path;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
