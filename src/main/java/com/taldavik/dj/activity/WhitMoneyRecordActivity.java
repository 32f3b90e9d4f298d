/*
 * Asks the presenter for the withdrawal list once in initData and hands the answer's data to
 * RecordAdapter, which binds one row per entry from whit_record_item_layout. A failure only shows
 * the message, and the list stays as it was.
 */
package com.taldavik.dj.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.WhitDrawRecordBean;
import com.taldavik.dj.databinding.ActivityWhitMoneyRecordBinding;
import com.taldavik.dj.vp.HomeTaskContract;
import com.taldavik.dj.vp.HomeTaskPresenter;

/**
 * 提现记录, opened from the withdraw page's title bar: the user's withdrawals
 * (user_wallet_apply/index), amount, state and time.
 */
public class WhitMoneyRecordActivity extends AppActivity implements HomeTaskContract.View {
    private RecordAdapter recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whit_money_record;
    }

    @Override
    protected void initView() {
        ActivityWhitMoneyRecordBinding binding = ActivityWhitMoneyRecordBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.withdrawRecordRecycleView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecordAdapter(R.layout.whit_record_item_layout);
        binding.withdrawRecordRecycleView.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {
        new HomeTaskPresenter(this, this).whitDrawMoneyRecord();
    }

    @Override
    public void whitDrawMoneyRecordSuccess(WhitDrawRecordBean bean) {
        // Null and empty both toast the notice, and the data still goes to the adapter below.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            toast("暂无提现记录");
        }
        recordAdapter.setNewInstance(bean.getData());
    }

    @Override
    public void whitDrawMoneyRecordFailed(String msg) {
        toast(msg);
    }

    /**
     * Inner class of the activity; BaseQuickAdapter inflates the layout passed in for each row and
     * calls convert to fill it.
     */
    class RecordAdapter extends BaseQuickAdapter<WhitDrawRecordBean.DataDTO, BaseViewHolder> {

        public RecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhitDrawRecordBean.DataDTO item) {
            // The amount is followed by the yuan sign, e.g. 10.00 gives "10.00元"; status and time
            // are shown in the text forms the server sends.
            helper.setText(R.id.moneyTv, item.getMoney() + "元");
            helper.setText(R.id.tv_content, item.getStatusText());
            helper.setText(R.id.time, item.getCreatetimeText());
        }
    }
}
