/*
 * Shows a report form for one dynamic post. The user picks a report category from a grid fetched
 * from the server, types a description and a phone number, and attaches up to three screenshots
 * from the camera or the album. Pictures sit in a photo grid whose trailing empty entry acts as
 * the add tile, and the count label is refreshed after each add and after delete-all. Submitting
 * first validates the form and uploads the pictures through a strategy from FileUploadManager. It
 * then joins the returned remote names and posts the report, and a successful reply closes the
 * screen, which cancels pending requests and detaches listeners.
 */
package com.melrimex.dynamic.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dynamic.R;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ReportPhotoItemAdapter;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.interfaces.KeyBoardHeightChangeListener;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadCallback;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.KeyBoardHeightUtil;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.dynamic.adapter.DynamicReportAdapter;
import com.melrimex.dynamic.bean.DynamicReportBean;
import com.melrimex.dynamic.http.DynamicHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener for category taps, keyboard height changes and the add, delete-all and
 * submit buttons. The selected category, the photo adapter and the loading dialog are shared
 * between those callbacks and the upload flow.
 */
public class DynamicReportActivity extends AbsActivity implements DynamicReportAdapter.ItemOnClickListener, KeyBoardHeightChangeListener,View.OnClickListener {

    private RecyclerView mRecyclerView;
    private DynamicReportAdapter mAdapter;
    private KeyBoardHeightUtil mKeyBoardHeightUtil;
    private String mDynamicId;
    private TextView tv_img_num;
    private ImageView last_img;
    private EditText edit;
    private ImageView btn_del_img;
    private TextView commit;
    /**
     * Set by onReportClick and read only in uploadFile.
     */
    private DynamicReportBean dynamicReportBean;//选中的对象

