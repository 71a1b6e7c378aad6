package com.sollalix.sadad;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper that gives each layout it handles a small positive integer index through the
 * LAYOUT_ constants below. INTERNAL_LAYOUT_ID_LOOKUP stores those indexes as SparseIntArray values
 * against int keys. The indexes run densely from 1 to 212, with no gaps and no repeats. Adding or
 * removing a layout means renumbering so that stays true, and updating the lookup's initial size
 * to match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that is
   * absent. A lookup result of 0 can therefore only mean the key is unknown. Giving any layout the
   * value 0 would make it indistinguishable from a miss.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZEDDRAWER = 1;

  private static final int LAYOUT_ACTIVITYPLASTICCARDFLOW = 2;

  private static final int LAYOUT_ADDMONEYINFODIALOG = 3;

  private static final int LAYOUT_ALLPOSTPAIDNUMBERLISTBOTTOMSHEET = 4;

  private static final int LAYOUT_AMOUNTDENOMINATIONVERTICALLISTITEM = 5;

  private static final int LAYOUT_AVAILABLEGIFTVOUCHERITEM = 6;

  private static final int LAYOUT_BANKBENEFICIARYITEM = 7;

  private static final int LAYOUT_BENEFICIARYITEM = 8;

  private static final int LAYOUT_BFCBENEFICIARYITEM = 9;

  private static final int LAYOUT_BFCTRANSACTIONHISTORYITEM = 10;

  private static final int LAYOUT_BOTTOMSHEETBFCBENEFICIARYDETAILS = 11;

  private static final int LAYOUT_BOTTOMSHEETBIOMETRICCONFIRMATION = 12;

  private static final int LAYOUT_BOTTOMSHEETPLASTICCARDACTIVATIONFLOW = 13;

  private static final int LAYOUT_BOTTOMSHEETSERVICEADDRESS = 14;

  private static final int LAYOUT_BOTTOMSHEETSERVICEDATETIME = 15;

  private static final int LAYOUT_CUSTOMEDITTEXT = 16;

  private static final int LAYOUT_CUSTOMPLASTICCARDNAMELISTITEM = 17;

  private static final int LAYOUT_DIGITALGIFTCARDDENOMINATIONITEM = 18;

  private static final int LAYOUT_DYNAMICPOPUPDIALOG = 19;

  private static final int LAYOUT_EFTSTRANSACTIONSTATUSITEM = 20;

  private static final int LAYOUT_EFTSTRANSFERSERVICEITEM = 21;

  private static final int LAYOUT_EMERGENCYCREDITHISTORYITEM = 22;

  private static final int LAYOUT_FAVORITEBOTTOMSHEET = 23;

  private static final int LAYOUT_FAVORITEITEMLIST = 24;

  private static final int LAYOUT_FAWRITRANSFERTYPE = 25;

  private static final int LAYOUT_FLEXIINVOICEITEM = 26;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARYACCOUNT = 27;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARYBIO = 28;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARYREVIEW = 29;

  private static final int LAYOUT_FRAGMENTADDBFCBENEFICIARY = 30;

  private static final int LAYOUT_FRAGMENTADDGOCARD = 31;

  private static final int LAYOUT_FRAGMENTADDMONEYMAIN = 32;

  private static final int LAYOUT_FRAGMENTADDRESS = 33;

  private static final int LAYOUT_FRAGMENTAVAILABLEGIFTVOUCHERS = 34;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTSBENEFICIARY = 35;

  private static final int LAYOUT_FRAGMENTBENEFICIARIES = 36;

  private static final int LAYOUT_FRAGMENTBENEFICIARYACCOUNTS = 37;

  private static final int LAYOUT_FRAGMENTBENEFICIARYSTCPAY = 38;

  private static final int LAYOUT_FRAGMENTBFCBENEFICIARIESLIST = 39;

  private static final int LAYOUT_FRAGMENTBFCBENEFICIARYSELECTION = 40;

  private static final int LAYOUT_FRAGMENTBFCCPREXPIRY = 41;

  private static final int LAYOUT_FRAGMENTBFCDELIVERYDETAILS = 42;

  private static final int LAYOUT_FRAGMENTBFCGETQUOTE = 43;

  private static final int LAYOUT_FRAGMENTBFCMONEYTRANSFER = 44;

  private static final int LAYOUT_FRAGMENTBFCOTPBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTBFCREGISTRATION = 46;

  private static final int LAYOUT_FRAGMENTBFCTRANSACTIONHISTORY = 47;

  private static final int LAYOUT_FRAGMENTBFCUSEROPTIONS = 48;

  private static final int LAYOUT_FRAGMENTBFCWEBEKYC = 49;

  private static final int LAYOUT_FRAGMENTBIOMETRICUSAGECONFIRMATION = 50;

  private static final int LAYOUT_FRAGMENTCHANGEPLASTICCARDPIN = 51;

  private static final int LAYOUT_FRAGMENTCREATEGIFTVOUCHER = 52;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTDASHBOARDOFFERS = 54;

  private static final int LAYOUT_FRAGMENTDASHBOARDSERVICES = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARDTOPCONTAINER = 56;

  private static final int LAYOUT_FRAGMENTDIGITALGIFTCARDPAYMENT = 57;

  private static final int LAYOUT_FRAGMENTDIGITALGIFTCARDSLIST = 58;

  private static final int LAYOUT_FRAGMENTDINGAMOUNT = 59;

  private static final int LAYOUT_FRAGMENTDINGMSISDN = 60;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 61;

  private static final int LAYOUT_FRAGMENTDYNAMICLIST = 62;

  private static final int LAYOUT_FRAGMENTDYNAMICPAYMENTPAGE = 63;

  private static final int LAYOUT_FRAGMENTDYNAMICSUMMARY = 64;

  private static final int LAYOUT_FRAGMENTEFTSPAYMENT = 65;

  private static final int LAYOUT_FRAGMENTEFTSTRANSACTIONHISTORY = 66;

  private static final int LAYOUT_FRAGMENTEFTSTRANSACTIONSSTATUS = 67;

  private static final int LAYOUT_FRAGMENTEKYCDECLERATION = 68;

  private static final int LAYOUT_FRAGMENTEMAIL = 69;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDIT = 70;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDITELIGIBLE = 71;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDITMAIN = 72;

  private static final int LAYOUT_FRAGMENTEMERGENCYCREDITNOTELIGIBLE = 73;

  private static final int LAYOUT_FRAGMENTEMPLOYMENTDETAILS = 74;

  private static final int LAYOUT_FRAGMENTEMPLOYMENTSTATUS = 75;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 76;

  private static final int LAYOUT_FRAGMENTFLEXICPRVERIFICATION = 77;

  private static final int LAYOUT_FRAGMENTFLEXIINVOICEDETAIL = 78;

  private static final int LAYOUT_FRAGMENTFLEXIINVOICES = 79;

  private static final int LAYOUT_FRAGMENTGDTLIST = 80;

  private static final int LAYOUT_FRAGMENTGETPLASTICCARD = 81;

  private static final int LAYOUT_FRAGMENTGETPLASTICCARDOLDKYC = 82;

  private static final int LAYOUT_FRAGMENTGETPREPAIDCARDS = 83;

  private static final int LAYOUT_FRAGMENTGOCARDSLIST = 84;

  private static final int LAYOUT_FRAGMENTHISTORY = 85;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILS = 86;

  private static final int LAYOUT_FRAGMENTINCOMESOURCES = 87;

  private static final int LAYOUT_FRAGMENTKYCSIGNATURE = 88;

  private static final int LAYOUT_FRAGMENTLAST4DIGITSSTEP1 = 89;

  private static final int LAYOUT_FRAGMENTLISTBOTTOMSHEET = 90;

  private static final int LAYOUT_FRAGMENTLOYALTYONBOARD = 91;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDSHISTORY = 92;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDSHISTORYCONTAINER = 93;

  private static final int LAYOUT_FRAGMENTMOHDETAILPAGE = 94;

  private static final int LAYOUT_FRAGMENTMOHPAYMENT = 95;

  private static final int LAYOUT_FRAGMENTMONTHLYINCOME = 96;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 97;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 98;

  private static final int LAYOUT_FRAGMENTOTPSTEP2 = 99;

  private static final int LAYOUT_FRAGMENTPAYMENTROOT = 100;

  private static final int LAYOUT_FRAGMENTPINCONFIRMATION = 101;

  private static final int LAYOUT_FRAGMENTPINLOGIN = 102;

  private static final int LAYOUT_FRAGMENTPLASTICCARDNAME = 103;

  private static final int LAYOUT_FRAGMENTPLASTICCARDSETTINGS = 104;

  private static final int LAYOUT_FRAGMENTPLASTICCARDSUMMARY = 105;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDBALANCE = 106;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDDETAILS = 107;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDDISPUTE = 108;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDFREEZEUNFREEZE = 109;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDLIST = 110;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDLOSTSTOLENSETTINGS = 111;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDREPORTPROBLEM = 112;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDREPORTTRANSACTION = 113;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDREQUESTNEW = 114;

  private static final int LAYOUT_FRAGMENTPREPAIDCARDSELECTPROBLEM = 115;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 116;

  private static final int LAYOUT_FRAGMENTQRREPORTPROBLEM = 117;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 118;

  private static final int LAYOUT_FRAGMENTQRVOUCHERSMAIN = 119;

  private static final int LAYOUT_FRAGMENTQRVOUCHERSMERCHANTDENOMINATION = 120;

  private static final int LAYOUT_FRAGMENTQRVOUCHERSMERCHANTLIST = 121;

  private static final int LAYOUT_FRAGMENTREDEEMLOYALTY = 122;

  private static final int LAYOUT_FRAGMENTREVIEWREDEEMLOYALTY = 123;

  private static final int LAYOUT_FRAGMENTREWARDFAQ = 124;

  private static final int LAYOUT_FRAGMENTREWARDINFODETAIL = 125;

  private static final int LAYOUT_FRAGMENTSALARY = 126;

  private static final int LAYOUT_FRAGMENTSANITIZATIONSERVICEDETAIL = 127;

  private static final int LAYOUT_FRAGMENTSASOFFERDETAIL = 128;

  private static final int LAYOUT_FRAGMENTSASSPECIALOFFERS = 129;

  private static final int LAYOUT_FRAGMENTSEARCHSERVICE = 130;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTION = 131;

  private static final int LAYOUT_FRAGMENTSERVICEGROUPLIST = 132;

  private static final int LAYOUT_FRAGMENTSERVICESGROUP = 133;

  private static final int LAYOUT_FRAGMENTSHOWPINSTEP3 = 134;

  private static final int LAYOUT_FRAGMENTSTATICSERVICE = 135;

  private static final int LAYOUT_FRAGMENTSTCPOSTPAIDMAIN = 136;

  private static final int LAYOUT_FRAGMENTSTCPOSTPAIDPAYMENT = 137;

  private static final int LAYOUT_FRAGMENTSUBGROUP = 138;

  private static final int LAYOUT_FRAGMENTTAB1ACCOUNT = 139;

  private static final int LAYOUT_FRAGMENTTAB2CARD = 140;

  private static final int LAYOUT_FRAGMENTTAB3REWARD = 141;

  private static final int LAYOUT_FRAGMENTTAB4SPECIALOFFER = 142;

  private static final int LAYOUT_FRAGMENTTAPANDGOPAYMENT = 143;

  private static final int LAYOUT_FRAGMENTTAPANDGOSETUP = 144;

  private static final int LAYOUT_FRAGMENTTAPANDGOSUCCESSFULTRANSACTION = 145;

  private static final int LAYOUT_FRAGMENTTRANSFERSERVICES = 146;

  private static final int LAYOUT_FRAGMENTTUTORIALONBOARDING = 147;

  private static final int LAYOUT_FRAGMENTUPDATEDPAYMENT = 148;

  private static final int LAYOUT_FRAGMENTVCTRANSACTIONCONTAINER = 149;

  private static final int LAYOUT_FRAGMENTVERIFYCPR = 150;

  private static final int LAYOUT_FRAGMENTVIEWPLASTICCARDPIN = 151;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSETTINGS = 152;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDTRANSACTIONS = 153;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSLIST = 154;

  private static final int LAYOUT_FRAGMENTWEBVIEWTERMSANDCONDITIONS = 155;

  private static final int LAYOUT_FRAGMENTZENJADDBENEFICIARY = 156;

  private static final int LAYOUT_FRAGMENTZENJBENEFICIARYLIST = 157;

  private static final int LAYOUT_FRAGMENTZENJBENEFICIARYSELECTION = 158;

  private static final int LAYOUT_FRAGMENTZENJBRANCHLISTBOTTOMSHEET = 159;

  private static final int LAYOUT_FRAGMENTZENJCHECKRATES = 160;

  private static final int LAYOUT_FRAGMENTZENJDELIVERYDETAILS = 161;

  private static final int LAYOUT_FRAGMENTZENJMONEYTRANSFER = 162;

  private static final int LAYOUT_FRAGMENTZENJTRANSACTIONHISTORY = 163;

  private static final int LAYOUT_FRAGMENTZENJUSEROPTIONS = 164;

  private static final int LAYOUT_GETPREPAIDCARDSDIALOG = 165;

  private static final int LAYOUT_GIFTVOUCHERLISTITEM = 166;

  private static final int LAYOUT_IMAGEGRIDITEM = 167;

  private static final int LAYOUT_IMAGETITLEARROWROW = 168;

  private static final int LAYOUT_INFINIOSLOGOSANDDISCLAIMERLAYOUT = 169;

  private static final int LAYOUT_ITEMDROPDOWN = 170;

  private static final int LAYOUT_ITEMDYNAMICPAYMENTLISTCHILD = 171;

  private static final int LAYOUT_ITEMDYNAMICPAYMENTLISTGROUP = 172;

  private static final int LAYOUT_ITEMINPUTFIELD = 173;

  private static final int LAYOUT_ITEMMOHINVOICE = 174;

  private static final int LAYOUT_LARGEHORIZONTALGRIDITEM = 175;

  private static final int LAYOUT_LISTBOTTOMSHEETITEM = 176;

  private static final int LAYOUT_LISTITEM = 177;

  private static final int LAYOUT_LOYALTYREDEEMDENOMINATIONITEM = 178;

  private static final int LAYOUT_LOYALTYREWARDENROLLMENTDIALOG = 179;

  private static final int LAYOUT_LOYALTYTRANSACTIONSTATUSITEM = 180;

  private static final int LAYOUT_OFFERCATEGORYITEM = 181;

  private static final int LAYOUT_OFFERHORIZONTALLAYOUTITEM = 182;

  private static final int LAYOUT_OFFERTYPEITEM = 183;

  private static final int LAYOUT_OFFERVERTICALLAYOUTITEM = 184;

  private static final int LAYOUT_OTHERINCOMESOURCEBOTTOMSHEET = 185;

  private static final int LAYOUT_OTPBOTTOMSHEET = 186;

  private static final int LAYOUT_PAYMENTGATEWAYBOTTOMSHEET = 187;

  private static final int LAYOUT_PLASTICCARDDIALOG = 188;

  private static final int LAYOUT_PLASTICCARDLASTDIGITINFODIALOG = 189;

  private static final int LAYOUT_PREPAIDCARDSSELECTIONLAYOUT = 190;

  private static final int LAYOUT_PROTECTSERVICEDENOMINATIONITEM = 191;

  private static final int LAYOUT_PROVIDERGRIDLAYOUTLISTITEM = 192;

  private static final int LAYOUT_PROVIDERLISTVERTICALITEM = 193;

  private static final int LAYOUT_QRVOUCHERMERCHANTDENOMINATIONLISTITEM = 194;

  private static final int LAYOUT_QRVOUCHERMERCHANTLISTITEM = 195;

  private static final int LAYOUT_QRVOUCHERPURCHASEDLISTITEM = 196;

  private static final int LAYOUT_RESULTSTATUSDIALOG = 197;

  private static final int LAYOUT_SASOFFERQUESTITEM = 198;

  private static final int LAYOUT_SASSPECIALOFFERDIALOG = 199;

  private static final int LAYOUT_SEARCHABLESPINNERITEM = 200;

  private static final int LAYOUT_SERVICEGROUPOFFERBANNERITEM = 201;

  /**
   * This value and the next are out of declaration order: SERVICESLISTITEM is 203 and
   * SERVICETIMESLOTITEM is 202. The numbering does not follow the order of the declarations. Do
   * not swap or "tidy" these values to match the listing, since each layout must keep the index it
   * has.
   */
  private static final int LAYOUT_SERVICESLISTITEM = 203;

  /**
   * It is 202, one below the constant declared just above it. Both values must stay distinct from
   * each other and from every other LAYOUT_ constant, or two layouts would resolve to the same
   * index.
   */
  private static final int LAYOUT_SERVICETIMESLOTITEM = 202;

  private static final int LAYOUT_SMALLVERTICALGRIDITEM = 204;

  private static final int LAYOUT_STCPAYBENEFICIARYITEM = 205;

  private static final int LAYOUT_STCPOSTPAIDMAINLISTITEM = 206;

  private static final int LAYOUT_STCPOSTPAIDNUMBERLISTITEM = 207;

  private static final int LAYOUT_SUBGROUPGRIDITEM = 208;

  /**
   * The constants from here to the end continue the dense run up to 212. A new layout appended
   * after LAYOUT_ZENJTRANSACTIONHISTORYITEM would take 213, not reuse a freed number, unless the
   * whole sequence is renumbered.
   */
  private static final int LAYOUT_VIEWNODATAFOUND = 209;

  private static final int LAYOUT_VIRTUALCARDDIALOG = 210;

  private static final int LAYOUT_VIRTUALCARDTRANSACTIONLAYOUTITEM = 211;

  /**
   * Highest index in the table. It equals the number of LAYOUT_ constants because the run starts
   * at 1 and has no gaps. The lookup below is sized from this count.
   */
  private static final int LAYOUT_ZENJTRANSACTIONHISTORYITEM = 212;

  /**
   * Shared, static table from an int key to one of the LAYOUT_ indexes above. The constructor
   * argument 212 is only an initial capacity, matching the 212 layouts. It avoids regrowing the
   * backing arrays while the table is filled, and is not a limit: inserting more keys still works
   * but grows the arrays. Lookups on SparseIntArray use binary search over sorted keys, so reads
   * are O(log n). A put with a key already present replaces the old value rather than adding a
   * second entry, so each key maps to exactly one index. A get on a key never put returns 0, which
   * no LAYOUT_ constant uses. SparseIntArray is not synchronized, so the table should be fully
   * populated before it is read from more than one thread.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

}
