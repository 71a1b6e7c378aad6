package com.sollalix.sadad;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.databinding.ServiceGroupOfferBannerItemBindingImpl;
import com.sollalix.sadad.databinding.ServiceTimeSlotItemBindingImpl;
import com.sollalix.sadad.databinding.ServicesListItemBindingImpl;
import com.sollalix.sadad.databinding.SmallVerticalGridItemBindingImpl;
import com.sollalix.sadad.databinding.StcPayBeneficiaryItemBindingImpl;
import com.sollalix.sadad.databinding.StcPostpaidMainListItemBindingImpl;
import com.sollalix.sadad.databinding.StcPostpaidNumberListItemBindingImpl;
import com.sollalix.sadad.databinding.SubGroupGridItemBindingImpl;
import com.sollalix.sadad.databinding.ViewNoDataFoundBindingImpl;
import com.sollalix.sadad.databinding.VirtualCardDialogBindingImpl;
import com.sollalix.sadad.databinding.VirtualCardTransactionLayoutItemBindingImpl;
import com.sollalix.sadad.databinding.ZenjTransactionHistoryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes. A layout is bound only if it has an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP and the root view carries the matching tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SERVICEGROUPOFFERBANNERITEM = 201;

  private static final int LAYOUT_SERVICETIMESLOTITEM = 202;

  private static final int LAYOUT_SERVICESLISTITEM = 203;

  private static final int LAYOUT_SMALLVERTICALGRIDITEM = 204;

  private static final int LAYOUT_STCPAYBENEFICIARYITEM = 205;

  private static final int LAYOUT_STCPOSTPAIDMAINLISTITEM = 206;

  private static final int LAYOUT_STCPOSTPAIDNUMBERLISTITEM = 207;

  private static final int LAYOUT_SUBGROUPGRIDITEM = 208;

  private static final int LAYOUT_VIEWNODATAFOUND = 209;

  private static final int LAYOUT_VIRTUALCARDDIALOG = 210;

  private static final int LAYOUT_VIRTUALCARDTRANSACTIONLAYOUTITEM = 211;

  private static final int LAYOUT_ZENJTRANSACTIONHISTORYITEM = 212;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201 to 212 are matched here. Any other id in this group's range returns null
    // instead of throwing.
    switch(internalId) {
      case  LAYOUT_SERVICEGROUPOFFERBANNERITEM: {
        // The tag must match the layout's own "layout/<name>_0" string exactly. A view inflated
        // from a different layout with the same id mapping is rejected with
        // IllegalArgumentException rather than bound wrongly.
        if ("layout/service_group_offer_banner_item_0".equals(tag)) {
          return new ServiceGroupOfferBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_group_offer_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICETIMESLOTITEM: {
        if ("layout/service_time_slot_item_0".equals(tag)) {
          return new ServiceTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_time_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESLISTITEM: {
        if ("layout/services_list_item_0".equals(tag)) {
          return new ServicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLVERTICALGRIDITEM: {
        if ("layout/small_vertical_grid_item_0".equals(tag)) {
          return new SmallVerticalGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_vertical_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STCPAYBENEFICIARYITEM: {
        if ("layout/stc_pay_beneficiary_item_0".equals(tag)) {
          return new StcPayBeneficiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stc_pay_beneficiary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STCPOSTPAIDMAINLISTITEM: {
        if ("layout/stc_postpaid_main_list_item_0".equals(tag)) {
          return new StcPostpaidMainListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stc_postpaid_main_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STCPOSTPAIDNUMBERLISTITEM: {
        if ("layout/stc_postpaid_number_list_item_0".equals(tag)) {
          return new StcPostpaidNumberListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stc_postpaid_number_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBGROUPGRIDITEM: {
        if ("layout/sub_group_grid_item_0".equals(tag)) {
          return new SubGroupGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_group_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNODATAFOUND: {
        if ("layout/view_no_data_found_0".equals(tag)) {
          return new ViewNoDataFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data_found is invalid. Received: " + tag);
      }
      case  LAYOUT_VIRTUALCARDDIALOG: {
        if ("layout/virtual_card_dialog_0".equals(tag)) {
          return new VirtualCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIRTUALCARDTRANSACTIONLAYOUTITEM: {
        if ("layout/virtual_card_transaction_layout_item_0".equals(tag)) {
          return new VirtualCardTransactionLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_card_transaction_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENJTRANSACTIONHISTORYITEM: {
        if ("layout/zenj_transaction_history_item_0".equals(tag)) {
          return new ZenjTransactionHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zenj_transaction_history_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper, so the ids it handles are collected
    // with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Internal ids are grouped by (internalId - 1) / 50 further down. For example, 201 gives 200 /
    // 50 = 4 and 212 gives 211 / 50 = 4, so every id declared in this class goes to
    // internalGetViewDataBinding4.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so internal ids start at 1 and 0 means the
    // layout is not handled here; such calls fall through to return null.
    if (internalId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the per-group methods always receive a non-null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value the id lookup uses for "not
    // found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents unboxing a missing entry into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // For a known layout, only the first view's tag is checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);
  }
}
