package com.sollalix.ui;

import java.io.Serializable;

/**
 * An entry of the older app's list bottom sheets: its title, an optional icon resource and the
 * item it stands for. Serializable, as the sheet gets its list through a Bundle.
 */
public abstract class BottomSheetItemInterface<T> implements Serializable {

    public abstract String getItemTitle();

    public abstract Integer getItemIcon();

    public abstract T getItem();
}
