/*
 * Collects three identity photos into fixed slots, uploads them together, and submits their remote
 * names for real-name verification. Tapping one of the three image views records its slot (1 to 3)
 * in checkTag and opens the camera/album chooser. ProcessImageUtil's callback then stores the file
 * at index checkTag - 1 of mUploadList and previews it in that view. The submit id starts
 * uploadFile, which joins the non-empty remote names with ";" and hands them to submit(). submit()
 * calls setUserAuth only when three names are present.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadCallback;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All click handling goes through onClick, which branches on the view id.
 */
public class RealNameActivity extends AbsActivity implements View.OnClickListener {
    ImageView renxiang;
    ImageView guohui;
    ImageView shouchi;
    Button btnSubmit;
    ImageView btnBack;
    TextView titleView;

    private Dialog mChooseImageDialog;
    private ProcessImageUtil mImageUtil;
    private List<UploadBean> mUploadList;
    private UploadStrategy mUploadStrategy;
    /**
     * 0 until an image view is tapped, then 1 for renxiang, 2 for guohui and 3 for shouchi. The
     * image callback relies on it being 1 to 3 when a file arrives.
     */
    private int checkTag = 0;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, RealNameActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void main() {
        titleView = findViewById(R.id.titleView);
        btnBack = findViewById(R.id.btn_back);
        btnSubmit = findViewById(R.id.btn_submit);
        renxiang = findViewById(R.id.renxiang);
        guohui = findViewById(R.id.guohui);
        shouchi = findViewById(R.id.shouchi);
        renxiang.setOnClickListener(this);
        guohui.setOnClickListener(this);
        shouchi.setOnClickListener(this);
        // Three placeholder beans fix the list size at 3, so set(checkTag - 1) always has index 0
        // to 2. A slot the user never fills keeps its empty bean.
        mUploadList = new ArrayList<>(Arrays.asList(new UploadBean(), new UploadBean(), new UploadBean()));
        mImageUtil = new ProcessImageUtil(this);

        mImageUtil.setImageResultCallback(new ImageResultCallback() {

            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                UploadBean u = new UploadBean();
                u.setOriginFile(file);
                u.setType(1);
                // The picked file takes its slot's place, so the list follows slot order.
                mUploadList.set(checkTag - 1, u);
                if (checkTag == 1) {
                    ImgLoader.display(mContext, file, renxiang);
                } else if (checkTag == 2) {
                    ImgLoader.display(mContext, file, guohui);
                } else if (checkTag == 3) {
                    ImgLoader.display(mContext, file, shouchi);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            uploadFile();
        } else if (id == R.id.renxiang) {
            // Setting checkTag after chooseImage() still works, because the dialog only shows here
            // and the file comes back later through the image callback.
            chooseImage();
            checkTag = 1;
        } else if (id == R.id.guohui) {
            chooseImage();
            checkTag = 2;
        } else if (id == R.id.shouchi) {
            chooseImage();
            checkTag = 3;
        }
    }

    private void submit(String img) {
        // Fewer than three parts means a slot had no remote name. For example, "a;c" splits into 2
        // parts and only shows the toast, while "a;b;c" is sent.
        String[] imgs = img.split(";");
        if (imgs.length < 3) {
            ToastUtil.show("请上传全部图片");
        } else {
            // The three names are sent in slot order.
            MainHttpUtil.setUserAuth(imgs[0], imgs[1], imgs[2], new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        ToastUtil.show(msg);
                        finish();
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        if (mChooseImageDialog == null) {
            // The dialog is built once and reused. Any tag other than take_photo opens the album.
            mChooseImageDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{com.dynamic.R.string.take_photo, com.dynamic.R.string.from_album,}, true,
                    new DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == com.dynamic.R.string.take_photo) {
                                mImageUtil.getImageByCamera(false);
                            } else {
                                mImageUtil.getImageByAlumb(false);
                            }
                        }
                    });
        }
        mChooseImageDialog.show();
    }

    private void uploadFile() {
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy strategy) {
                if (strategy == null) {
                    ToastUtil.show(WordUtil.getString(com.dynamic.R.string.upload_type_error));
                } else {
                    mUploadStrategy = strategy;
                    mUploadStrategy.upload(mUploadList, true, new UploadCallback() {
                        @Override
                        public void onFinish(List<UploadBean> list, boolean success) {
                            if (success) {
                                if (list != null && list.size() > 0) {
                                    // Names are joined in slot order and empty ones are skipped.
                                    // For example, a, b and c give "a;b;c;". If slot 2 is empty,
                                    // the result is "a;c;", which submit() later rejects.
                                    StringBuilder s = new StringBuilder();
                                    int size = list.size();
                                    for (int i = 0; i < size; i++) {
                                        String thumb = list.get(i).getRemoteFileName();
                                        if (!TextUtils.isEmpty(thumb)) {
                                            s.append(thumb);
                                            s.append(";");
                                        }
                                    }
                                    String img = s.toString();

                                    // Drops the trailing ";", so "a;b;c;" becomes "a;b;c". When
                                    // every name is empty, img stays "", splits into one part, and
                                    // submit() shows the toast.
                                    if (img.length() > 1) {
                                        img = img.substring(0, img.length() - 1);
                                    }

                                    submit(img);
                                    L.e("上传图片完成---------> " + img);
                                }
                            } else {
                                // A failed upload never calls submit(), and the picked files stay
                                // in their slots for another try.
                                ToastUtil.show(WordUtil.getString(com.dynamic.R.string.upload_fail));
                            }
                        }
                    });
                }
            }
        });
    }
}
