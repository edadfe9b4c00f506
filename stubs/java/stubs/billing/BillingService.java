// Stand-in for the payment service (Alipay, WeChat Pay) behind the app's own pay classes, a billing
// service not rebuilt here: it takes no money, so every payment it is asked for stays unpaid.
package stubs.billing;

public final class BillingService {
    private BillingService() {
    }

    /**
     * Asks the payment service to collect amount for the order outTradeNo through channel
     * ("alipay" or "wechat"); answers whether the order is paid, which here is never.
     */
    public static boolean pay(String channel, String outTradeNo, String amount) {
        return false;
    }
}
