/*
 * Single-method callback that a caller invokes to report that a save has finished.
 */
package com.sollalix.ui.fragment.authorized;

public interface SaveCallback {
    void saved();
}
