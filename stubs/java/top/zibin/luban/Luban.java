/*
 * Stand-in for Luban (top.zibin.luban), an image compressor that no registry serves: it
 * compresses nothing and hands the file it was given on to the listener, as Luban does with an
 * image below its ignoreBy size.
 */
package top.zibin.luban;

import android.content.Context;

import java.io.File;

public class Luban {

    private File mFile;
    private OnCompressListener mCompressListener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    public Luban setFocusAlpha(boolean focusAlpha) {
        return this;
    }

    /**
     * Images up to size KB stay as they are (here: every image).
     */
    public Luban ignoreBy(int size) {
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mCompressListener = listener;
        return this;
    }

    public void launch() {
        // Callbacks run at once on the caller's thread, while Luban compresses in the background
        // and posts them to the main thread.
        mCompressListener.onStart();
        if (mFile != null && mFile.exists()) {
            mCompressListener.onSuccess(mFile);
        } else {
            mCompressListener.onError(new IllegalArgumentException("no such file: " + mFile));
        }
    }
}
