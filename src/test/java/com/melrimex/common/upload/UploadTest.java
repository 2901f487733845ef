/*
 * Runs FileUploadManager's upload strategy against the stub server. upload writes each byte array
 * to a temp file, adds one UploadBean with no file at the end, hands the list to the strategy and
 * waits for the first completion callback. The tests check the remote names and URLs written back
 * into the beans, the bytes the server then serves, and the failure reported when the session
 * token is stale.
 */
package com.melrimex.common.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadTest extends AppTest {

    /**
     * Holds the success flags from the upload callback in call order, and each test expects
     * exactly one entry.
     */
    private final List<Boolean> results = new ArrayList<>();

    private List<UploadBean> upload(byte[]... files) throws Exception {
        List<UploadBean> list = new ArrayList<>();
        for (byte[] bytes : files) {
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), bytes);
            list.add(new UploadBean(file));
        }
        // This bean has no file, and the first test checks that it is left without a remote name.
        list.add(new UploadBean());
        // createUploadImpl passes the strategy to the lambda, which starts the upload. The
        // callback's finished flag is ignored, and only success is recorded.
        FileUploadManager.getInstance().createUploadImpl(RuntimeEnvironment.getApplication(),
                strategy -> strategy.upload(list, true, (finished, success) -> results.add(success)));
        // Returns once the callback has fired at least once, so the asserts see a settled list.
        waitFor(() -> !results.isEmpty());
        return list;
    }

    @Test
    public void filesUploadInTurnAndTheServerServesThemBack() throws Exception {
        signIn("13800000001");
        byte[] first = {1, 2, 3};
        byte[] second = {4, 5};
        List<UploadBean> list = upload(first, second);

        // One callback covers the whole list, and it reports success.
        assertEquals(Arrays.asList(true), results);
        for (int i = 0; i < 2; i++) {
            UploadBean bean = list.get(i);
            // Each remote URL is HOST + /upload/ + the remote file name.
            assertEquals(bean.getRemoteAccessUrl(), CommonAppConfig.HOST + "/upload/" + bean.getRemoteFileName());
            // The served bytes must be {1, 2, 3} for bean 0 and {4, 5} for bean 1, which shows
            // each file went to its own name.
            assertArrayEquals(i == 0 ? first : second, served(bean.getRemoteAccessUrl()));
        }
        assertNull("a bean without a file is left alone", list.get(2).getRemoteFileName());
    }

    @Test
    public void anUploadWithoutSessionFails() throws Exception {
        signIn("13800000001");
        // Keeps the uid but swaps in a token the server does not know.
        CommonAppConfig.getInstance().setLoginInfo(CommonAppConfig.getInstance().getUid(), "stale", false);
        List<UploadBean> list = upload(new byte[]{1});

        assertEquals(Arrays.asList(false), results);
        // After the failure the bean gets no remote name.
        assertNull(list.get(0).getRemoteFileName());
    }
}
