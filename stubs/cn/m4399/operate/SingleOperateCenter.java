// Stand-in for the 4399 operate SDK: holds the listener, takes no payment.
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();
    public SingleRechargeListener listener;

    public static SingleOperateCenter getInstance() { return INSTANCE; }

    /**
     * Only stores the listener, which is public here; nothing calls it back.
     */
    public void init(Context context, SingleRechargeListener listener) { this.listener = listener; }

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean finishPay, String msg);
        boolean notifyDeliverGoods(boolean orderConsistent, RechargeOrder rechargeOrder);
    }
}
