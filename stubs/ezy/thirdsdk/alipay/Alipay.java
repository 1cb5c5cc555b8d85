/*
 * Stand-in for the Alipay payment wrapper (ezy.thirdsdk.alipay, over the Alipay SDK), which no registry serves.
 * No payment is made here: every pay call answers "unpaid" (not successful, not pending) on the main thread.
 */
package ezy.thirdsdk.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    /**
     * 支付结果
     */
    public static class Result {
        public String resultText;       //  结果说明, 给用户看
        public boolean isSuccess;       //  支付成功
        public boolean isPending;       //  等待确认
    }

    public interface Callback {
        void onResult(Result result);
    }

    /**
     * 支付: orderInfo 是服务器签好的订单串。这里总是答复未支付。
     */
    public static void pay(Activity activity, String orderInfo, Callback callback) {
        Result result = new Result();
        result.resultText = "支付未完成";
        result.isSuccess = false;
        result.isPending = false;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
