/*
 * Shows a page where the user picks a membership plan and pays for it through Alipay or WeChat.
 * initData asks VipEquityPresenter for the plan list, and vipEquitySuccess fills the horizontal
 * list and preselects the plan flagged as default. The buy button needs the agreement box ticked
 * and a plan selected, then opens PayType_VipDialog. Its submit stores the payment type in
 * paymentType and calls buyVip; that callback calls pullPayVip, and vipPullPaySuccess branches on
 * the same paymentType. Alipay runs on a worker thread and reports back through mHandler, while
 * WeChat completion arrives as a VipWechatPayEvent over EventBus, so the activity registers in
 * initView and unregisters in onDestroy.
 */
package com.taldavik.dj.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.NewVipOrderInfoBean;
import com.taldavik.dj.bean.VipEquityBean;
import com.taldavik.dj.bean.VipOrderBean;
import com.taldavik.dj.dialog.PayType_VipDialog;
import com.taldavik.dj.event.VideoWechatPayEvent;
import com.taldavik.dj.event.VipWechatPayEvent;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.PayResult;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.utils.WX_Pay;
import com.taldavik.dj.vp.VipEquityContract;
import com.taldavik.dj.vp.VipEquityPresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenVipActivity extends AppActivity implements VipEquityContract.View, View.OnClickListener {
    RecyclerView vipLineRecycleView;
    private VipTaskAdapter taskAdapter;
    private VipEquityPresenter mPresenter;
    //选择的协议  是否勾选了
    private CheckBox iv_check;

    /**
     * Written when the dialog is submitted and read only after buyVip and pullPayVip have both
     * returned, so the value chosen at submit decides which payment route vipPullPaySuccess takes.
     */
    private String paymentType;


    /**
     * Plans from the last successful load; adapter positions and taskAdapter.defItem index into
     * this list, so it must be the same list the adapter shows.
     */
    private List<VipEquityBean.ListDTO> vipList;
    private TextView vipEquityTv;
    private TextView vipTitleTv;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * Alipay results sent from the worker thread in aliPayTask get their toasts and finish() on
     * the main thread; only what == 1 is handled.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        toast("支付结果确认中");
                    } else {
                        toast("支付失败");
                    }
                    break;
            }
        }
    };
    /**
     * The "type" extra; when it equals "video", a finished WeChat payment also posts a sticky
     * VideoWechatPayEvent.
     */
    private String inOutType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initView() {

        inOutType=getIntent().getStringExtra("type");

        // Pairs with the unregister in onDestroy; subScribeFun only receives WeChat results while
        // this registration holds.
        EventBus.getDefault().register(this);

        TextView agreementUserTv = findViewById(R.id.tv_agreement_user);
        TextView agreementHideTv = findViewById(R.id.tv_agreement_hide);
        ImageView backIv = findViewById(R.id.openVipBack);
        vipLineRecycleView = findViewById(R.id.vipLineRecycleView);
        iv_check = findViewById(R.id.iv_check);
        vipEquityTv=findViewById(R.id.vipEquityTv);
        vipTitleTv=findViewById(R.id.vipTitleTv);

        RelativeLayout vipBuyBtn = findViewById(R.id.vipBuyBtn);

        vipBuyBtn.setOnClickListener(this);
        agreementUserTv.setOnClickListener(this);
        agreementHideTv.setOnClickListener(this);
        backIv.setOnClickListener(this);

        // Only sends tracking; the buy button reads isChecked directly when pressed, so this
        // listener does not gate the purchase.
        iv_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    if (isChecked) {
                        jsonObject1.put("element_content", "勾选会员协议");
                    } else {
                        jsonObject1.put("element_content", "取消勾选会员协议");
                    }
                    MyApp.gravityEngineSDKInstance.track("video_pay_click", jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // vipEquitySuccess uses taskAdapter, which is created a few lines below, so the
        // presenter's reply must arrive after this method finishes.
        mPresenter = new VipEquityPresenter(getActivity(), this);
        mPresenter.vipEquityList();

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        vipLineRecycleView.setLayoutManager(manager);
        taskAdapter = new VipTaskAdapter(R.layout.vip_item_layout);
        vipLineRecycleView.setAdapter(taskAdapter);

        // Only taps on vipItemLinear inside a row count as a selection; the tapped position
        // becomes the selected plan and its price is sent as the tracking content.
        taskAdapter.addChildClickViewIds(R.id.vipItemLinear);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                taskAdapter.setDefSelect(position);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("play_name", "");
                    jsonObject.put("element_content", vipList.get(position).getPrice());
                    MyApp.gravityEngineSDKInstance.track("video_pay_click", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void vipEquitySuccess(VipEquityBean bean) {
        //获取套餐列表
        vipList=bean.getList();
        taskAdapter.setNewInstance(vipList);

        // Selects the first plan whose defaultText is 1, e.g. flags [0, 1, 1] select index 1; if
        // none is flagged, defItem keeps its previous value, -1 on first load, so no row is
        // highlighted and buying asks for a choice.
        for (int i=0;i<vipList.size();i++) {
            VipEquityBean.ListDTO item=vipList.get(i);
            if (item.getDefaultText()==1){
                //默认选择项
                taskAdapter.setDefSelect(i);
                break;
            }
        }
        //设置套餐标题
        vipTitleTv.setText(bean.getVipDesc().getTitle());
        //设置套餐描述
        vipEquityTv.setText(Html.fromHtml(bean.getVipDesc().getContent()));
    }

    @Override
    public void onClick(View v) {
        // Built on every click but started only for the two agreement links, which differ only in
        // the "type" extra.
        Intent intent = new Intent(this, AgreementActivity.class);
        switch (v.getId()) {
            case R.id.tv_agreement_user:
                intent.putExtra("type", 25);
                startActivity(intent);
                break;
            case R.id.tv_agreement_hide:
                intent.putExtra("type", 26);
                startActivity(intent);
                break;
            case R.id.vipBuyBtn:
                if (!iv_check.isChecked()) {
                    toast("请阅读并且勾选协议");
                    return;
                }
                // defItem of -1 means nothing has been selected yet.
                if (taskAdapter.defItem >= 0) {
                    // item is captured for the submit listener, so the purchase uses the plan
                    // selected when the dialog opened even if the selection changes later.
                    VipEquityBean.ListDTO item = vipList.get(taskAdapter.defItem);
                    String price = item.getPrice();
                    String title = item.getTitle();
                    PayType_VipDialog payTypeDialog = new PayType_VipDialog(this);
                    payTypeDialog.setPrice(""+price);
                    payTypeDialog.setShopName(""+title);
                    payTypeDialog.setSubmitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("play_name", "");
                                jsonObject.put("element_content", "支付按钮");
                                MyApp.gravityEngineSDKInstance.track("video_pay_click", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            paymentType = payTypeDialog.getType();
                            // The id is turned into a string by concatenation; the price is passed
                            // as the string shown in the list.
                            mPresenter.buyVip(""+item.getId(), item.getPrice());
                        }
                    });
                    payTypeDialog.show();
                } else {
                    toast("请选择会员套餐");
                }
                break;
            case R.id.openVipBack:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("play_name","");
                    jsonObject.put("element_content","点击返回");
                    MyApp.gravityEngineSDKInstance.track("video_pay_click", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
                break;
        }

        // Runs after every branch except the early return for an unticked agreement.
        super.onClick(v);
    }

    @Override
    public void vipEquityFailed(String msg) {
        toast(msg);
    }

    @Override
    public void buyVipSuccess(VipOrderBean bean) {
          // Passes the order number just created together with the payment type chosen at submit.
          mPresenter.pullPayVip(bean.getOrderSn(),paymentType);
    }

    @Override
    public void buyVipFailed(String msg) {
        toast(msg);
    }

    @Override
    public void vipPullPaySuccess(NewVipOrderInfoBean bean) {
        // A payment type other than "alipay" or "wechat" leaves the order without any payment
        // step.
        switch (paymentType){
            case "alipay":
                aliPayTask(bean.getOrder().getOrderInfo());
                LogUtil.e("alipay : "+bean.getOrder().getOrderInfo());
                break;
            case "wechat":
                // Written before launching WeChat pay so the "BuyType" value is already stored
                // when the payment result comes back.
                SPUtils.getInstance().putString("BuyType","vip");
                NewVipOrderInfoBean.VipOrderDTO wxOrder=bean.getOrder();
                WX_Pay wx_pay=new WX_Pay(getContext());
                wx_pay.vipPay(wxOrder);
                break;
        }
    }

    @Override
    public void vipPullPayFailed(String msg) {
        toast(msg);
    }

    class VipTaskAdapter extends BaseQuickAdapter<VipEquityBean.ListDTO, BaseViewHolder> {
        /**
         * -1 means no plan is selected; any other value indexes both the adapter data and vipList.
         */
        int defItem = -1;

        public VipTaskAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * notifyDataSetChanged rebinds every row so the previous highlight is repainted grey.
         */
        void setDefSelect(int def) {
            defItem = def;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, VipEquityBean.ListDTO item) {
            TextView beforeMoneyTv=holder.getView(R.id.beforeMoneyTv);
            TextView setMealNowMoneyTv=holder.getView(R.id.setMealNowMoneyTv);
            TextView setMealTitleTv=holder.getView(R.id.setMealTitleTv);
            // For example an original price of 30 shows as "原价30元" with a strike line, next to the
            // current price.
            beforeMoneyTv.setText("原价" +item.getOriginalPrice()+"元");
            setMealNowMoneyTv.setText(item.getPrice()+"元");
            setMealTitleTv.setText(item.getTitle());
            //设置中划线
            beforeMoneyTv.setPaintFlags(beforeMoneyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // While nothing is selected no background is set and rows keep the layout's own; once
            // a plan is chosen every bound row gets one of the two backgrounds, so recycled views
            // never keep a stale highlight.
            if (defItem != -1) {
                //选中状态背景样式
                if (defItem == holder.getAdapterPosition()) {
                    holder.setBackgroundResource(R.id.vipItemLinear, R.drawable.dan_huang_5);
                } else {
                    holder.setBackgroundResource(R.id.vipItemLinear, R.drawable.grey_6);
                }
            }
        }
    }

    // 必须异步调用
    public  void aliPayTask(final String payInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread and
        // hands the result map to mHandler as a what = 1 message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OpenVipActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * MAIN thread mode lets finish() run on the UI thread; posting the video event as sticky lets
     * a subscriber that registers later still receive it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(VipWechatPayEvent vipWechatPayEvent) {
        if (inOutType.equals("video")){
            EventBus.getDefault().postSticky(new VideoWechatPayEvent());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an object that is not currently registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
