/*
 * Fills the refresh header with a view-bound layout and maps each refresh state onto the arrow,
 * the spinner and the status text. The layout calls getRefreshHeaderView first; that inflates
 * mHeader and puts it in the idle look. Every change method reads mHeader, so none may run before
 * that call.
 */
package com.braritro.commonui.refreshlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.braritro.commonui.R;
import com.braritro.commonui.databinding.ViewPowerRefreshHeaderNormalBinding;

/**
 * The plain header: an arrow that turns when a release would refresh, a spinner while refreshing,
 * and the state in words.
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    private ViewPowerRefreshHeaderNormalBinding mHeader;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mHeader = ViewPowerRefreshHeaderNormalBinding.inflate(LayoutInflater.from(mContext));
            mRefreshHeaderView = mHeader.getRoot();
            // A value of -1 keeps the layout's own background.
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            // The new header starts in the idle look, so its first frame matches the layout's IDLE
            // state.
            changeToIdle();
        }
        return mRefreshHeaderView;
    }

    /**
     * The layout calls this on every move of a pull; this header ignores the distance and changes
     * only with the state.
     */
    @Override
    public void handleScale(float scale, int moveYDistance) {
    }

    @Override
    public void changeToIdle() {
        mHeader.tvNormalRefreshHeaderStatus.setText(R.string.string_load_pull_down_refresh);
        mHeader.ivNormalRefreshHeaderArrow.setVisibility(View.VISIBLE);
        // Rotation 0 undoes the turn from changeToReleaseRefresh when the finger moves back up or
        // the pull is cancelled.
        mHeader.ivNormalRefreshHeaderArrow.setRotation(0);
        mHeader.ivNormalRefreshHeaderChrysanthemum.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeToPullDown() {
        // Moving back below the release point goes through here, so the arrow turns back and the
        // text returns to pull-to-refresh.
        changeToIdle();
    }

    @Override
    public void changeToReleaseRefresh() {
        mHeader.tvNormalRefreshHeaderStatus.setText(R.string.string_load_release_update);
        mHeader.ivNormalRefreshHeaderArrow.setRotation(180);
    }

    @Override
    public void changeToRefreshing() {
        mHeader.tvNormalRefreshHeaderStatus.setText(R.string.string_load_loading);
        mHeader.ivNormalRefreshHeaderArrow.setVisibility(View.INVISIBLE);
        mHeader.ivNormalRefreshHeaderChrysanthemum.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndRefreshing() {
        // The arrow comes back and the spinner hides when the layout ends the refresh.
        changeToIdle();
    }
}
