/*
 * Checks the generated data-binding mapper against real inflated layouts under Robolectric. Each
 * layout is inflated with no parent and passed to getDataBinder with a null component. The test
 * then compares the binding class name, the binding's root view and the lookup from the root's tag
 * back to the layout id. The other tests cover wrong, missing and unknown tags, and the BR id
 * names and dependency mappers the mapper reports.
 */
package com.renletor.cam;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Inflating with a null parent returns the layout's own root view, which carries the layout
     * tag the mapper reads.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void inflatedLayoutsGiveTheirBindings() {
        // The two arrays are parallel, so entry i of one must match entry i of the other. For
        // example, fragment_report_1 pairs with "FragmentReport1", and the expected class is
        // FragmentReport1BindingImpl.
        int[] layouts = {R.layout.activity_logo, R.layout.activity_report, R.layout.dialog_custom, R.layout.dialog_report,
                R.layout.fragment_handsel, R.layout.fragment_report_1, R.layout.fragment_report_2,
                R.layout.fragment_report_3, R.layout.fragment_report_4};
        String[] bindings = {"ActivityLogo", "ActivityReport", "DialogCustom", "DialogReport", "FragmentHandsel",
                "FragmentReport1", "FragmentReport2", "FragmentReport3", "FragmentReport4"};
        for (int i = 0; i < layouts.length; i++) {
            View root = inflate(layouts[i]);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layouts[i]);
            assertEquals(bindings[i] + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(root, binding.getRoot());
            // The root's tag is the key that getLayoutId maps back to the layout id, so this
            // checks the round trip from tag to id.
            assertEquals(layouts[i], mapper.getLayoutId((String) root.getTag()));
        }
    }

    @Test
    public void wrongMissingOrUnknownTags() {
        View logo = inflate(R.layout.activity_logo);
        // A root tagged for activity_logo but requested as dialog_report is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, logo, R.layout.dialog_report));
        View untagged = new View(RuntimeEnvironment.getApplication());
        // A bare View has no layout tag, so the lookup fails; only the general RuntimeException
        // type is asserted.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.activity_logo));
        // item_set inflates, but the mapper has no binding for it, so it returns null and its tag
        // key maps to 0.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_set), R.layout.item_set));
        assertEquals(0, mapper.getLayoutId("layout/item_set_0"));
    }

    @Test
    public void brIdsAndDependencies() {
        // Id 0 names "_all" and id 1 names "page"; any id past these yields null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("page", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(2));
        // The three dependency mappers must come back in this fixed order.
        List<DataBinderMapper> deps = mapper.collectDependencies();
        assertEquals(3, deps.size());
        assertSame(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, deps.get(0).getClass());
        assertSame(com.chad.library.DataBinderMapperImpl.class, deps.get(1).getClass());
        assertSame(com.sztle.admodule.DataBinderMapperImpl.class, deps.get(2).getClass());
    }
}
