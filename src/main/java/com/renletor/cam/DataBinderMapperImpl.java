/*
 * Links nine of this app's layouts to their binding classes for the androidx data binding library.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and builds the matching
 * BindingImpl. getLayoutId works the other way, from tag to R.layout id. convertBrIdToString turns
 * BR variable ids back into names, and collectDependencies returns the mappers of three other
 * modules.
 */
package com.renletor.cam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renletor.cam.databinding.ActivityLogoBindingImpl;
import com.renletor.cam.databinding.ActivityReportBindingImpl;
import com.renletor.cam.databinding.DialogCustomBindingImpl;
import com.renletor.cam.databinding.DialogReportBindingImpl;
import com.renletor.cam.databinding.FragmentHandselBindingImpl;
import com.renletor.cam.databinding.FragmentReport1BindingImpl;
import com.renletor.cam.databinding.FragmentReport2BindingImpl;
import com.renletor.cam.databinding.FragmentReport3BindingImpl;
import com.renletor.cam.databinding.FragmentReport4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYLOGO = 1;

  private static final int LAYOUT_ACTIVITYREPORT = 2;

  private static final int LAYOUT_DIALOGCUSTOM = 3;

  private static final int LAYOUT_DIALOGREPORT = 4;

  private static final int LAYOUT_FRAGMENTHANDSEL = 5;

  private static final int LAYOUT_FRAGMENTREPORT1 = 6;

  private static final int LAYOUT_FRAGMENTREPORT2 = 7;

  private static final int LAYOUT_FRAGMENTREPORT3 = 8;

  private static final int LAYOUT_FRAGMENTREPORT4 = 9;

  /**
   * The capacity of 9 matches the nine entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.activity_logo, LAYOUT_ACTIVITYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.fragment_handsel, LAYOUT_FRAGMENTHANDSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.fragment_report_1, LAYOUT_FRAGMENTREPORT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.fragment_report_2, LAYOUT_FRAGMENTREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.fragment_report_3, LAYOUT_FRAGMENTREPORT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renletor.cam.R.layout.fragment_report_4, LAYOUT_FRAGMENTREPORT4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_report gives 4, while a layout id from another module gives 0, so
    // the method skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the exact string for that layout, such as
      // "layout/dialog_report_0". Any other tag throws IllegalArgumentException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGO: {
          if ("layout/activity_logo_0".equals(tag)) {
            return new ActivityLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDSEL: {
          if ("layout/fragment_handsel_0".equals(tag)) {
            return new FragmentHandselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handsel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT1: {
          if ("layout/fragment_report_1_0".equals(tag)) {
            return new FragmentReport1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT2: {
          if ("layout/fragment_report_2_0".equals(tag)) {
            return new FragmentReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT3: {
          if ("layout/fragment_report_3_0".equals(tag)) {
            return new FragmentReport3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT4: {
          if ("layout/fragment_report_4_0".equals(tag)) {
            return new FragmentReport4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so a known id with a tagged first view still ends at
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the inverse of the tag check in getDataBinder. A tag such as
    // "layout/activity_logo_0" gives R.layout.activity_logo, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "page", matching BR. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sztle.admodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * These nested holder classes fill their tables only when first used, on the first access to
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "page");
    }
  }

  /**
   * The keys are the exact tag strings that the getDataBinder switch compares against, so the two
   * must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_logo_0", com.renletor.cam.R.layout.activity_logo);
      sKeys.put("layout/activity_report_0", com.renletor.cam.R.layout.activity_report);
      sKeys.put("layout/dialog_custom_0", com.renletor.cam.R.layout.dialog_custom);
      sKeys.put("layout/dialog_report_0", com.renletor.cam.R.layout.dialog_report);
      sKeys.put("layout/fragment_handsel_0", com.renletor.cam.R.layout.fragment_handsel);
      sKeys.put("layout/fragment_report_1_0", com.renletor.cam.R.layout.fragment_report_1);
      sKeys.put("layout/fragment_report_2_0", com.renletor.cam.R.layout.fragment_report_2);
      sKeys.put("layout/fragment_report_3_0", com.renletor.cam.R.layout.fragment_report_3);
      sKeys.put("layout/fragment_report_4_0", com.renletor.cam.R.layout.fragment_report_4);
    }
  }
}
