/*
 * Base fragment that inflates its layout without attaching it and stores the root view before
 * calling initView and initData, so both can already use findViewById. It holds the attached
 * activity from onAttach until onDetach and reports every resume after the first through
 * onActivityResume. It also acts as a click listener for its views, with an empty default.
 */
package com.hjq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: inflates getLayoutId(), then runs initView() and initData().
 */
public abstract class BaseFragment<A extends FragmentActivity> extends Fragment implements View.OnClickListener {

    private A mActivity;
    private View mRootView;
    /**
     * Stays false until the first onResume finishes, so the initial resume is not reported as a
     * return.
     */
    private boolean mResumed;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // The cast to A is unchecked, so a wrong activity type does not fail here; it shows up as
        // a ClassCastException wherever a caller uses getAttachActivity as A.
        mActivity = (A) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mResumed) {
            onActivityResume();
        }
        mResumed = true;
    }

    /** Each resume after the first, as when the activity comes back from another screen. */
    protected void onActivityResume() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(int id) {
        return mRootView.findViewById(id);
    }

    @Override
    public void onClick(View view) {
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
