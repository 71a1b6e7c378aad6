package com.sollalix.payment;

public final class R {
  private R() {
  }
}
