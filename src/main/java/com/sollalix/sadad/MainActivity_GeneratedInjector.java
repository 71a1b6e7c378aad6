/*
 * Declares one method for injecting dependencies into a MainActivity instance.
 */
package com.sollalix.sadad;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
