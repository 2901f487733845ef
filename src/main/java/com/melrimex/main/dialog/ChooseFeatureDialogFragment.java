/*
 * Full-screen dialog that loads the hobby catalogue from the server, shows the one category picked
 * by setType as tappable tags, and hands the chosen items (up to three) to an OnChooseListener.
 * setType and setOnChooseListener have to be called before the dialog is shown, because
 * onActivityCreated reads the title and the load callback reads the type. The load replaces the
 * list field, and confirm later turns tag positions back into items through that same list.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.HobbyBean;
import com.melrimex.main.databinding.DialogChooseFeatureBinding;
import com.melrimex.main.http.MainHttpUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择特长
 */

public class ChooseFeatureDialogFragment extends AbsDialogFragment {

    /**
     * Receives the chosen items; when it is null, confirm does nothing and the dialog stays open.
     */
    private OnChooseListener onChooseListener;
    /**
     * Starts empty and is replaced by the category list on load; if the type matches no known key
     * it stays empty and no tags are shown.
     */
    private List<HobbyBean.HobbyItemBean> list = new ArrayList<>();
    /**
     * Compared in getHobbyList against the five label keys to pick a category.
     */
    private String type;
    /**
     * Created in getLayoutView and used later by onActivityCreated and the load callback.
     */
    private DialogChooseFeatureBinding binding;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_feature;
    }

    @Override
    protected View getLayoutView() {
        binding = DialogChooseFeatureBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.flTop.flTop.setPadding(0,0,0,0);
        binding.flTop.titleView.setText(title);
        binding.flTop.btnRight.setText(WordUtil.getString(R.string.confirm));
        binding.flTop.btnRight.setVisibility(View.VISIBLE);
        binding.flTop.btnBack.setOnClickListener(v -> dismiss());
        binding.flTop.btnRight.setOnClickListener(v -> setSelect());
        // The flow layout itself stops selection at three tags.
        binding.flowlayout.setMaxSelectCount(3);
        getHobbyList();
    }

    public void setType(String type, String title) {
        this.type = type;
        this.title = title;
    }

    private void setSelect() {
        // Positions are indices into the list field, because the adapter was built from that same
        // list.
        Set<Integer> selectedPosSet = binding.flowlayout.getSelectedList();
        if (selectedPosSet.size() == 0) {
            ToastUtil.show("请至少选择一项");
            return;
        }
        // This local list shadows the field, so the field is reached as this.list inside the loop.
        List<HobbyBean.HobbyItemBean> list = new ArrayList<>();
        for (Integer integer : selectedPosSet) {
            list.add(this.list.get(integer));
        }
        if(onChooseListener!=null) {
            onChooseListener.onChoose(list);
            dismiss();
        }
    }

    private void getHobbyList() {
        MainHttpUtil.getHobbyList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] holds the catalogue JSON; the result code is not checked before parsing.
                HobbyBean hobbyBean = new Gson().fromJson(info[0], HobbyBean.class);
                if(hobbyBean!=null){
                    // For example, type "label_music" shows the music items; any other value keeps
                    // the previous list.
                    if(TextUtils.equals("label_exercise", type)) {
                        list = hobbyBean.getSports();
                    }else if(TextUtils.equals("label_music", type)) {
                        list = hobbyBean.getMusic();
                    }else if(TextUtils.equals("label_food", type)) {
                        list = hobbyBean.getFood();
                    }else if(TextUtils.equals("label_movie", type)) {
                        list = hobbyBean.getMovie();
                    }else if(TextUtils.equals("label_book", type)) {
                        list = hobbyBean.getBook();
                    }
                    binding.flowlayout.setAdapter(new TagAdapter<HobbyBean.HobbyItemBean>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, HobbyBean.HobbyItemBean hobbyItemBean) {
                            // Inflated against the parent for its layout params but not attached,
                            // since the flow layout adds the returned view itself.
                            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_tv, parent, false);
                            view.setText(hobbyItemBean.getName());
                            return view;
                        }
                    });
                }

            }
        });
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    protected boolean canCancel() {
        // Back press and outside taps do not close it; only the back button or a confirmed choice
        // does.
        return false;
    }

    public interface OnChooseListener{
        void onChoose(List<HobbyBean.HobbyItemBean> list);
    }
}
