/*
 * Declares one method for injecting dependencies into a StcApplication instance.
 */
package com.sollalix.sadad;

public interface StcApplication_GeneratedInjector {
  void injectStcApplication(StcApplication stcApplication);
}
