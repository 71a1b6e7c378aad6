package com.sollalix.db.dto;

/**
 * One entry of the help screen (InfoFragment): its label and the drawable shown beside it.
 */
public class InfoData {
    private String itemName;
    private int itemImageRID;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemImageRID() {
        return itemImageRID;
    }

    public void setItemImageRID(int itemImageRID) {
        this.itemImageRID = itemImageRID;
    }
}
