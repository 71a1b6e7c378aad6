/*
 * Supplies an HttpLoggingInterceptor from HttpModule. The module method takes no inputs, so this
 * factory holds only the module.
 */
package com.sollalix.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final HttpModule module;

  public HttpModule_HttpLoggingInterceptorFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module);
  }

  public static HttpModule_HttpLoggingInterceptorFactory create(HttpModule module) {
    return new HttpModule_HttpLoggingInterceptorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; get() calls this each time and caches
   * nothing.
   */
  public static HttpLoggingInterceptor httpLoggingInterceptor(HttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor());
  }
}
