package com.syrolio.discover.bean;

/**
 * One cell of the release screen's picture grid: a picked picture's local path, or the "add
 * picture" button that ends the grid.
 */
public class PictureItem {
    private String path;
    private boolean add;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isAddButton() {
        return add;
    }
}
