package com.sollalix.onboarding;

public final class R {
  private R() {}

  public static final class raw {
    public static int stc_anim = 2131951639;

    private raw() {}
  }

  public static final class string {
    public static int disclaimer = 2132017880;

    private string() {}
  }
}
