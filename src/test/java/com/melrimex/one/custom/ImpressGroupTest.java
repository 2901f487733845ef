/*
 * Checks that ImpressGroup, taken from the inflated user-detail binding, draws one ImpressTextView
 * per impression. A later showData call replaces the earlier tags instead of adding to them.
 * Passing null clears the views and leaves no list.
 */
package com.melrimex.one.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ItemUserHomeDetailBinding;
import com.melrimex.one.bean.ImpressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImpressGroupTest {

    @Test
    public void showsOneTagPerImpressionAndHandsBackTheListItShows() {
        // The binding is inflated with AppTheme applied, which gives a real ImpressGroup from the
        // layout.
        ImpressGroup group = ItemUserHomeDetailBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))).impressGroup;
        group.showData(JSON.parseArray("[{\"id\":3,\"name\":\"温柔\"},{\"id\":7,\"name\":\"幽默\"}]", ImpressBean.class));
        group.showData(JSON.parseArray("[{\"id\":5,\"name\":\"开朗\"},{\"id\":8,\"name\":\"靠谱\"}]", ImpressBean.class));

        List<ImpressBean> shown = group.getImpressBeanList();
        // After two calls the group has two children, not four, so only the second list is shown.
        assertEquals(2, group.getChildCount());
        assertEquals("开朗", ((TextView) group.getChildAt(0)).getText().toString());
        assertEquals("靠谱", ((TextView) group.getChildAt(1)).getText().toString());
        assertSame(group.getChildAt(1).getClass(), ImpressTextView.class);
        // The list handed back is the second one: its second item has id 8.
        assertEquals(8, shown.get(1).getId());

        // A null list removes all tags, and the group then reports a null list instead of an empty
        // one.
        group.showData(null);
        assertEquals(0, group.getChildCount());
        assertNull(group.getImpressBeanList());
    }
}