    /**
     * Entry point; the id travels as the dynamicId extra that main reads back.
     */
    public static void forward(Context context, String id) {
        Intent intent = new Intent(context, DynamicReportActivity.class);
        intent.putExtra("dynamicId", id);
        context.startActivity(intent);
    }
    private ImageView btn_addimg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_report;
    }

    private RecyclerView rvPhotoList;//截图列表

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.report));

        // A missing extra yields null, which makes submit return without any message.
        mDynamicId = getIntent().getStringExtra("dynamicId");

        tv_img_num = (TextView) findViewById(R.id.tv_img_num);
        last_img = (ImageView) findViewById(R.id.last_img);
        edit = (EditText) findViewById(R.id.edit);

        btn_del_img = (ImageView) findViewById(R.id.btn_del_img);

        btn_del_img.setOnClickListener(this);
        commit = (TextView) findViewById(R.id.commit);

        commit.setOnClickListener(this);

        btn_addimg = (ImageView) findViewById(R.id.btn_addimg);

        potos = (RelativeLayout) findViewById(R.id.potos);

        phone_edit = (EditText) findViewById(R.id.phone_edit);

        btn_addimg.setOnClickListener(this);


        rvPhotoList = (RecyclerView) findViewById(R.id.photo_list);
        // Three columns, so a full set of three screenshots fills one row.
        rvPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 5, 5);
        rvPhotoList.addItemDecoration(itemDecoration);
        photoAdapter = new ReportPhotoItemAdapter(this);
        rvPhotoList.setAdapter(photoAdapter);
        // Only the add tile has no origin file, so taps on pictures already added do nothing here.
        photoAdapter.setOnItemClickListener(new OnItemClickListener<UploadBean>() {
            @Override
            public void onItemClick(UploadBean bean, int position) {
                if (bean.getOriginFile() == null) {
                    //点击的是添加图标
                    chooseImage();
                }
            }
        });
        // The list starts with a single empty UploadBean that serves as the add tile. It has to
        // stay last because the image callback inserts new pictures before the final position.
        mUploadList = new ArrayList<>();
        UploadBean bean = new UploadBean();
        mUploadList.add(bean);
        photoAdapter.setList(mUploadList);


        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        ItemDecoration itemAction = new ItemDecoration(mContext, 0x00000000, 10, 10);
        mRecyclerView.addItemDecoration(itemAction);
        // Starts empty so the grid has an adapter before the category list arrives. The success
        // callback below replaces it with a new adapter instead of filling this one, which is why
        // the listener is set again there.
        mAdapter = new DynamicReportAdapter(mContext, new ArrayList<>());

        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Watches the content view so onKeyBoardHeightChanged can move the category grid above the
        // keyboard; it is released in release().
        mKeyBoardHeightUtil = new KeyBoardHeightUtil(mContext, findViewById(android.R.id.content), this);
        DynamicHttpUtil.getDynamicReportList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings as "[a, b]", which parses as a JSON
                    // array when each element is a JSON object. Any non-zero code leaves the empty
                    // grid in place.
                    List<DynamicReportBean> dynamicList = JSON.parseArray(Arrays.toString(info), DynamicReportBean.class);
                    mAdapter = new DynamicReportAdapter(mContext, dynamicList);
                    mAdapter.setActionListener(DynamicReportActivity.this);
                    if (mRecyclerView != null) {
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
            }
        });


        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                UploadBean bean = new UploadBean();
                bean.setOriginFile(file);
                bean.setType(1);
                // Worked counts with the add tile last: 1 item becomes 2 and 2 becomes 3 by
                // inserting before the tile. At 3 items (two photos plus the tile) the tile is
                // removed and the photo appended, leaving three photos and no tile.
                if (photoAdapter.getItemCount() == 3) {
                    photoAdapter.remove(photoAdapter.getItemCount() - 1);
                    photoAdapter.addData(bean);
                } else {
                    photoAdapter.addData(photoAdapter.getItemCount() - 1, bean);
                }
                // Reveals the photo container that delete-all hides.
                potos.setVisibility(View.VISIBLE);
                showImgNum();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void beforeCamera() {

            }
        });
    }

    /**
     * Only the most recently tapped category is kept. uploadFile refuses to submit while it is
     * null or unchecked.
     */
    @Override
    public void onReportClick(DynamicReportBean bean) {
        dynamicReportBean = bean;

    }

    /**
     * 键盘高度改变回调
     */
    @Override
    public void onKeyBoardHeightChanged(int type, int keyboardHeight) {
        // Shifts the category grid up by the keyboard height, and back to zero when the height
        // drops to zero. While the keyboard is open the grid scrolls to its last category.
        if (mRecyclerView != null) {
            mRecyclerView.setTranslationY(-keyboardHeight);
        }
        if (keyboardHeight > 0) {
            if (mAdapter != null) {
                mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    /**
     * 动态举报
     */

    private HttpCallback mReportCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // On success the screen closes through onBackPressed, which also runs release. On any
            // other code only the loading dialog is dismissed, so the form stays open for another
            // try. The server message is shown in both cases.
            if (code == 0) {
                onBackPressed();
            } else if (mLoading != null) {
                mLoading.dismiss();
            }
            ToastUtil.show(msg);
        }
    };

    /**
     * Called from both onBackPressed and onDestroy, so it can run twice. The null checks and the
     * nulling of both fields make a second pass do nothing beyond repeating the two tag cancels.
     */
    private void release() {
        DynamicHttpUtil.cancel("Dynamic.getReport");
        DynamicHttpUtil.cancel("Dynamic.setReport");
        if (mKeyBoardHeightUtil != null) {
            mKeyBoardHeightUtil.release();
        }
        mKeyBoardHeightUtil = null;
        if (mAdapter != null) {
            mAdapter.setActionListener(null);
        }
        mAdapter = null;
    }

    @Override
    public void onBackPressed() {
        release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    //选择照片


    private List<UploadBean> mUploadList;
    private Dialog mChooseImageDialog;
    private ProcessImageUtil mImageUtil;


    private void chooseImage() {
        // Built once and reused. The tag passed back is the string resource id of the tapped item,
        // so anything other than take_photo opens the album.
        if (mChooseImageDialog == null) {
            mChooseImageDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{R.string.take_photo, R.string.from_album},
                    true, new DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.take_photo) {
                                mImageUtil.getImageByCamera(false);
                            } else {
                                mImageUtil.getImageByAlumb(false);
                            }
                        }
                    });
        }
        mChooseImageDialog.show();
    }

    private void delAllImgs() {
        // The clearing runs only from onConfirmClick; no other callback is given to the dialog.
        DialogUitl.showSimpleDialog3(mContext, WordUtil.getString(R.string.dynamic_del_all_tip), WordUtil.getString(R.string.delete), "", new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                // This leaves the adapter's list only the add tile, and hides the photo container.
                if (mUploadList != null) {
                    photoAdapter.clearPhotos();
                    showImgNum();
                }
                if (potos!=null&&potos.getVisibility() == View.VISIBLE) {
                    potos.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The count of screenshots, and the button that deletes them while there are any.
     */
    private void showImgNum() {
        // Example: two pictures give "2/3" and show the delete button, while zero pictures hide
        // it.
        tv_img_num.setText(photoAdapter.getPhotoCount() + "/3");
        btn_del_img.setVisibility(photoAdapter.getPhotoCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_addimg) {
            // Limit of three pictures, the add tile left out.
            if (photoAdapter.getPhotoCount() < 3) {
                chooseImage();
            } else {
                ToastUtil.show("最多三张图片");
            }

        } else if (v.getId() == R.id.btn_del_img) {
            delAllImgs();
        } else if (v.getId() == R.id.commit) {
            uploadFile();
        }
    }


    private RelativeLayout potos;

    private ReportPhotoItemAdapter photoAdapter;
    /**
     * 上传资源
     */
    private UploadStrategy mUploadStrategy;
    private Dialog mLoading;
    private EditText phone_edit;

    private void uploadFile() {
        // Checks run in this order, and each failure stops the submit: missing post id (silently),
        // no checked category, empty description, empty phone number.
        if (TextUtils.isEmpty(mDynamicId)) {
            return;
        }
        if (dynamicReportBean == null || !dynamicReportBean.isChecked()) {
            ToastUtil.show(R.string.video_report_tip_3);
            return;
        }
        if (TextUtils.isEmpty(edit.getText().toString())) {
            ToastUtil.show("请输入举报内容");
            return;
        }
        if (TextUtils.isEmpty(phone_edit.getText().toString())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        // The text is the category name, a space, then the description; a category named Spam with
        // description ads gives "Spam ads".
        String reportContent = dynamicReportBean.getName();

        if (!TextUtils.isEmpty(edit.getText().toString())) {
            reportContent += ' ' + edit.getText().toString();
        }
        final String finalContent = reportContent;
        List<UploadBean> list = new ArrayList<>();
        // Keeps only entries with an origin file, which drops the add tile. With no pictures the
        // submit stops at the toast below instead of uploading.
        for (UploadBean bean : photoAdapter.getList()) {
            if (bean.getOriginFile() != null) {
                list.add(bean);
            }
        }

        final List<UploadBean> uploadList = list;
        if (uploadList.size() > 0) {
            // Created lazily and reused across submits. It stays visible through upload and report
            // unless a failure branch dismisses it.
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.video_pub_ing));
            }
            mLoading.show();
            FileUploadManager manager = FileUploadManager.getInstance();
            // The upload strategy arrives through a callback; a null strategy ends the attempt
            // with an error toast and dismisses the loading dialog.
            manager.createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
                @Override
                public void callback(UploadStrategy uploadStrategy) {
                    if (uploadStrategy == null) {
                        ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                        if (mLoading != null) {
                            mLoading.dismiss();
                        }
                        return;
                    }
                    mUploadStrategy = uploadStrategy;
                    mUploadStrategy.upload(uploadList, true, new UploadCallback() {
                        @Override
                        public void onFinish(List<UploadBean> list, boolean isSuccess) {
                            if (isSuccess) {
                                if (list != null && list.size() > 0) {
                                    // Joins the remote names with ';', skipping empty ones, then
                                    // drops the trailing separator; names a.jpg and b.jpg give
                                    // "a.jpg;b.jpg;" and then "a.jpg;b.jpg".
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0, size = list.size(); i < size; i++) {
                                        UploadBean bean = list.get(i);
                                        String remoteFileName = bean.getRemoteFileName();
                                        if (!TextUtils.isEmpty(remoteFileName)) {
                                            sb.append(remoteFileName);
                                            sb.append(";");
                                        }
                                    }
                                    String imgUrl = sb.toString();
                                    if (imgUrl.length() > 1) {
                                        imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
                                    }
                                    // The report is sent only after a successful upload, so it
                                    // carries the remote names rather than local files.
                                    commitReport(imgUrl, finalContent);
                                    Log.e("bjkj", "上传图片完成---------> " + imgUrl);
                                }
                            } else {
                                // The loading dialog is dismissed here on upload failure. On
                                // success it stays up until the report callback answers.
                                ToastUtil.show(WordUtil.getString(R.string.upload_fail));
                                if (mLoading != null) {
                                    mLoading.dismiss();
                                }
                            }
                        }
                    });
                }
            });
        } else {
            ToastUtil.show("请至少上传一张截图");
        }
    }

    /**
     * 提交举报
     */
    private void commitReport(String imgUrl, String content) {
        // Sends the post id, the combined text, the raw phone field and the joined image names;
        // mReportCallback handles the reply.
        DynamicHttpUtil.dynamicReport(
                mDynamicId,
                content,
                phone_edit.getText().toString(),
                imgUrl,
                mReportCallback);
    }
}
