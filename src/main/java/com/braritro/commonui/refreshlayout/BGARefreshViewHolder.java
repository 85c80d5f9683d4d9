package com.braritro.commonui.refreshlayout;

import android.content.Context;
import android.view.View;

import com.braritro.commonui.databinding.ViewPowerNormalRefreshFooterBinding;
import android.view.LayoutInflater;
import android.widget.TextView;

/**
 * The header and footer of a {@link BGARefreshLayout}: a subclass makes the header view and shows
 * each pull-down state on it; the footer shows the loading-more text.
 */
public abstract class BGARefreshViewHolder {
    protected Context mContext;
    protected BGARefreshLayout mRefreshLayout;
    protected View mRefreshHeaderView;
    protected View mLoadMoreFooterView;
    protected TextView mFooterStatusTv;
    protected String mLodingMoreText;
    protected boolean mIsLoadingMoreEnabled;
    /** When false, the holder puts its footer into a parent of its own and the layout leaves it out. */
    protected boolean needRefreshParentAdd = true;
    protected int mRefreshViewBackgroundColorRes = -1;
    protected int mRefreshViewBackgroundDrawableRes = -1;
    protected int mLoadMoreBackgroundColorRes = -1;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
        mLodingMoreText = context.getString(com.braritro.commonui.R.string.string_load_loading);
    }

    public void setLoadingMoreText(String loadingMoreText) {
        mLodingMoreText = loadingMoreText;
        if (mFooterStatusTv != null) {
            mFooterStatusTv.setText(loadingMoreText);
        }
    }

    public void setLoadMoreBackgroundColorRes(int loadMoreBackgroundColorRes) {
        mLoadMoreBackgroundColorRes = loadMoreBackgroundColorRes;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /** The footer shown while more items load; null when loading more is off. */
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (mLoadMoreFooterView == null) {
            ViewPowerNormalRefreshFooterBinding binding =
                    ViewPowerNormalRefreshFooterBinding.inflate(LayoutInflater.from(mContext));
            mLoadMoreFooterView = binding.getRoot();
            if (mLoadMoreBackgroundColorRes != -1) {
                mLoadMoreFooterView.setBackgroundResource(mLoadMoreBackgroundColorRes);
            }
            mFooterStatusTv = binding.tvNormalRefreshFooterStatus;
            mFooterStatusTv.setText(mLodingMoreText);
            mLoadMoreFooterView.setVisibility(View.GONE);
        }
        return mLoadMoreFooterView;
    }

    void changeToLoadingMore() {
        if (mLoadMoreFooterView != null) {
            mFooterStatusTv.setText(mLodingMoreText);
            mLoadMoreFooterView.setVisibility(View.VISIBLE);
        }
    }

    void onEndLoadingMore() {
        if (mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setVisibility(View.GONE);
        }
    }

    public abstract View getRefreshHeaderView();

    /** scale runs from 0 (header hidden) to 1 (header fully shown) while pulling down. */
    public abstract void handleScale(float scale, int moveYDistance);

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();
}
