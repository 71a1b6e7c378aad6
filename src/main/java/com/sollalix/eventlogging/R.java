package com.sollalix.eventlogging;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int remote_config_default = 0x7f170004;

    private xml() {
    }
  }
}
