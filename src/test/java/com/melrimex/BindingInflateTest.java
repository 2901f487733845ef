/*
 * Scans two binding packages on the class path, keeps the classes that implement ViewBinding and
 * calls each one's static inflate(LayoutInflater, ViewGroup, boolean) into a fresh FrameLayout
 * under the app theme. Every failure is collected with its class's simple name, so one run reports
 * all broken bindings instead of stopping at the first.
 */
package com.melrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melrimex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every binding class in the build through its own inflate(), so that a layout that lacks
 * a bound view, or holds one of the wrong type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String[] PACKAGES = {"com.melrimex.common.databinding", "com.melrimex.main.databinding"};

    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        // The application is wrapped in AppTheme, so inflation sees the theme of the app's
        // screens.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            for (String name : classNames(pkg)) {
                Class<?> cls = Class.forName(name);
                // Classes named like bindings that are not ViewBinding are skipped and not
                // counted.
                if (!ViewBinding.class.isAssignableFrom(cls)) {
                    continue;
                }
                count++;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    FrameLayout parent = new FrameLayout(context);
                    // With attachToParent set to true, the root must end up as parent's child,
                    // which the next line checks.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, true);
                    View root = binding.getRoot();
                    assertSame(parent, root.getParent());
                } catch (Throwable e) {
                    // Reflection wraps the exception thrown inside inflate in an
                    // InvocationTargetException, so its cause is reported instead.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(cls.getSimpleName() + ": " + cause);
                }
            }
        }
        // Without this check, a scan that found no classes would pass with no failures.
        assertTrue("no binding classes found", count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static List<String> classNames(String pkg) throws Exception {
        List<String> names = new ArrayList<>();
        // getResource returns the first class-path location that holds the package, and only the
        // top level of that directory is listed.
        URL url = BindingInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
        if (url == null) {
            return names;
        }
        File[] files = new File(url.toURI()).listFiles();
        if (files != null) {
            for (File f : files) {
                String file = f.getName();
                if (file.endsWith("Binding.class")) {
                    // Strips ".class", so that FooBinding.class becomes pkg.FooBinding.
                    names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
