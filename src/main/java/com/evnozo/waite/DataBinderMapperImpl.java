/*
 * Turns an inflated layout's root view into the binding class made for that layout, for twelve
 * layouts. The two-argument path maps an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number, checks the root view's tag string against the one tag that layout accepts, and
 * only then constructs the binding. getLayoutId runs the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup. The tag strings in the switch and the keys in
 * InnerLayoutIdLookup must stay identical, or a layout found by one path is rejected by the other.
 * convertBrIdToString resolves variable ids to names, and collectDependencies supplies the base
 * adapters mapper.
 */
package com.evnozo.waite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.databinding.AnalysisSituationFragmentBindingImpl;
import com.evnozo.waite.databinding.CardOfTheDayFragmentBindingImpl;
import com.evnozo.waite.databinding.CardSelectionFragmentBindingImpl;
import com.evnozo.waite.databinding.FragmentAdBottomSheetBindingImpl;
import com.evnozo.waite.databinding.FragmentFortuneMenuBindingImpl;
import com.evnozo.waite.databinding.FragmentFortuneSituationMenuBindingImpl;
import com.evnozo.waite.databinding.FragmentMainBindingImpl;
import com.evnozo.waite.databinding.FragmentOtherOptionsBottomSheetBindingImpl;
import com.evnozo.waite.databinding.FragmentPastPresentFutureBindingImpl;
import com.evnozo.waite.databinding.FragmentRelationshipMenuBindingImpl;
import com.evnozo.waite.databinding.GypsyAlignmentFragmentBindingImpl;
import com.evnozo.waite.databinding.PyramidLoversFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout this mapper does not handle.
     */
    private static final int LAYOUT_ANALYSISSITUATIONFRAGMENT = 1;
    private static final int LAYOUT_CARDOFTHEDAYFRAGMENT = 2;
    private static final int LAYOUT_CARDSELECTIONFRAGMENT = 3;
    private static final int LAYOUT_FRAGMENTADBOTTOMSHEET = 4;
    private static final int LAYOUT_FRAGMENTFORTUNEMENU = 5;
    private static final int LAYOUT_FRAGMENTFORTUNESITUATIONMENU = 6;
    private static final int LAYOUT_FRAGMENTMAIN = 7;
    private static final int LAYOUT_FRAGMENTOTHEROPTIONSBOTTOMSHEET = 8;
    private static final int LAYOUT_FRAGMENTPASTPRESENTFUTURE = 9;
    private static final int LAYOUT_FRAGMENTRELATIONSHIPMENU = 10;
    private static final int LAYOUT_GYPSYALIGNMENTFRAGMENT = 11;
    private static final int LAYOUT_PYRAMIDLOVERSFRAGMENT = 12;
    /**
     * Keys are R.layout resource ids; values are the LAYOUT_ constants above, which select the
     * switch case in getDataBinder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Capacity 12 matches the twelve entries put below; it is an initial size, not a limit.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analysis_situation_fragment, LAYOUT_ANALYSISSITUATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_of_the_day_fragment, LAYOUT_CARDOFTHEDAYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_selection_fragment, LAYOUT_CARDSELECTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_bottom_sheet, LAYOUT_FRAGMENTADBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_menu, LAYOUT_FRAGMENTFORTUNEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_situation_menu, LAYOUT_FRAGMENTFORTUNESITUATIONMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_options_bottom_sheet, LAYOUT_FRAGMENTOTHEROPTIONSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_present_future, LAYOUT_FRAGMENTPASTPRESENTFUTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship_menu, LAYOUT_FRAGMENTRELATIONSHIPMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gypsy_alignment_fragment, LAYOUT_GYPSYALIGNMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyramid_lovers_fragment, LAYOUT_PYRAMIDLOVERSFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_main gives 7 (LAYOUT_FRAGMENTMAIN); an id not in the
        // table gives 0 and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked only after the layout id is known, so an untagged view passed
            // with an unknown layout id returns null instead of throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts exactly one tag, the layout name with the "layout/" prefix and
            // "_0" suffix; any other tag throws below instead of returning null.
            switch (localizedLayoutId) {
                case LAYOUT_ANALYSISSITUATIONFRAGMENT:
                    if ("layout/analysis_situation_fragment_0".equals(tag)) {
                        return new AnalysisSituationFragmentBindingImpl(component, view);
                    }
                    // A wrong tag for a known layout is an error, not a miss, so it throws
                    // IllegalArgumentException with the received tag instead of returning null.
                    throw new IllegalArgumentException("The tag for analysis_situation_fragment is invalid. Received: " + tag);
                case LAYOUT_CARDOFTHEDAYFRAGMENT:
                    if ("layout/card_of_the_day_fragment_0".equals(tag)) {
                        return new CardOfTheDayFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_of_the_day_fragment is invalid. Received: " + tag);
                case LAYOUT_CARDSELECTIONFRAGMENT:
                    if ("layout/card_selection_fragment_0".equals(tag)) {
                        return new CardSelectionFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_selection_fragment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTADBOTTOMSHEET:
                    if ("layout/fragment_ad_bottom_sheet_0".equals(tag)) {
                        return new FragmentAdBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ad_bottom_sheet is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFORTUNEMENU:
                    if ("layout/fragment_fortune_menu_0".equals(tag)) {
                        return new FragmentFortuneMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fortune_menu is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFORTUNESITUATIONMENU:
                    if ("layout/fragment_fortune_situation_menu_0".equals(tag)) {
                        return new FragmentFortuneSituationMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fortune_situation_menu is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMAIN:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTOTHEROPTIONSBOTTOMSHEET:
                    if ("layout/fragment_other_options_bottom_sheet_0".equals(tag)) {
                        return new FragmentOtherOptionsBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_other_options_bottom_sheet is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPASTPRESENTFUTURE:
                    if ("layout/fragment_past_present_future_0".equals(tag)) {
                        return new FragmentPastPresentFutureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_past_present_future is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRELATIONSHIPMENU:
                    if ("layout/fragment_relationship_menu_0".equals(tag)) {
                        return new FragmentRelationshipMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_relationship_menu is invalid. Received: " + tag);
                case LAYOUT_GYPSYALIGNMENTFRAGMENT:
                    if ("layout/gypsy_alignment_fragment_0".equals(tag)) {
                        return new GypsyAlignmentFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gypsy_alignment_fragment is invalid. Received: " + tag);
                case LAYOUT_PYRAMIDLOVERSFRAGMENT:
                    if ("layout/pyramid_lovers_fragment_0".equals(tag)) {
                        return new PyramidLoversFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pyramid_lovers_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local
        // number in the table has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same table as the single-view path; an unknown layout id gives 0 and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no case builds a binding, so for a known
            // layout this path throws on a null tag and otherwise returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag absent from the table.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/fragment_main_0" gives R.layout.fragment_main;
        // "layout/fragment_main_1" gives null from the map and so 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a missing key cannot raise a
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 gives null; 0
        // gives "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is built on every call; the list holds only the data binding library's
        // base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class: under Java class initialization rules its table is built on first
     * access to sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 matches BR._all, the only variable id declared.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of the getDataBinder switch: each key is the exact tag that switch accepts, mapped
     * to the same R.layout id INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 12 matches the twelve tags put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Adding a layout means adding its tag here, a table entry in
            // INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a switch case, all naming the same
            // layout.
            sKeys.put("layout/analysis_situation_fragment_0", com.evnozo.waite.R.layout.analysis_situation_fragment);
            sKeys.put("layout/card_of_the_day_fragment_0", com.evnozo.waite.R.layout.card_of_the_day_fragment);
            sKeys.put("layout/card_selection_fragment_0", com.evnozo.waite.R.layout.card_selection_fragment);
            sKeys.put("layout/fragment_ad_bottom_sheet_0", com.evnozo.waite.R.layout.fragment_ad_bottom_sheet);
            sKeys.put("layout/fragment_fortune_menu_0", com.evnozo.waite.R.layout.fragment_fortune_menu);
            sKeys.put("layout/fragment_fortune_situation_menu_0", com.evnozo.waite.R.layout.fragment_fortune_situation_menu);
            sKeys.put("layout/fragment_main_0", com.evnozo.waite.R.layout.fragment_main);
            sKeys.put("layout/fragment_other_options_bottom_sheet_0", com.evnozo.waite.R.layout.fragment_other_options_bottom_sheet);
            sKeys.put("layout/fragment_past_present_future_0", com.evnozo.waite.R.layout.fragment_past_present_future);
            sKeys.put("layout/fragment_relationship_menu_0", com.evnozo.waite.R.layout.fragment_relationship_menu);
            sKeys.put("layout/gypsy_alignment_fragment_0", com.evnozo.waite.R.layout.gypsy_alignment_fragment);
            sKeys.put("layout/pyramid_lovers_fragment_0", com.evnozo.waite.R.layout.pyramid_lovers_fragment);
        }
    }
}
