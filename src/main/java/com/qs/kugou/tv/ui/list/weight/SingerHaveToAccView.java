/*
 * Paged list of one singer's accompaniments, with a close button that dismisses the pick dialog
 * fragment. setSinger resets paging to page 1 and requests it, 20 items per page. The embedded
 * list calls back for further pages; each callback increments the shared page counter before
 * requesting. A failed request rolls the counter back, and a single Disposable lets only the
 * latest request deliver results and is cancelled on detach.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.AccompanimentList;

import app.databinding.SingerHaveToAccBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.disposables.Disposable;
import app.util2.ActivityStack;

public class SingerHaveToAccView extends RelativeLayout  {

    private SingerHaveToAccBinding binding;
    /**
     * A 1-based page number: page 1 replaces the list, and later pages are appended.
     */
    private int page = 1;
    private String singerId;
    private Disposable requestDisposable;


    public SingerHaveToAccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initPaging();
    }

    private void requestPage(boolean isFromNext, boolean isUpdateListFocus) {
        // A new page request cancels any request still pending.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }

        binding.accListView.setLoading(true);

        requestDisposable = KugouApiHelper.getSingerAccList(singerId, page, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // For example, if loading page 3 fails, the counter returns to 2, so the next
                // request asks for page 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;//加载失败需要回退页数
                }
                binding.accListView.setLoading(false);
            }

            @Override
            public void onSuccess(AccompanimentList data) {
                // The page value read here is the one at callback time, since loadNextPage and
                // setSinger change it.
                if (page == 1) {
                    binding.accListView.loadInitialList(data.list, isFromNext);
                } else {
                    binding.accListView.appendList(data.list, isFromNext, isUpdateListFocus);
                }

                // An empty page marks the list as being at its last page.
                binding.accListView.setLastPage(data.list.size() == 0);
            }
        });
    }

    public void setSinger(String singerName,String singerId) {
        this.singerId = singerId;
        binding.tvSingerName.setText(singerName);
        page = 1;//这里是发起新的请求的唯一位置
        requestPage(true,false);
    }

    /**
     * The counter is incremented before the request is made; onError undoes this on failure.
     */
    private void loadNextPage(boolean isFromNext, boolean isUpdateListFocus) {
        page++;
        requestPage(isFromNext, isUpdateListFocus);
    }

    private void initPaging() {
        // Hands the embedded list a way to request the next page of the current singer.
        binding.accListView.setNextPageCallBack((isFormNext,isUpdateListFocus) -> loadNextPage(isFormNext,isUpdateListFocus));
    }

    private void initView(Context context)  {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SingerHaveToAccBinding.inflate(inflater, this, true);
        binding.setSingerHaveToAccView(this);
        setFocusable(true);
        setFocusableInTouchMode(true);

        binding.accListView.setListType(7);
        binding.tvSingerName.setFocusState(true);
        binding.ivDialogClose.setOnClickListener(v->showPickDialog(v));

    }

    private static void showPickDialog(View view) {
        ActivityStack.dismissFragments("PriviNixPickDialogFragment");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending request so its callback does not reach a detached view.
        if(requestDisposable != null){
            requestDisposable.dispose();
        }

        super.onDetachedFromWindow();
    }


}
