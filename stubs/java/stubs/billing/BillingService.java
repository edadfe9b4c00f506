// Stand-in for the payment service (Alipay, WeChat Pay) behind the app's own pay classes, a billing
// service not rebuilt here: it takes no money, so every payment it is asked for stays unpaid.
package stubs.billing;

import android.content.Context;
import android.content.Intent;

public final class BillingService {
    /** The extra of WeChat Pay's answer: 0 when paid, -1 when not. */
    public static final String EXTRA_ERR_CODE = "errCode";

    private BillingService() {
    }

    /**
     * Asks the payment service to collect amount for the order outTradeNo through channel
     * ("alipay" or "wechat"); answers whether the order is paid, which here is never.
     */
    public static boolean pay(String channel, String outTradeNo, String amount) {
        return false;
    }

    /**
     * WeChat Pay: takes the order, then answers as WeChat does, by starting the calling app's
     * wxapi.WXPayEntryActivity with the result in EXTRA_ERR_CODE.
     */
    public static void payWechat(Context context, String outTradeNo, String amount) {
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_ERR_CODE, pay("wechat", outTradeNo, amount) ? 0 : -1));
    }
}
