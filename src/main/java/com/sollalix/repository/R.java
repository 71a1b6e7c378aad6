package com.sollalix.repository;

public final class R {
  private R() {
  }
}
