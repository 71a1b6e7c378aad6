package com.sollalix.network;

public final class R {
  private R() {}

  public static final class string {
    public static int app_update_required=2132017291;

    public static int client_error=2132017631;

    public static int server_error=2132019509;

    public static int unauthenticated_error=2132019819;

    public static int unknown_error=2132019824;

    private string() {}
  }
}
