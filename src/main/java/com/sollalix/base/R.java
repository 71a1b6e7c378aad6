package com.sollalix.base;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ekyc_success_image=0x7f0800b8;

    public static int ic_cpr_circle=0x7f0800f2;

    public static int ic_cpr_preview=0x7f0800f3;

    public static int ic_cpr_sample=0x7f0800f4;

    public static int ic_icon_selfie=0x7f080119;

    public static int ic_loading=0x7f080123;

    public static int ic_rejected=0x7f080141;

    public static int ic_warning=0x7f080154;
  }

  public static final class string {
    private string() {}

    public static int click_here_for_wathiq=0x7f1401dd;

    public static int consent_personal_data=0x7f14020b;

    public static int cpr_accepted=0x7f140226;

    public static int cpr_back_missing=0x7f140229;

    public static int cpr_front_missing=0x7f14022d;

    public static int cpr_missing=0x7f14022f;

    public static int cpr_pending=0x7f140233;

    public static int cpr_point_1=0x7f140234;

    public static int cpr_point_2=0x7f140235;

    public static int cpr_point_3=0x7f140236;

    public static int ekyc_required_document_1=0x7f14031a;

    public static int ekyc_required_document_2=0x7f14031b;

    public static int i_agree_to_t_and_c=0x7f140450;

    public static int i_agree_to_wathiq=0x7f140451;

    public static int iban_not_generating_dialog_desc=0x7f14045a;

    public static int iban_not_generating_dialog_title=0x7f14045b;

    public static int national_ekyc_system=0x7f14072d;

    public static int selfie_accepted=0x7f140923;

    public static int selfie_pending=0x7f140926;

    public static int selfie_point_1=0x7f140928;

    public static int selfie_point_2=0x7f140929;

    public static int selfie_point_3=0x7f14092a;

    public static int selfie_point_4=0x7f14092b;

    public static int terms_and_conditions_ekyc_documents=0x7f1409c4;

    public static int verify_identity_by_providing=0x7f140ab6;

    public static int wathiq_desc_1=0x7f140ad3;

    public static int wathiq_desc_2=0x7f140ad4;

    public static int wathiq_desc_3=0x7f140ad5;

    public static int wathiq_privacy_policy_link=0x7f140ad6;
  }
}
