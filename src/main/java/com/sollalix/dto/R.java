package com.sollalix.dto;

public final class R {
  private R() {}

  public static final class string {
    public static int add_new_credit_card = 2132017225;

    public static int add_new_debit_card = 2132017226;

    public static int credit_card_not_saved = 2132017732;

    public static int credit_card_saved = 2132017733;

    public static int credit_card_saved_succes_desc = 2132017734;

    public static int debit_card_not_saved = 2132017787;

    public static int debit_card_saved = 2132017788;

    public static int debit_card_saved_succes_desc = 2132017789;

    public static int enter_cvv = 2132017985;

    public static int my_saved_credit_cards = 2132018971;

    public static int my_saved_debit_cards = 2132018972;

    public static int no_saved_credit_card = 2132019046;

    public static int no_saved_debit_card = 2132019047;

    public static int save_credit_cards_desc = 2132019417;

    public static int save_credit_cards_desc_end = 2132019418;

    public static int save_credit_cards_desc_start = 2132019419;

    public static int save_debit_cards_desc = 2132019420;

    public static int save_debit_cards_desc_end = 2132019421;

    public static int save_debit_cards_desc_start = 2132019422;

    public static int saved_credit_cards = 2132019424;

    public static int saved_debit_cards = 2132019425;

    public static int tv_cvv = 2132019781;

    public static int tv_cvv_hint = 2132019782;

    private string() {}
  }
}
