/*
 * Arranges its children vertically with the refresh header at index 0, held above the top by a
 * negative top margin equal to its measured height, and an optional footer at the end. A downward
 * drag past the touch slop, begun while the content is at its top, is intercepted. onTouchEvent
 * then moves the header by half the finger's travel and tells the view holder the state. Letting
 * go past the full height, or calling beginRefreshing, pins the header and asks the delegate.
 * mCurrentRefreshStatus and mIsLoadingMore keep a refresh and a load-more from running together.
 */
package com.braritro.commonui.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical layout that refreshes its content when pulled down from the top and asks for more
 * items when its list is scrolled to the end. The header and footer come from a
 * {@link BGARefreshViewHolder}; the {@link BGARefreshLayoutDelegate} does the loading and calls
 * {@link #endRefreshing()} / {@link #endLoadingMore()} when done.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns true when more items are being loaded (the footer is shown until endLoadingMore). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private enum RefreshStatus { IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING }

    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    /**
     * Measured once in setRefreshViewHolder; 0 while no header is set.
     */
    private int mRefreshHeaderViewHeight;
    private RefreshStatus mCurrentRefreshStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore;
    private boolean mPullDownRefreshEnable = true;
    /**
     * Downward travel in px a finger must exceed before a pull starts.
     */
    private final int mTouchSlop;
    private float mDownY = -1;
    /**
     * True from the move that starts a pull until UP or CANCEL; while true this layout takes the
     * touch events from its children.
     */
    private boolean mDragging;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Scales by the display density and truncates: 10 dp at density 2.0 gives 20 px.
     */
    public static int dp2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    /** Puts the holder's header above the content (hidden until pulled) and its footer below. */
    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        // Removing the previous header and footer lets a second holder replace the first without
        // stacking views; the footer is removed only if this layout holds it.
        if (mRefreshHeaderView != null) {
            removeView(mRefreshHeaderView);
        }
        if (mLoadMoreFooterView != null && mLoadMoreFooterView.getParent() == this) {
            removeView(mLoadMoreFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        // Gives the holder a reference back to this layout.
        mRefreshViewHolder.mRefreshLayout = this;
        mRefreshHeaderView = refreshViewHolder.getRefreshHeaderView();
        if (mRefreshHeaderView != null) {
            mRefreshHeaderView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Measuring with 0 specs (unspecified) yields the header's natural height before any
            // layout pass, which is the distance it must be hidden by.
            mRefreshHeaderView.measure(0, 0);
            mRefreshHeaderViewHeight = mRefreshHeaderView.getMeasuredHeight();
            addView(mRefreshHeaderView, 0);
            setHeaderTop(-mRefreshHeaderViewHeight);
        }
        mLoadMoreFooterView = refreshViewHolder.needRefreshParentAdd
                ? refreshViewHolder.getLoadMoreFooterView() : null;
        if (mLoadMoreFooterView != null) {
            addView(mLoadMoreFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Only the first RecyclerView found, searching depth-first, gets the end-of-list listener.
        RecyclerView recyclerView = findRecyclerView(this);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    // Fires when scrolling stops and the list can't scroll further down, the
                    // moment a user has reached the end.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The header's top margin: negative, it lies above the content (a ConstraintLayout header ignores a negative padding). */
    private void setHeaderTop(int top) {
        if (mRefreshHeaderView != null) {
            // The cast holds because setRefreshViewHolder gave the header
            // LinearLayout.LayoutParams, which carry margins.
            MarginLayoutParams params = (MarginLayoutParams) mRefreshHeaderView.getLayoutParams();
            params.topMargin = top;
            mRefreshHeaderView.setLayoutParams(params);
        }
    }

    /** Shows the header as refreshing and asks the delegate to reload. */
    public void beginRefreshing() {
        // A call while refreshing, or while more items load, does nothing, so the delegate isn't
        // asked again until endRefreshing.
        if (mCurrentRefreshStatus == RefreshStatus.REFRESHING || mIsLoadingMore) {
            return;
        }
        mCurrentRefreshStatus = RefreshStatus.REFRESHING;
        // A top margin of 0 shows the whole header while the delegate loads.
        setHeaderTop(0);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToRefreshing();
        }
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        if (mCurrentRefreshStatus == RefreshStatus.IDLE) {
            return;
        }
        mCurrentRefreshStatus = RefreshStatus.IDLE;
        // Pushes the header back up by its full height, out of sight.
        setHeaderTop(-mRefreshHeaderViewHeight);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
        }
    }

    /** Asks the delegate for more items unless a refresh or a load is already under way. */
    public void beginLoadingMore() {
        if (mIsLoadingMore || mCurrentRefreshStatus == RefreshStatus.REFRESHING || mDelegate == null
                || mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        // Only a true reply sets the flag and shows the footer; after false the next stop at the
        // end asks again.
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            mRefreshViewHolder.changeToLoadingMore();
        }
    }

    public void endLoadingMore() {
        // Ending when no load is under way does nothing, so onEndLoadingMore runs once per load.
        if (mIsLoadingMore) {
            mIsLoadingMore = false;
            if (mRefreshViewHolder != null) {
                mRefreshViewHolder.onEndLoadingMore();
            }
        }
    }

    /** Tells the layout whether its list has reached its end: true asks for more items. */
    public void childTargetRecyclerViewIsInBottom(boolean isInBottom) {
        if (isInBottom) {
            beginLoadingMore();
        }
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    private boolean canPullDown() {
        if (!mPullDownRefreshEnable || mRefreshHeaderView == null || mIsLoadingMore
                || mCurrentRefreshStatus == RefreshStatus.REFRESHING) {
            return false;
        }
        // Checks the first visible child other than the header and footer: a pull may start only
        // if it, and any RecyclerView inside it, can't scroll further up. With no such child a
        // pull is allowed.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshHeaderView && child != mLoadMoreFooterView && child.getVisibility() != GONE) {
                RecyclerView rv = findRecyclerView(child);
                return !child.canScrollVertically(-1) && (rv == null || !rv.canScrollVertically(-1));
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts, measured from the DOWN point, and only once per
                // gesture; an upward move leaves the events to the children.
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canPullDown()) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Once mDragging is true the rest of the gesture goes to onTouchEvent.
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // The header follows half the finger's travel from the DOWN point. With a 120 px
                // header and 300 px of travel, moveY is 150, top is max(-120, 30) = 30 and scale
                // is 1, so the state is RELEASE_REFRESH; with 100 px of travel, moveY is 50, top
                // is -70, scale about 0.42, and the state is PULL_DOWN.
                int moveY = (int) ((event.getY() - mDownY) / 2);
                int top = Math.max(-mRefreshHeaderViewHeight, moveY - mRefreshHeaderViewHeight);
                setHeaderTop(top);
                float scale = mRefreshHeaderViewHeight == 0 ? 1f
                        : Math.min(1f, (float) moveY / mRefreshHeaderViewHeight);
                mRefreshViewHolder.handleScale(scale, moveY);
                RefreshStatus status = top >= 0 ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN;
                // The holder hears only of a change of state, not of every move within one.
                if (status != mCurrentRefreshStatus) {
                    mCurrentRefreshStatus = status;
                    if (status == RefreshStatus.RELEASE_REFRESH) {
                        mRefreshViewHolder.changeToReleaseRefresh();
                    } else {
                        mRefreshViewHolder.changeToPullDown();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Letting go with the header fully shown starts a refresh; otherwise the header
                // hides again and shows idle.
                if (mCurrentRefreshStatus == RefreshStatus.RELEASE_REFRESH) {
                    mCurrentRefreshStatus = RefreshStatus.IDLE;
                    beginRefreshing();
                } else {
                    mCurrentRefreshStatus = RefreshStatus.IDLE;
                    setHeaderTop(-mRefreshHeaderViewHeight);
                    mRefreshViewHolder.changeToIdle();
                }
                return true;
            default:
                // Other actions of a drag, such as a second pointer, are consumed without effect.
                return true;
        }
    }
}
