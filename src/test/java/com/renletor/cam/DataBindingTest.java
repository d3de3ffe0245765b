package com.renletor.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.renletor.cam.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void inflatedLayoutsGiveTheirBindings() {
        int[] layouts = {R.layout.activity_logo, R.layout.activity_report, R.layout.dialog_custom, R.layout.dialog_report,
                R.layout.fragment_handsel, R.layout.fragment_report_1, R.layout.fragment_report_2,
                R.layout.fragment_report_3, R.layout.fragment_report_4};
        Class<?>[] bindings = {ActivityLogoBindingImpl.class, ActivityReportBindingImpl.class, DialogCustomBindingImpl.class,
                DialogReportBindingImpl.class, FragmentHandselBindingImpl.class, FragmentReport1BindingImpl.class,
                FragmentReport2BindingImpl.class, FragmentReport3BindingImpl.class, FragmentReport4BindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            View root = inflate(layouts[i]);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layouts[i]);
            assertSame(bindings[i], binding.getClass());
            assertSame(root, binding.getRoot());
            assertEquals(layouts[i], mapper.getLayoutId((String) root.getTag()));
        }
    }

    @Test
    public void wrongMissingOrUnknownTags() {
        View logo = inflate(R.layout.activity_logo);
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, logo, R.layout.dialog_report));
        View untagged = new View(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.activity_logo));
        assertNull(mapper.getDataBinder(null, inflate(R.layout.activity_about), R.layout.activity_about));
        assertEquals(0, mapper.getLayoutId("layout/activity_about_0"));
    }

    @Test
    public void brIdsAndDependencies() {
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("page", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(2));
        List<DataBinderMapper> deps = mapper.collectDependencies();
        assertSame(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, deps.get(0).getClass());
        assertSame(com.chad.library.DataBinderMapperImpl.class, deps.get(1).getClass());
        assertSame(com.sztle.admodule.DataBinderMapperImpl.class, deps.get(2).getClass());
        assertEquals(3, deps.size());
    }
}
