package com.qs.kugou;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.qs.kugou.tv.OnTheLauncher;

/**
 * Every layout that the binder mapper names inflates, in landscape and in portrait, into the binding
 * class that the mapper picks for that file's root tag, and every view that binding maps is there.
 * The layouts are inflated in the launcher, as the screens are (several custom views ask the launcher
 * for its top page, or load their first page from the content server): it is started behind the
 * signature check (OnTheLauncher), with the stand-ins, once per orientation.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.qs.kugou.tv.StandInsApplication.class)
public class BindingLayoutsTest {

    private static final String[][] ORIENTATIONS = {
            {"land", "w960dp-h540dp-land-television"},
            {"port", "w540dp-h960dp-port-television"},
    };

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingInBothOrientations() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Method mapBindings = mapBindingsMethod();
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (String[] orientation : ORIENTATIONS) {
            RuntimeEnvironment.setQualifiers(orientation[1]);
            Context launcher = new OnTheLauncher().start();
            layouts = 0;
            for (Field field : com.zaltatro.tv.R.layout.class.getFields()) {
                String name = field.getName();
                int layoutId = field.getInt(null);
                boolean land = mapper.getLayoutId("layout-land/" + name + "_0") == layoutId;
                boolean port = mapper.getLayoutId("layout-port/" + name + "_0") == layoutId;
                if (!land && !port) {
                    continue;
                }
                layouts++;
                // a layout the mapper knows in one folder only carries that folder's tag in both files
                String folder = land && port ? orientation[0] : (land ? "land" : "port");
                String where = name + " (" + orientation[0] + "): ";
                try {
                    String problem = check(launcher, mapper, mapBindings, layoutId, "layout-" + folder + "/" + name + "_0");
                    if (problem != null) {
                        failures.add(where + problem);
                    }
                } catch (Exception | Error e) {
                    failures.add(where + e);
                }
            }
        }
        assertTrue("the mapper names no layout", layouts > 0);
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static String check(Context context, DataBinderMapperImpl mapper, Method mapBindings, int layoutId,
            String tag) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        View plain = inflater.inflate(layoutId, parent, false);
        if (!tag.equals(plain.getTag())) {
            return "root tag " + plain.getTag() + ", expected " + tag;
        }
        Class<?> expected = mapper.getDataBinder(null, plain, layoutId).getClass();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if (binding == null || binding.getClass() != expected) {
            return "binding " + (binding == null ? null : binding.getClass().getName()) + ", expected " + expected.getName();
        }
        // the views found by id
        SparseIntArray ids = viewsWithIds(expected);
        for (int i = 0; ids != null && i < ids.size(); i++) {
            if (binding.getRoot().findViewById(ids.keyAt(i)) == null) {
                return "no view with id " + context.getResources()
                        .getResourceEntryName(ids.keyAt(i)) + " for slot " + ids.valueAt(i);
            }
        }
        // the slots, from the root tag, the binding_N tags and those ids, follow on without a gap
        Object[] slots = (Object[]) mapBindings.invoke(null, null, inflater.inflate(layoutId, parent, false), 64, null, ids);
        int last = slots.length - 1;
        while (last >= 0 && slots[last] == null) {
            last--;
        }
        for (int i = 0; i <= last; i++) {
            if (slots[i] == null) {
                return "no view for slot " + i + " of " + (last + 1);
            }
        }
        return null;
    }

    private static SparseIntArray viewsWithIds(Class<?> bindingClass) throws IllegalAccessException {
        for (Class<?> c = bindingClass; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == SparseIntArray.class) {
                    f.setAccessible(true);
                    return (SparseIntArray) f.get(null);
                }
            }
        }
        return null;
    }

    private static Method mapBindingsMethod() {
        for (Method m : ViewDataBinding.class.getDeclaredMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals("mapBindings") && p.length == 5 && p[0] == DataBindingComponent.class
                    && p[1] == View.class && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                return m;
            }
        }
        throw new AssertionError("ViewDataBinding.mapBindings(component, root, count, includes, ids) not found");
    }
}
