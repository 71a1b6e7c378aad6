package com.sollalix.sadad;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static class InnerLayoutIdLookup {
        /**
         * This holder has no members, and the private constructor prevents anyone from creating an
         * instance.
         */
        private InnerLayoutIdLookup() {
        }
    }

    public static class InnerBrLookup {
        // Maps binding variable ids to their names.
        public static final SparseArray<String> sKeys = new SparseArray<String>(84);

        static {
            // Id 0 is the data binding "_all" key. It stands for every property changing at once,
            // not a single named one.
            sKeys.put(0, "_all");
            // Ids run without gaps and follow the names in alphabetical order. Inserting a name
            // shifts every id after it, so a lookup with an id taken from an older numbering
            // returns a different name.
            sKeys.put(1, "adapter");
            sKeys.put(2, "availableBalance");
            sKeys.put(3, "availableGiftVoucher");
            sKeys.put(4, "beneficiariesCount");
            sKeys.put(5, "beneficiary");
            sKeys.put(6, "callback");
            sKeys.put(7, "cardBalance");
            sKeys.put(8, "cardDetails");
            sKeys.put(9, "cardImage");
            sKeys.put(10, "cardImages");
            sKeys.put(11, "cardName");
            sKeys.put(12, "cardNumber");
            sKeys.put(13, "cardTransaction");
            sKeys.put(14, "cardType");
            sKeys.put(15, "cardUrl");
            sKeys.put(16, "child");
            sKeys.put(17, "context");
            sKeys.put(18, "denomination");
            sKeys.put(19, "desc");
            sKeys.put(20, "dialogData");
            sKeys.put(21, "dialogType");
            sKeys.put(22, "dingAmountViewModel");
            sKeys.put(23, "dingViewModel");
            sKeys.put(24, "drawable");
            sKeys.put(25, "dropdown");
            sKeys.put(26, "favoriteItem");
            sKeys.put(27, "gateway");
            sKeys.put(28, "groupName");
            sKeys.put(29, "image");
            sKeys.put(30, "imageVisible");
            sKeys.put(31, "inputFieldLayout");
            sKeys.put(32, "invoice");
            sKeys.put(33, "invoiceData");
            sKeys.put(34, "isChecked");
            sKeys.put(35, "isLast");
            sKeys.put(36, "isLoading");
            sKeys.put(37, "isNewKyc");
            sKeys.put(38, "isQuickPay");
            sKeys.put(39, "isUserActivated");
            sKeys.put(40, "item");
            sKeys.put(41, "kycProfile");
            sKeys.put(42, "layoutType");
            sKeys.put(43, "local");
            sKeys.put(44, "maxBalance");
            sKeys.put(45, "message");
            sKeys.put(46, "mode");
            sKeys.put(47, "name");
            sKeys.put(48, "offer");
            sKeys.put(49, "offerParentCategory");
            sKeys.put(50, "offerType");
            sKeys.put(51, "onHoldBalance");
            sKeys.put(52, "pin");
            sKeys.put(53, "plasticCard");
            sKeys.put(54, "plasticCardActive");
            sKeys.put(55, "plasticCardApplicationStatusResponse");
            sKeys.put(56, "problemObject");
            sKeys.put(57, "profile");
            sKeys.put(58, "receiveCountry");
            sKeys.put(59, "selectedName");
            sKeys.put(60, "service");
            sKeys.put(61, "serviceAvailableDate");
            sKeys.put(62, "serviceGroup");
            sKeys.put(63, "serviceGroupItem");
            sKeys.put(64, "serviceGroupOffer");
            sKeys.put(65, "serviceNextAvailableTimeSlot");
            sKeys.put(66, "shouldFreezeCard");
            sKeys.put(67, "showLoading");
            sKeys.put(68, "showMenu");
            sKeys.put(69, "spinnerItemName");
            sKeys.put(70, "stcPostpaidMainItem");
            sKeys.put(71, "stcPostpaidNumberItem");
            sKeys.put(72, "subtitle");
            sKeys.put(73, "title");
            sKeys.put(74, "totalBalance");
            sKeys.put(75, "transaction");
            sKeys.put(76, "transactionHistoryItem");
            sKeys.put(77, "type");
            sKeys.put(78, "view");
            sKeys.put(79, "viewModel");
            sKeys.put(80, "virtualCard");
            sKeys.put(81, "virtualCardActive");
            sKeys.put(82, "virtualCardApplicationStatusResponse");
            sKeys.put(83, "voucherResult");
        }

        /**
         * The private constructor means the static table is the only thing callers use.
         */
        private InnerBrLookup() {
        }
    }

}
